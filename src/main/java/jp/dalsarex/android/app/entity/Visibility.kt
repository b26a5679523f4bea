/*
 * Lists the visibility levels with their string keys.
 */
package jp.dalsarex.android.app.entity

/**
 * 公開範囲
 */
enum class Visibility(val value: String) {

    OPEN("open"),

    FOLLOWER("follower"),

    CLOSED("closed");

    companion object {

        /**
         * Returns null for null or unknown keys, with no default.
         */
        fun fromValue(s: String?): Visibility? {
            return Visibility.values().firstOrNull {
                it.value == s
            }
        }
    }
}
