package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonClass

/**
 * 組織一覧APIレスポンス
 *
 * @property organizations 組織一覧
 */
@JsonClass(generateAdapter = true)
data class FsScheduleOrganizationIndexResponse(
    val organizations: List<FsScheduleOrganizationObject> = listOf()
)
