package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleCalendarResponse(
    val calendar_url: String
)
