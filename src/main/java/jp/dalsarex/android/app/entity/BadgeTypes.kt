package jp.dalsarex.android.app.entity

/**
 * The badge a user or community carries, by the code the server sends in badge_type.
 */
enum class BadgeTypes(val code: String) {
    OFFICIAL("official"),
    NONE("none");

    companion object {
        fun fromCode(code: String?): BadgeTypes = values().firstOrNull { it.code == code } ?: NONE

        /**
         * True for the official badge; a null or unknown code has none.
         */
        fun hasBadge(code: String?): Boolean = fromCode(code) == OFFICIAL

        /**
         * Whether the profile screen marks the user with the badge icon: the same official badge.
         */
        fun isLawBreaker(code: String?): Boolean = hasBadge(code)
    }
}
