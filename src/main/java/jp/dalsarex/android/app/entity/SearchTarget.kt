/*
 * Maps search targets to their string keys.
 */
package jp.dalsarex.android.app.entity

/**
 * 検索対象
 */
enum class SearchTarget(val value: String) {
    NONE(""),

    USERS("users");

    companion object {

        /**
         * Null and unknown keys resolve to NONE.
         */
        fun fromValue(s: String?): SearchTarget {
            return SearchTarget.values().firstOrNull {
                it.value == s
            } ?: NONE
        }
    }
}
