/*
 * Binds the examination list screen to an `ExaminationOrganizerSearchViewModel`, switching between
 * a `ContentLoadingProgressBar` and the `RecyclerView` according to the view model's loading
 * `LiveData`. `setViewModel` records a dirty bit and requests a rebind. `executeBindings` then
 * registers that `LiveData` in local field slot 0, so later value changes come back through
 * `onFieldChange`, set bit 0 and cause another pass. The app bar, toolbar and add button are only
 * located and handed to the parent; nothing here binds data to them.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel;

public class ExaminationListBinding extends RecyclerToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by view id. Slots 0 to 2 (root, progress bar, list) are found
        // through binding tags, which the constructor clears.
        sViewsWithIds.put(ExaminationIds.appbar, 3);
        sViewsWithIds.put(ExaminationIds.toolbar, 4);
        sViewsWithIds.put(ExaminationIds.add_button, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final androidx.core.widget.ContentLoadingProgressBar mboundView1;
    // bit 0: loading LiveData changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public ExaminationListBinding(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExaminationListBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that
        // `executeBindings` uses for the loading `LiveData`.
        super(bindingComponent, root, 1,
            (com.google.android.material.appbar.AppBarLayout) bindings[3],
            (android.widget.Button) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. An object of another type under this id throws
        // `ClassCastException` at the cast.
        if (ExaminationBR.viewModel == variableId) {
            setViewModel((ExaminationOrganizerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ExaminationOrganizerSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ExaminationBR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits with bit 2. The 0x7 mask treats it like the other
                // two bits, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        // Only whole-object notifications mark the view dirty. Returning true tells the framework
        // a rebind is needed.
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationOrganizerSearchViewModel viewModel = mViewModel;
        // The three bits lead to one and the same recomputation. A new loading value, a new view
        // model or a full rebind all re-read loading and update both views.
        long flagsToBind = dirtyFlags & 0x7L;
        boolean notLoading = false;
        Boolean loadingValue = null;
        if (flagsToBind != 0) {
            LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
            // Registering null unregisters the slot, so with no view model the binding stops
            // observing any earlier model's loading `LiveData`.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }
            // `safeUnbox` turns null into false. A missing view model or an unset `LiveData`
            // therefore gives `notLoading` = true, and the list is made visible.
            notLoading = !ViewDataBinding.safeUnbox(loadingValue);
        }
        if (flagsToBind != 0) {
            // The progress bar receives the raw `Boolean`, which may be null, while the list
            // receives the unboxed inverse computed above.
            ViewVisibilityKt.setVisibleIf(mboundView1, loadingValue);
            ViewVisibilityKt.setVisibleIf(recyclerView, notLoading);
        }
    }
}
