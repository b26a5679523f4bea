/*
 * Maps text to a monthly or yearly period, or to NONE otherwise.
 */
package jp.dalsarex.android.app.billing.entity

/**
 * Represents the period of a subscription
 */
enum class SubscriptionPeriod(val value: String) {
    MONTHLY("monthly"),
    YEARLY("yearly"),
    NONE(""),
    ;

    companion object {
        fun fromValue(value: String?): SubscriptionPeriod {
            // NONE is excluded because "" matches any text; "x_yearly" gives YEARLY, and null
            // gives NONE.
            return value?.let { text ->
                values().filter { it != NONE }.firstOrNull { text.contains(it.value) }
            } ?: NONE
        }
    }
}
