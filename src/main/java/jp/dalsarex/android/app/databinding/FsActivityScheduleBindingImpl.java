/*
 * Binds the schedule activity's view model to a progress bar and a fragment container. setData
 * stores the model and requests a rebind. executeBindings then reads the model's filtered-status
 * LiveData and registers it as local field 0, so its changes come back through onFieldChange. Both
 * views are derived from that LiveData's value. Each dirty bit (0x1 status, 0x2 data, 0x4
 * invalidateAll) leads to the same full update.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FsActivityScheduleBindingImpl extends FsActivityScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView1;

    public FsActivityScheduleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, and the tagged progress bar and container at 1 and 2.
        // No id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private FsActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, reserving local field 0 for the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the variable id of data. Any other id returns false, and a value of another type
        // throws ClassCastException.
        if (87 == variableId) {
            setData((jp.dalsarex.android.app.forschool.FsScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable jp.dalsarex.android.app.forschool.FsScheduleViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Both notifyPropertyChanged and requestRebind run after mData and the 0x2 bit are set, so
        // a pass started by either one sees the new model.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Boolean> Data, int fieldId) {
        // Only fieldId 0 marks the status dirty; other field ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the pass sets
            // a fresh bit and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.dalsarex.android.app.forschool.FsScheduleViewModel dataValue = this.mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataStatus = null;
        boolean needBarProgressShown = false;
        Boolean dataStatusValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (dataValue != null) {
                    // read data.filteredStatus
                    dataStatus = dataValue.getFilteredStatus();
                }
            // Called even when dataStatus is null, so the registration in slot 0 always follows
            // the current model's LiveData.
            updateLiveDataRegistration(0, dataStatus);


                if (dataStatus != null) {
                    // read data.filteredStatus.value
                    dataStatusValue = dataStatus.getValue();
                }


                // read !(data.filteredStatus.value)
                needBarProgressShown = !ViewDataBinding.safeUnbox(dataStatusValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar receives the raw status, which may be null. The container's
            // visibility uses the negation computed through safeUnbox.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.mboundView1, dataStatusValue);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.fragmentContainer, needBarProgressShown);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.filteredStatus
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
