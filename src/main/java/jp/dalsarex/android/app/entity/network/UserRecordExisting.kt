/*
 * Holds a list of Existing entries, empty by default; each entry pairs an optional date with a
 * flag that defaults to false.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecordExisting(
    val exists: List<Existing> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Existing(
            val date: String? = null,
            val existing: Boolean = false
    )
}
