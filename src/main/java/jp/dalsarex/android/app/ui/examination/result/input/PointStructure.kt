/*
 * One subject's score values, each nullable when not entered, wrapped as an input-screen list
 * item.
 */
package jp.dalsarex.android.app.ui.examination.result.input

data class PointStructure(
    val keyName: String,
    val title: String,
    val deviation: Double?,
    val point: Int?,
    val allotmentOfMarks: Int?
) {
    fun toUiModel(): ExaminationResultInputSubjectItem = ExaminationResultInputSubjectItem(this)
}
