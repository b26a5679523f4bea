/*
 * Drives the follow list screen's loading state from FollowViewModel. Setting a view model, or a
 * change in the observed LiveData, only marks bits in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, re-registers the observer on the view
 * model's success LiveData, and sets the progress bar and swipe-refresh visibility from its
 * current value. Views are located once at construction through the index table built in the
 * static block.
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
import jp.dalsarex.android.app.ui.user.follow.FollowViewModel;

public class FollowActivityBindingImpl extends FollowActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 5 are found by id; indexes 0 to 2 are found by their binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(UserIds.appBar, 3);
        sViewsWithIds.put(UserIds.toolbar, 4);
        sViewsWithIds.put(UserIds.recyclerView, 5);
    }
    private final LinearLayout rootContainer;

    public FollowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover index 0 for the root through index 5 for the recycler view.
        this(bindingComponent, root,mapBindings(bindingComponent, root,6, sIncludes, sViewsWithIds));
    }
    private FollowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] __bindings) {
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
        // Marks everything dirty so the first executeBindings pass sets both views even before a
        // view model arrives.
        invalidateAll();
    }
    // 0x1: observed LiveData changed, 0x2: view model set, 0x4: full rebind
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any earlier bits are replaced by the full-rebind bit,
            // which still falls inside the 0x7 mask.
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
            setViewModel((FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FollowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(UserDataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the success LiveData registered in executeBindings; the count passed to
            // the base is 1, so no other slot exists.
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Only the catch-all field id marks the binding dirty; returning true lets the base
        // schedule a rebind.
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
            // Snapshot and clear under the lock, so a setter racing with this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowViewModel viewModel = this.viewModel;
        boolean notSuccess = false;
        java.lang.Boolean successValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<Boolean> success = null;
            if (viewModel != null) {
                success = viewModel.isSuccess();
            }
            // Re-registering slot 0 on each pass moves the observer to whatever LiveData the
            // current view model returns, or drops it when there is none.
            updateLiveDataRegistration(0, success);

            if (success != null) {
                successValue = success.getValue();
            }
            // safeUnbox maps null to false, so with no view model or no value yet notSuccess is
            // true; a value of true gives notSuccess false.
            notSuccess = !ViewDataBinding.safeUnbox(successValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.progressBar, notSuccess);
            // The swipe-refresh container gets the boxed value itself, possibly null, while the
            // progress bar gets its negation.
            ViewVisibilityKt.setVisibleIfTrue(this.swipeRefresh, successValue);
        }
    }
}
