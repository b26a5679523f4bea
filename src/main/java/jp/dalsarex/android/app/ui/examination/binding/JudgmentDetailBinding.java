/*
 * Fills the judgment summary row from a `UserExamination.CollegeJudgment`: the judgment's value
 * text, its label, and its desired ranking put into a count format string. `setJudgment` (directly
 * or through `setVariable`) stores the object, sets bit 0 and requests a rebind. `executeBindings`
 * clears the flags under the lock and writes all three texts in one pass. No observable is
 * registered, so changes inside the judgment show only when it is set again or the binding is
 * invalidated.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.ExaminationJudgment;
import jp.dalsarex.android.app.entity.network.UserExamination;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationStrings;

public class JudgmentDetailBinding extends JudgmentSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means every slot is found through binding tags, all of which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    // bit 0: judgment set, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public JudgmentDetailBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // Four slots: 0 is the root layout, and 3, 2 and 1 go to the parent in its order
        // `judgmentText`, `dateText`, `countText`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JudgmentDetailBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Zero local fields means no observables, which is why `onFieldChange` always returns
        // false.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        this.judgmentText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 1. The 0x3 mask in `executeBindings` treats it like bit 0, so all
                // three texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ExaminationBR.judgment == variableId) {
            // A null judgment is accepted and clears the row. An object of another type throws
            // `ClassCastException` at the cast.
            setJudgment((UserExamination.CollegeJudgment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJudgment(UserExamination.CollegeJudgment Judgment) {
        // The object is stored before its bit is set, so the pass triggered by that bit reads it.
        this.mJudgment = Judgment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ExaminationBR.judgment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a `setJudgment` made during this pass from
            // being lost; it sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.UserExamination.CollegeJudgment judgment = mJudgment;
        long flagsToBind = dirtyFlags & 0x3L;
        java.lang.String judgmentDescText = null;
        java.lang.String judgmentDateText;
        java.lang.String rankingText;
        if (flagsToBind != 0) {
            ExaminationJudgment judgmentResult;
            int judgmentDesiredRanking;
            // A null judgment gives null texts and ranking 0. A judgment whose result is null
            // gives a null description but keeps its label and ranking.
            if (judgment != null) {
                judgmentResult = judgment.getJudgment();
                judgmentDesiredRanking = judgment.getDesiredRanking();
                judgmentDateText = judgment.getLabel();
            } else {
                judgmentResult = null;
                judgmentDateText = null;
                judgmentDesiredRanking = 0;
            }
            if (judgmentResult != null) {
                judgmentDescText = judgmentResult.getValue();
            }
            // The ranking is formatted even without a judgment. With no judgment, 0 is put into
            // the `count_format` string from the count view's resources, so that view is never
            // left blank by this path.
            rankingText = String.format(countText.getResources().getString(ExaminationStrings.count_format),
                    java.lang.Integer.valueOf(judgmentDesiredRanking));
        } else {
            rankingText = null;
            judgmentDateText = null;
        }
        if (flagsToBind != 0) {
            // `TextViewBindingAdapter.setText` skips the write when the view already shows the
            // same text, so an unchanged judgment causes no text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.judgmentText, judgmentDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, judgmentDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, rankingText);
        }
    }
}
