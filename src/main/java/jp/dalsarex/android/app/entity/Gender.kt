/*
 * Pairs each gender with a string key and a numeric code.
 */
package jp.dalsarex.android.app.entity

/**
 * 性別
 */
enum class Gender(val value: String, val code: Int) {
    MALE("male", 1),

    FEMALE("female", 2),

    ETC("etc", 9);

    companion object {

        /**
         * Looks up by string key only; null or unknown gives ETC.
         */
        fun fromValue(s: String?): Gender {
            return values().firstOrNull {
                it.value == s
            } ?: ETC
        }
    }
}
