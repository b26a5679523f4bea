package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.SnsAccount

@JsonClass(generateAdapter = true)
data class ExternalServicesConnectRequest(
    val provider_access_token: String,
    val provider_user_id: String,
    val display_name: String,
    val provider_token_secret: String?,
    val expire_time: Long? = null
) {
    /**
     * Maps the account fields by position, so auth.time becomes expire_time.
     */
    constructor(auth: SnsAccount) : this(auth.accessToken, auth.userId, auth.userName, auth.tokenSecret, auth.time)
}
