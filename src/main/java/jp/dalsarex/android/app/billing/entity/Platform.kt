package jp.dalsarex.android.app.billing.entity

/**
 * Represents the platform a user is using
 */
enum class Platform(val value: String) {
    ANDROID("android"),
    I_OS("ios"),
    OTHER(""),
    ;

    companion object {
        /**
         * Needs an exact, case-sensitive match; any other string maps to OTHER.
         */
        fun fromPlatform(platform: String): Platform {
            return values().firstOrNull { it.value == platform } ?: OTHER
        }
    }
}
