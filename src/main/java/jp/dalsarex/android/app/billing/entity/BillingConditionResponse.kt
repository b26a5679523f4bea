/*
 * Models the billing status response: a premium flag, the platform, the expiry and product, and
 * four account-setup flags that are combined into a registration status. Moshi builds it through
 * the generated adapter, and any absent field takes the default shown.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingConditionResponse(
    @Json(name = "premium") val isPremium: Boolean,
    val platform: String = "",
    @Json(name = "expire_at") val expireAt: String? = null,
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "mail_registered") val mailRegistered: Boolean = false,
    @Json(name = "mail_confirmed") val mailConfirmed: Boolean = false,
    @Json(name = "name_registered") val nameRegistered: Boolean = false,
    @Json(name = "password_registered") val passwordRegistered: Boolean = false
) {
    private val isMailReady get() = mailRegistered && mailConfirmed && passwordRegistered

    /**
     * Computed once when the object is built, not on each read. Example: mail ready but name not
     * registered gives NAME_NOT_REGISTERED.
     */
    val registrationStatus = when {
        isMailReady && nameRegistered -> RegistrationStatus.REGISTERED
        !isMailReady && nameRegistered -> RegistrationStatus.MAIL_NOT_REGISTERED
        isMailReady && !nameRegistered -> RegistrationStatus.NAME_NOT_REGISTERED
        else -> RegistrationStatus.MAIL_AND_NAME_NOT_REGISTERED
    }

    val isRegistered: Boolean
        get() = registrationStatus == RegistrationStatus.REGISTERED
}
