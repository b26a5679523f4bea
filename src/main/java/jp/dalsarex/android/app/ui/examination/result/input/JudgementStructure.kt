/*
 * Describes one college choice slot in an examination result, where -1 numbers and empty strings
 * mark a slot not yet filled.
 */
package jp.dalsarex.android.app.ui.examination.result.input

data class JudgementStructure(
    val order: Int,
    val collegeName: String = "",
    val departmentName: String = "",
    val judgement: String = "",
    val collegeNumber: Int = -1,
    val collegeDepartmentNumber: Int = -1,
    val fiscalYear: Int = -1,
    val judgmentKey: Int = -1
) {
    /**
     * Fiscal year and judgment key are not checked here.
     */
    val isJudged: Boolean get() = this.collegeNumber != -1 && this.collegeDepartmentNumber != -1

    /**
     * Computed once at construction, so an empty slot shows a single space.
     */
    val displayName: String = "$collegeName $departmentName"

    fun toUiModel(showJudgement: Boolean) = JudgementItem(this, showJudgement)
}
