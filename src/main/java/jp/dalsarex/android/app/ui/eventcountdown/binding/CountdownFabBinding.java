/*
 * Drives a floating action button and a progress bar from one loading LiveData of an
 * EventCountdownViewModel. setViewModel(), invalidateAll() and the slot 0 observer set bits in
 * dirtyFlags under the instance lock and request a rebind. executeBindings() takes and clears the
 * bits and re-registers slot 0 on the current model's loading LiveData. It then sets the fab's
 * clickability and the progress bar from that single value.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownConstants;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewIds;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel;

/**
 * Binds the loading state of EventCountdownViewModel to the fab and the progress bar. The
 * dirtyFlags bits are 0x1 for the loading LiveData, 0x2 for a replaced view model and 0x4 for a
 * full rebind from invalidateAll(). executeBindings() runs its binding when any bit in 0x7 is set.
 */
public class CountdownFabBinding extends CountdownMainBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * appBar, toolbar and recyclerView are located by view id at slots 3 to 5 rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(EventCountdownViewIds.appBar, 3);
        sViewsWithIds.put(EventCountdownViewIds.toolbar, 4);
        sViewsWithIds.put(EventCountdownViewIds.recyclerView, 5);
    }

    
    /**
     * Slot 1, the only view this class keeps itself rather than passing to CountdownMainBinding.
     */
    private final ContentLoadingProgressBar progressBar;

    
    /**
     * Starting at -1 sets every bit, so the first executeBindings() binds everything.
     */
    private long dirtyFlags = -1;

    public CountdownFabBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 2 are tagged views and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CountdownFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 matches the single observed slot, 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[2]
                , (AppBarLayout) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Only the tagged views at slots 0 to 2 have their tags cleared.
        this.fab.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned, so the first pass has all views ready.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so pending work means only a non-zero dirtyFlags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask
            // that executeBindings() checks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeIsShowingLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a TYPE_NONE change marks bit 0x1; any other field id returns false and causes no
        // rebind.
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsShowingLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the TYPE_MAX id is accepted; any other id returns false.
        if (EventCountdownConstants.TYPE_MAX == variableId) {
            setViewModel((EventCountdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventCountdownViewModel viewModel) {
        // A null view model is accepted. executeBindings() then reads no LiveData and binds a null
        // loading value.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass re-registers slot 0 on the new
            // model's loading LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(EventCountdownConstants.TYPE_MAX);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change flagged during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelLoadingLiveDataGet = null;
        EventCountdownViewModel viewModel = this.viewModel;
        boolean viewModelLoadingVMNot = false;
        boolean viewModelLoadingVMGet = false;
        boolean viewModelLoadingGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelLoadingLiveData = null;
            if (viewModel != null) {
                viewModelLoadingLiveData = viewModel.getLoadingLiveData();
            }
            // Passing null when there is no model clears slot 0's observer, so the old model's
            // LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelLoadingLiveData);
            if (viewModelLoadingLiveData != null) {
                viewModelLoadingLiveDataGet = (Boolean) viewModelLoadingLiveData.getValue();
            }

            
            // A null or false loading value unboxes to false and is negated to true, so the fab
            // stays clickable; true makes it unclickable. The second safeUnbox receives a
            // primitive and returns the same value.
            viewModelLoadingVMGet = ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGet);
            viewModelLoadingVMNot = !viewModelLoadingVMGet;
            viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadingVMNot);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.fab.setClickable(viewModelLoadingGetBoolean);
            // Gets the raw Boolean, null included, rather than the unboxed value.
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingLiveDataGet);
        }
    }
}
