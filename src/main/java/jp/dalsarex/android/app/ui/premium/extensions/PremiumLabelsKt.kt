/*
 * Maps billing, platform and feature enum values to string resource IDs for labels on the premium
 * screen. Each function is a `when` on its receiver. The ones with an `else` branch fall back to
 * `label_default` for any value they don't list.
 */
package jp.dalsarex.android.app.ui.premium.extensions

import androidx.annotation.StringRes
import jp.dalsarex.android.app.billing.entity.BillingPeriod
import jp.dalsarex.android.app.billing.entity.Platform
import jp.dalsarex.android.app.billing.entity.RegistrationStatus
import jp.dalsarex.android.app.billing.entity.SubscriptionPeriod
import jp.dalsarex.android.app.ui.premium.ItemAction
import jp.dalsarex.android.app.ui.premium.PremiumStringIds

@StringRes
fun RegistrationStatus.getRegistrationLabel(): Int {
    // There is no `else` branch, so the `when` has to cover every constant. Adding a status
    // without a label here stops the code from compiling. `REGISTERED` uses the default label, not
    // a dedicated one.
    return when (this) {
        RegistrationStatus.REGISTERED -> PremiumStringIds.label_default
        RegistrationStatus.MAIL_AND_NAME_NOT_REGISTERED -> PremiumStringIds.mail_and_name_not_registered
        RegistrationStatus.MAIL_NOT_REGISTERED -> PremiumStringIds.mail_not_registered
        RegistrationStatus.NAME_NOT_REGISTERED -> PremiumStringIds.name_not_registered
    }
}

@StringRes
fun SubscriptionPeriod.getCycleLabel(): Int {
    // Any period other than monthly or yearly shows the default label.
    return when (this) {
        SubscriptionPeriod.MONTHLY -> PremiumStringIds.subscription_monthly
        SubscriptionPeriod.YEARLY -> PremiumStringIds.subscription_yearly
        else -> PremiumStringIds.label_default
    }
}

@StringRes
fun Platform.getStoreLabel(): Int {
    // The `else` branch sends any platform besides the three listed to the default label.
    return when (this) {
        Platform.ANDROID -> PremiumStringIds.platform_android
        Platform.I_OS -> PremiumStringIds.platform_ios
        Platform.OTHER -> PremiumStringIds.platform_other
        else -> PremiumStringIds.label_default
    }
}

@StringRes
fun BillingPeriod.getPeriodLabel(): Int {
    // Only year and month get their own labels; every other period uses the default.
    return when (this) {
        BillingPeriod.YEAR -> PremiumStringIds.period_year
        BillingPeriod.MONTH -> PremiumStringIds.period_month
        else -> PremiumStringIds.label_default
    }
}

@StringRes
fun ItemAction.getFeatureLabel(): Int {
    // Like the registration labels, this `when` has to stay exhaustive because it has no `else`
    // branch.
    return when (this) {
        ItemAction.EVENT_COUNT_DOWN -> PremiumStringIds.feature_event_count_down
        ItemAction.FAVORITE -> PremiumStringIds.feature_favorite
        ItemAction.MUTE -> PremiumStringIds.feature_mute
    }
}
