package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class InputPromotionHighSchoolNameResponse(
    val start_datetime: String = "",
    val end_datetime: String = "",
    val target_job_grade: List<Int> = emptyList()
) {
    /**
     * Yields null when the string is empty (the default) or lacks an offset. It is reparsed on
     * every access.
     */
    val startDatetimeOffset: OffsetDateTime?
        get() = runCatching {
            OffsetDateTime.parse(start_datetime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }.getOrNull()

    val endDatetimeOffset: OffsetDateTime?
        get() = runCatching {
            OffsetDateTime.parse(end_datetime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }.getOrNull()
}
