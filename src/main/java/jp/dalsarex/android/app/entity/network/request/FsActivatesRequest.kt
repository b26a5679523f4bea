package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Body of the for-school activation: the school code the user entered.
 */
@JsonClass(generateAdapter = true)
data class FsActivatesRequest(
    val code: String
)
