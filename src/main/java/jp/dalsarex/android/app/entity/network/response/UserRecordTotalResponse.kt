/*
 * Holds a user-record total over an optional from/to range, with allocation entries defaulting to
 * empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserRecordAllocationData

@JsonClass(generateAdapter = true)
data class UserRecordTotalResponse(
    val from: String? = null,
    val to: String? = null,
    val data: List<UserRecordAllocationData> = emptyList()
)
