/*
 * Request body for linking an external account: a required access token, user id and display name,
 * plus an optional token secret and expire_time. The secondary constructor builds it straight from
 * an SnsAccount.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.SnsAccount

@JsonClass(generateAdapter = true)
data class ExternalServicesConnectRequest(
    @Json(name = "provider_access_token") val providerAccessToken: String,
    @Json(name = "provider_user_id") val providerUserId: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "provider_token_secret") val providerTokenSecret: String?,
    @Json(name = "expire_time") val expireTime: Long? = null
) {
    /**
     * Maps the account fields by position, so auth.snsTime becomes expire_time.
     */
    constructor(auth: SnsAccount) : this(auth.snsAccessToken, auth.snsUserId, auth.snsUserName, auth.snsTokenSecret, auth.snsTime)
}
