/*
 * A row for one exam result, with a title, a point field, an allocation-of-marks field and a
 * deviation field. The numeric getters re-parse the field text on every read and give null when
 * parsing fails, and the setters write plain text back. isPointValid compares point against
 * allocation and marks the point field when the check fails. The row saves and restores its three
 * field texts itself through SavedState instead of letting the child views save by id.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import jp.dalsarex.android.app.ui.common.view.DigitsInputFilter
import jp.dalsarex.android.app.ui.examination.R

class ExaminationResultInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    val allocationOfMarks: Int?
        get() = try {
            allocationOfMarksEditText.text.toString().toInt()
        } catch (e: Exception) {
            null
        }

    fun setAllocationOfMarks(value: Int) {
        allocationOfMarksEditText.setText(value.toString())
    }

    val deviation: Double?
        get() = try {
            // Accepts decimal text, e.g. "55.5" → 55.5. Empty text gives null.
            deviationEditText.text.toString().toDouble()
        } catch (e: Exception) {
            null
        }

    fun setDeviation(value: Double) {
        deviationEditText.setText(value.toString())
    }

    fun setScoreLimit(max: Int) {
        // Replaces any filters already on these fields, and the same limit is used for both point
        // and allocation.
        pointEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(max, 0))
        allocationOfMarksEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(max, 0))
    }

    val point: Int?
        get() = try {
            pointEditText.text.toString().toInt()
        } catch (e: Exception) {
            null
        }

    fun setPoint(value: Int) {
        pointEditText.setText(value.toString())
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    val isPointValid: Boolean
        get() {
            val point = point
            // An empty point counts as valid, so rows left blank pass.
            return if (point == null) {
                true
            } else {
                val allocationOfMarks = allocationOfMarks
                // For example, point 80 with allocation 100 is valid, 120 with 100 is not, and 80
                // with an empty allocation is not.
                val isScoreValid = allocationOfMarks != null && point <= allocationOfMarks
                // Reading this property has a side effect: an invalid result puts the warning on
                // the point field.
                if (!isScoreValid) pointEditText.error =
                    scoreIsOutOfBoundsWarning
                isScoreValid
            }
        }

    private val titleTextView by lazy { findViewById<TextView>(R.id.title_text_view) }
    private val deviationEditText by lazy {
        // The filter is installed when the field is first accessed, not at inflation.
        findViewById<EditText>(R.id.deviation_edit_text).apply {
            filters =
                arrayOf<InputFilter>(DigitsInputFilter(99, 9))
        }
    }
    private val pointEditText by lazy { findViewById<EditText>(R.id.point_edit_text) }

    private val allocationOfMarksEditText by lazy { findViewById<EditText>(R.id.allocation_of_marks_edit_text) }

    private val scoreIsOutOfBoundsWarning by lazy {
        resources.getString(R.string.score_is_out_of_bounds)
    }

    /**
     * The rows' fields share ids, so only this view saves and restores them (through SavedState);
     * otherwise every row would be restored with the last row's texts.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Skips the children, so only this view's onSaveInstanceState puts an entry into the
        // container.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state came from this view's onSaveInstanceState. The title is not part of it
        // and must be set again.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        deviationEditText.setText(savedState.deviation)
        pointEditText.setText(savedState.point)
        allocationOfMarksEditText.setText(savedState.allocationOfMarks)
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.deviation = deviationEditText.text.toString()
        savedState.point = pointEditText.text.toString()
        savedState.allocationOfMarks = allocationOfMarksEditText.text.toString()
        return savedState
    }

    internal class SavedState : View.BaseSavedState {
        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads must follow the order writeToParcel uses: deviation, then point, then allocation.
         */
        private constructor(out: Parcel) : super(out) {
            deviation = out.readString()
            point = out.readString()
            allocationOfMarks = out.readString()
        }

        var deviation: String? = null
        var point: String? = null
        var allocationOfMarks: String? = null
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(deviation)
            out.writeString(point)
            out.writeString(allocationOfMarks)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
