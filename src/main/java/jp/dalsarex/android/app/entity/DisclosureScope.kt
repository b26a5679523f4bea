/*
 * Lists the disclosure scopes with their string keys and resolves a key back to its scope.
 */
package jp.dalsarex.android.app.entity

/**
 * 公開範囲
 */
enum class DisclosureScope(val value: String) {

    EVERYBODY("everybody"),

    COMMON_INTEREST("common_interest"),

    FELLOW("fellow"),

    ACQUAINTED("acquainted"),

    NOT_ACCEPTED("not_accepted");

    companion object {

        /**
         * Null or an unknown key gives null, not a default scope.
         */
        fun fromValue(s: String?): DisclosureScope? {
            return DisclosureScope.values().firstOrNull {
                it.value == s
            }
        }
    }
}
