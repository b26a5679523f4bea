package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonClass

/**
 * premium is the only field the JSON must supply; all the others fall back to defaults.
 */
@JsonClass(generateAdapter = true)
data class BillingConditionResponse(
    val premium: Boolean,
    val platform: String = "",
    val expire_at: String? = null,
    val product_id: String? = null,
    val mail_registered: Boolean = false,
    val mail_confirmed: Boolean = false,
    val name_registered: Boolean = false,
    val password_registered: Boolean = false
) {
    /**
     * Mail counts as ready only when it is registered and confirmed and a password is set.
     */
    private val isMailReady get() = mail_registered && mail_confirmed && password_registered

    /**
     * Only mail readiness and name_registered decide the status; premium and expiry play no part.
     */
    val registrationStatus = when {
        isMailReady && name_registered -> RegistrationStatus.REGISTERED
        !isMailReady && name_registered -> RegistrationStatus.MAIL_NOT_REGISTERED
        isMailReady && !name_registered -> RegistrationStatus.NAME_NOT_REGISTERED
        else -> RegistrationStatus.MAIL_AND_NAME_NOT_REGISTERED
    }

    val isRegistered: Boolean
        get() = registrationStatus == RegistrationStatus.REGISTERED
}
