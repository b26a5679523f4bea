package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress

/**
 * FsScheduleProgressIndexResponse.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleProgressIndexResponse(
    val progresses: List<FsScheduleProgress> = listOf()
)
