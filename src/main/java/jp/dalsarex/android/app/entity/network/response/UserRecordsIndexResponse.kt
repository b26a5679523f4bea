package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserRecord

/**
 * The three counts have no default, so JSON missing any of them fails. records may be omitted.
 */
@JsonClass(generateAdapter = true)
data class UserRecordsIndexResponse(
    override val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val records: List<UserRecord> = emptyList()
) : Pagination()
