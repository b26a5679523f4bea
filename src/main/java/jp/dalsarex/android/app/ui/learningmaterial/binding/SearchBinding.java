/*
 * Binds a list screen to a LearningMaterialRankingCategoryViewModel so that its isLoading LiveData
 * switches between a progress bar and the RecyclerView. setViewModel marks bit 0x2, a change in
 * the observed loading LiveData marks 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings treats all three alike: it re-reads isLoading, re-registers its observer in slot
 * 0 and updates both views' visibility. The app bar, toolbar and frame layout are only located by
 * ID and never bound.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel;

public class SearchBinding extends SearchBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views with IDs but no expressions go in slots 3 to 5 of the six-slot array; slots 0 to 2
        // are the tagged container, progress bar and list.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(LearningMaterialIds.app_bar, 3);
        VIEWS_WITH_IDS.put(LearningMaterialIds.toolbar, 4);
        VIEWS_WITH_IDS.put(LearningMaterialIds.frame_layout, 5);
    }

    private final LinearLayout container;

    private final ProgressBar progressBar;

    /**
     * Pending-change bits following the constructor's flag mapping, accessed under
     * synchronized(this). The initial -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field: slot 0 holds the isLoading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        /* flag mapping
            flag 0 (0x1L): loading
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): all
        flag mapping end*/
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the bits; 0x4 lies inside the 0x7 mask, so the next pass does the
     * full update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LearningMaterialRankingCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The loading LiveData's observer reports BR._all, which marks bit 0x1 so the next pass
     * re-reads the value.
     */
    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores into the base class field read by getViewModel, then schedules a pass that moves the
     * slot 0 registration to the new view model's isLoading.
     */
    @Override
    public void setViewModel(LearningMaterialRankingCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one lock, so a bit set during the view updates survives for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGone = false;
        LiveData<Boolean> viewModelLoading = null;
        LearningMaterialRankingCategoryViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingValue = null;

        // 0x7 is every flag, so any pending bit runs the whole update. When the view model is
        // absent, passing a null LiveData to updateLiveDataRegistration drops the old observer.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }

                // safeUnbox maps null to false, so an unset loading state counts as not loading.
                // For example, a null value gives viewModelLoadingGone true, so the list is shown.
                viewModelLoadingGone = !ViewDataBinding.safeUnbox(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are set from one snapshot. progressBar receives the boxed value itself,
            // which may be null, while the list gets the unboxed inverse.
            ViewVisibilityKt.setVisibleIf(this.progressBar, viewModelLoadingValue);
            ViewVisibilityKt.setVisibleIf(this.recyclerView, viewModelLoadingGone);
        }
    }
}
