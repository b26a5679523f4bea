/*
 * JSON body of three required strings; with no Json annotations, the keys are the property names
 * as written.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSignupForSchoolRequest(
    val forSchoolCode: String,
    val consumerKey: String,
    val consumerSecret: String
)
