/*
 * Binds one Examination to a row of three text views through the data binding framework. The
 * constructor maps four views from the root, clears their tags and calls invalidateAll, which
 * marks everything dirty and asks for a rebind. setExamination stores the value, sets its own flag
 * and also asks for a rebind. When the framework later runs executeBindings, it takes and clears
 * the flags under the lock, reads name, jobs and scheduleStr from the examination, and writes them
 * to the text views. mDirtyFlags is the state shared between the setters and that pass.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.Examination;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.JobViewBindingKt;

public class ExaminationItemBinding extends ExaminationSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;

    // 0x1: examination changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ExaminationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds four slots: index 0 is the root LinearLayout and indexes 1 to 3 are the
        // text views. No included layouts and no id-only views are declared, so both lookup tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExaminationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared on the
        // root and on each text view.
        this.firstTextView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass writes all three text views even if no examination
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because executeBindings treats 0x2
                // alone as a reason to refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the examination id is accepted. Any other id returns false and changes nothing.
        if (ExaminationBR.examination == variableId) {
            // A value that is not an Examination throws a ClassCastException here.
            setExamination((Examination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamination(Examination Examination) {
        this.examination = Examination;
        synchronized(this) {
            // The flag is ORed in so that a pending full invalidation (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ExaminationBR.examination);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh flag and requests another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String examinationName = null;
        java.util.List<jp.dalsarex.android.app.entity.network.Job> examinationJobs = null;
        java.lang.String examinationScheduleStr = null;
        Examination examination = this.examination;

        // Either flag triggers the reads. For example, on a new binding followed by
        // setExamination, the flags are 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null examination leaves all three values null, and that null is what gets passed
            // to the three setters below.
            if (examination != null) {
                // read examination.name
                examinationName = examination.getName();
                // read examination.jobs
                examinationJobs = examination.getJobs();
                // read examination.scheduleStr
                examinationScheduleStr = examination.getScheduleStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            JobViewBindingKt.setJobsText(this.firstTextView, examinationJobs);
            TextViewBindingAdapter.setText(this.secondTextView, examinationName);
            TextViewBindingAdapter.setText(this.thirdTextView, examinationScheduleStr);
        }
    }
}
