/*
 * Maps official status codes to constants, treating null or unknown codes as NONE, so isOfficial
 * is true only for "official".
 */
package jp.dalsarex.android.app.entity

enum class OfficialStatus(val code: String) {
    OFFICIAL("official"),
    NONE("none");

    companion object {
        fun fromCode(code: String?): OfficialStatus {
            return values().firstOrNull { it.code == code } ?: NONE
        }

        fun isOfficial(code: String?): Boolean {
            return fromCode(code) == OFFICIAL
        }
    }
}
