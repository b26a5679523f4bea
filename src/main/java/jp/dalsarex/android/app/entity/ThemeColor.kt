/*
 * Maps theme colour codes to constants, with null or unknown codes falling back to Blank.
 */
package jp.dalsarex.android.app.entity

/**
 * テーマ色
 */
enum class ThemeColor(val code: String) {
    Steelblue("steelblue"),
    Skyblue("skyblue"),
    Dodgerblue("dodgerblue"),
    Mediumaquamarine("mediumaquamarine"),
    Green("green"),
    YellowGreen("yellowgreen"),
    Yellow("yellow"),
    Olive("olive"),
    Gold("gold"),
    Orange("orange"),
    Red("red"),
    Brown("brown"),
    Pink("pink"),
    Purple("purple"),
    Blueviolet("blueviolet"),
    Gray("gray"),
    Blank("blank");

    companion object {
        fun fromCode(code: String?): ThemeColor {
            return values().firstOrNull { it.code == code } ?: Blank
        }

        /**
         * Leaves out Blank, so the sixteen remaining colours come back in declaration order,
         * Steelblue first and Gray last.
         */
        fun selectableColors(): List<ThemeColor> = values().filter { it != Blank }.toList()
    }
}
