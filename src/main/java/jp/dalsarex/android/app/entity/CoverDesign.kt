/*
 * Numbers the cover designs and converts a stored number back into one.
 */
package jp.dalsarex.android.app.entity

/**
 * 表紙デザイン
 */
enum class CoverDesign(val code: Int) {
    COVER_1(1),

    COVER_2(2),

    COVER_3(3),

    COVER_4(4),

    COVER_5(5);

    companion object {

        /**
         * An unknown code, such as 0 or 6, yields COVER_1.
         */
        fun fromCode(code: Int): CoverDesign {
            return CoverDesign.values().firstOrNull {
                it.code == code
            } ?: CoverDesign.COVER_1
        }
    }
}
