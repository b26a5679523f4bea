/*
 * Holds one college's name and number together as an immutable value.
 */
package jp.dalsarex.android.app.ui.examination.result.input

data class ExaminationCollege(val name: String, val number: Int)
