package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule

/**
 * 予定一覧APIレスポンス
 *
 * @property schedules 予定一覧
 */
@JsonClass(generateAdapter = true)
data class FsScheduleIndexResponse(
    val schedules: List<FsSchedule> = listOf()
)
