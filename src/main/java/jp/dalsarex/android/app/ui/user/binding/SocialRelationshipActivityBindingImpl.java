/*
 * Drives the social relationship screen's loading state from SocialRelationshipViewModel, in the
 * same way the follow screen's binding does. setViewModel and changes in the observed LiveData set
 * bits in dirtyFlags and request a rebind. executeBindings then takes those bits and re-observes
 * the view model's isLoaded LiveData. It shows the progress bar while the value is not true and
 * hands the raw value to the swipe-refresh container.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipViewModel;

public class SocialRelationshipActivityBindingImpl extends SocialRelationshipBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only indexes 3 to 5 are found by id; the root, progress bar and swipe-refresh container
        // at indexes 0 to 2 are found by binding tags, which the constructor clears.
        sViewsWithIds.put(UserIds.appBar, 3);
        sViewsWithIds.put(UserIds.toolbar, 4);
        sViewsWithIds.put(UserIds.recyclerView, 5);
    }
    private final LinearLayout rootContainer;

    public SocialRelationshipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots because the highest index used is 5.
        this(bindingComponent, root,mapBindings(bindingComponent, root,6, sIncludes, sViewsWithIds));
    }
    private SocialRelationshipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] __bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) __bindings[3]
            , (android.widget.ProgressBar) __bindings[1]
            , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) __bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) __bindings[2]
            , (androidx.appcompat.widget.Toolbar) __bindings[4]
            );
        this.rootContainer = (LinearLayout) __bindings[0];
        this.rootContainer.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass runs even when no view model is set
        // yet.
        invalidateAll();
    }
    // 0x1: observed LiveData changed, 0x2: view model set, 0x4: full rebind
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; the single 0x4 bit is enough, because executeBindings
            // treats any bit in 0x7 the same way.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (UserDataBindingVariables.viewModel == variableId) {
            setViewModel((SocialRelationshipViewModel) variable);
        }
        else {
            // Unknown variable ids are refused with false, leaving state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SocialRelationshipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model bit is set under the same lock that executeBindings uses to read and
            // clear the flags.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(UserDataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the isLoaded LiveData registered in executeBindings.
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is scheduled for it.
        if (fieldId == UserDataBindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means bits set while this pass runs
            // belong to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SocialRelationshipViewModel viewModel = this.viewModel;
        boolean notLoaded = false;
        java.lang.Boolean loadingValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<Boolean> loading = null;
            if (viewModel != null) {
                loading = viewModel.isLoaded();
            }
            // Updating slot 0 each pass follows the current view model's LiveData and drops the
            // old observer when the view model or its LiveData is null.
            updateLiveDataRegistration(0, loading);

            if (loading != null) {
                loadingValue = loading.getValue();
            }
            // With a null value safeUnbox yields false, so notLoaded becomes true; once the value
            // is true, notLoaded becomes false.
            notLoaded = !ViewDataBinding.safeUnbox(loadingValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.progressBar, notLoaded);
            ViewVisibilityKt.setVisibleIfTrue(this.swipeRefresh, loadingValue);
        }
    }
}
