/*
 * Concrete data binding for the reviews screen. The constructor maps the inflated views into array
 * slots, then a bitmask records what has changed since the last bind. Setting the view model, or a
 * change in its loading LiveData, sets a bit and requests a rebind. executeBindings later takes
 * the mask and clears it, re-reads the loading state, then shows the progress bar while loading
 * and the list only when not loading. The lock on this guards every read and write of mDirtyFlags,
 * because setters and change callbacks write it and the bind pass clears it.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel;

public class LearningMaterialReviewBindingImpl extends jp.dalsarex.android.app.ui.learningmaterial.databinding.ActivityLearningMaterialReviewsBinding {

    /**
     * No included layouts, so mapBindings has none to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag; each number is the slot the view
     * lands in within the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(LearningMaterialIds.appBar, 3);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public LearningMaterialReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 and 2 are the tagged progress bar and list, and 3 and 4 are
        // the app bar and toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LearningMaterialReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is used for the loading LiveData at index
        // 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ContentLoadingProgressBar) bindings[1]
            , (EmptyRecyclerView) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // leftover tag.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first bind pass applies values even when no view model
        // has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller that this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((LearningMaterialReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LearningMaterialReviewsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so executeBindings reads the loading LiveData from
            // it again.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a bind; the views change on the next executeBindings pass, not here.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone is enough because executeBindings treats
                // any of the three low bits as a reason to refresh everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the loading LiveData registered in executeBindings; no other slot is used,
            // so other ids return false.
            case 0 :
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        // LiveData updates arrive with BR._all. Returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock means a change that arrives during the bind
            // sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoadingState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        LearningMaterialReviewsViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoading = null;

        // 0x7 covers all three causes: loading changed (0x1), view model set (0x2) and full
        // invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingLiveData();
                }
                // Points slot 0 at the current LiveData, or unregisters it when the view model or
                // its LiveData is null, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    viewModelLoading = viewModelLoadingState.getValue();
                }

                // safeUnbox turns a null Boolean into false. With no value yet the list is
                // therefore shown: null becomes false, and negation gives true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = !ViewDataBinding.safeUnbox(viewModelLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the raw Boolean, which is null when there is no view model or no value yet.
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoading);
            // List visibility is the inverse of loading: true hides the list, while false or null
            // shows it.
            ViewVisibilityKt.setVisibleIf(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
