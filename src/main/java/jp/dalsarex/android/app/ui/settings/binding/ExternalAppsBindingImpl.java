/*
 * Binds a layout holding an app bar, a toolbar, a refresh layout and an EmptyRecyclerView to an
 * ExternalAppsViewModel, and drives only the swipe-refresh spinner from the view model's
 * refreshing LiveData. setViewModel, invalidateAll and LiveData callbacks arriving through
 * onFieldChange record changes as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, registers the current refreshing LiveData again and
 * pushes its value to the view. The constructor ends with invalidateAll, which queues the first
 * pass.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel;

public class ExternalAppsBindingImpl extends ExternalAppsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is the root, and slot 1,
     * the refresh layout, is not listed here, giving five slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(SettingsViewIds.appBar, 2);
        sViewsWithIds.put(SettingsViewIds.toolbar, 3);
        sViewsWithIds.put(SettingsViewIds.recyclerView, 4);
    }

    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 means the refreshing LiveData changed, 0x2 means a view model was set, and 0x4
     * means a full invalidation. The field starts with every bit set, but the constructor's
     * invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExternalAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        sIncludes, sViewsWithIds));
    }

    private ExternalAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (EmptyRecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
                , (Toolbar) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags on the root and the refresh layout are cleared once their views are
        // captured.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, where slot 0 is the
        // refreshing LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MediatorLiveData<Boolean> LiveData, int fieldId) {
        boolean result = false;

        // Only a whole-object change (BR._all) marks the binding dirty. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExternalAppsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExternalAppsViewModel externalAppsViewModel) {
        this.mExternalAppsViewModel = externalAppsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean buttonEnabled;

        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ExternalAppsViewModel externalAppsViewModel = this.mExternalAppsViewModel;
        buttonEnabled = false;

        // Any of the three bits causes the LiveData to be read again. With a null view model the
        // registration is dropped, and safeUnbox turns the null value into false, which stops the
        // spinner. Example: refreshing emits true, bit 0x1 is set, 0x1 & 0x7 is nonzero, and
        // setRefreshing(true) follows.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> refreshing = externalAppsViewModel != null ? externalAppsViewModel.getRefreshing() : null;

            // Registering again on every pass keeps slot 0 tied to the LiveData of whichever view
            // model is current.
            updateLiveDataRegistration(0, refreshing);

            buttonEnabled = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefresh.setRefreshing(buttonEnabled);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
