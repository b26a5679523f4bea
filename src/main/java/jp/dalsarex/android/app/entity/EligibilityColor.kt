/*
 * Maps eligibility codes to colour constants, each carrying an eligible flag that is false only
 * for NOT_ELIGIBLE; fromCode throws NoSuchElementException on an unknown code.
 */
package jp.dalsarex.android.app.entity

enum class EligibilityColor(val code: String, private val eligible: Boolean) {
    NOT_ELIGIBLE("not_eligible", false),
    RED("red", true),
    YELLOW("yellow", true),
    GREEN("green", true);

    fun isEligible() = eligible

    companion object {
        fun fromCode(code: String): EligibilityColor {
            return values().first { code == it.code }
        }
    }
}
