/*
 * Holds a promotion period as raw datetime strings plus target grade numbers, with a default for
 * every field so that absent JSON keys still produce an instance.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class InputPromotionHighSchoolNameResponse(
    @Json(name = "start_datetime") val startDatetime: String = "",
    @Json(name = "end_datetime") val endDatetime: String = "",
    @Json(name = "target_job_grade") val targetJobGrade: List<Int> = emptyList()
) {
    /**
     * Parsed again on every access; any string without an offset, including the empty default,
     * yields null instead of throwing.
     */
    val startDatetimeOffset: OffsetDateTime?
        get() = runCatching {
            OffsetDateTime.parse(startDatetime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }.getOrNull()

    val endDatetimeOffset: OffsetDateTime?
        get() = runCatching {
            OffsetDateTime.parse(endDatetime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }.getOrNull()
}
