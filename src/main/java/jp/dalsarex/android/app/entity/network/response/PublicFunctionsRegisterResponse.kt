/*
 * Pairs a Token with a Caller; both are required JSON fields.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicFunctionsRegisterResponse(
    val token: Token,
    val caller: Caller
)
