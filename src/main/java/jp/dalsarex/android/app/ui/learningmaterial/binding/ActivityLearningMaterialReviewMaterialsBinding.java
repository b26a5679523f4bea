/*
 * Ties the review-materials screen to a ReviewMaterialsViewModel's refreshing flag: while
 * refreshing, the progress bar is shown and the swipe-refresh layout hidden, and the reverse
 * otherwise. Setting the view model, or an emission of its refreshing LiveData, sets a dirty bit
 * and requests a rebind. executeBindings then re-registers the observer and updates both views.
 * The recycler view, container and toolbar are only located, with no data bound to them here.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsViewModel;

public class ActivityLearningMaterialReviewMaterialsBinding extends ActivityLearningMaterialReviewMaterialsBaseBinding {
    /**
     * There are no included layouts. Slots 0 to 2 of the 7-slot bindings array come from binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 6 are found by id: app bar, toolbar, recycler view, container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 refreshing emitted, 0x2 view model replaced, 0x4 full invalidation. The all-ones
     * start value is overwritten with 0x4 in the constructor.
     */
    private long dirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.appBarLayout, 3);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 4);
        sViewsWithIds.put(LearningMaterialIds.recyclerView, 5);
        sViewsWithIds.put(LearningMaterialIds.container, 6);
    }

    public ActivityLearningMaterialReviewMaterialsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots in one walk of the inflated tree before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private ActivityLearningMaterialReviewMaterialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: registration id 0, the refreshing LiveData.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (ContentLoadingProgressBar) bindings[1]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                , (Toolbar) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags on the three tagged views are no longer needed once mapped.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only id 0 is registered, so any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReviewMaterialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewMaterialsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change during the pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewMaterialsViewModel viewModel = this.viewModel;
        // 0x7 joins all three bits, so any of them re-reads the flag. With no bits set, the pass
        // leaves the views untouched.
        long viewModelFlags = dirtyFlags & 0x7L;
        Boolean viewModelRefreshingGetValue = null;
        boolean notRefreshing = false;

        if (viewModelFlags != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelRefreshing;
            if (viewModel != null) {
                viewModelRefreshing = viewModel.getRefreshing();
            } else {
                viewModelRefreshing = null;
            }
            // Moves the id-0 observer to the current model's LiveData, or removes it when the
            // model is null.
            updateLiveDataRegistration(0, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                viewModelRefreshingGetValue = viewModelRefreshing.getValue();
            }
            // safeUnbox turns null into false. A null model or value therefore gives notRefreshing
            // true, and a value of true gives false, which hides the refresh layout.
            notRefreshing = !ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        }
        if (viewModelFlags != 0) {
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelRefreshingGetValue);
            ViewVisibilityKt.setVisibleIf(this.refreshLayout, notRefreshing);
        }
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

    /**
     * Replaces the flags with 0x4, which falls inside the 0x7 mask, so the next pass fully
     * rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
