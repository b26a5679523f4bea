/*
 * Maps follow actions to their string keys.
 */
package jp.dalsarex.android.app.entity

/**
 * フォローアクション
 */
enum class FollowAction(val value: String) {

    NONE(""),

    FOLLOW("follow");

    companion object {

        /**
         * Although the return type is nullable, it never returns null: null or unknown keys give
         * NONE.
         */
        fun fromValue(s: String?): FollowAction? {
            return FollowAction.values().firstOrNull {
                it.value == s
            } ?: NONE
        }
    }
}
