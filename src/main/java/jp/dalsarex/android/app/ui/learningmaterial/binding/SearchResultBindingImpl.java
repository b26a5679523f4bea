/*
 * Switches the search result screen between a progress bar and its scrolling content, based on the
 * LearningMaterialBarcodeSearchViewModel loading LiveData. Setting the model sets bit 0x2, a
 * loading change sets bit 0x1 through observer slot 0, and invalidateAll sets 0x4. Any of these
 * makes executeBindings re-read the model, re-register the observer and update both views.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.ui.learningmaterial.BR;

public class SearchResultBindingImpl extends SearchHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // App bar, toolbar, image and button carry no binding expressions and are located by id at
        // indices 3 to 6. The progress bar at 1 and the scroll view at 2 are found without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.app_bar_layout, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.toolbar, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.image, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    private final android.widget.ScrollView scrollView;

    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observer slot, used for loading. The parent takes the app bar (3), button
        // (6), image (5) and toolbar (4).
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar and scroll view are kept privately; only executeBindings changes them.
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x7 mask, so one full pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel ViewModel) {
        // Stores the model in the field declared by the parent binding, then schedules a pass that
        // re-reads loading from it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData registered in executeBindings. A BR._all change there
        // sets bit 0x1 and requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelLoadingGetValue = null;
        boolean ViewModelLoadingIsContentVisible = false;
        jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel ViewModel = viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;

        // 0x7 covers all three bits, so every pass re-reads the model, moves slot 0 to its current
        // loading LiveData and recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = ViewModel.isLoading();
                }
                // With a null model the slot ends up without a LiveData, so loading changes on an
                // old model no longer reach this binding.
                updateLiveDataRegistration(0, ViewModelLoading);


                // Worked cases: a null value or false gives content visible true, so the scroll
                // view shows; true gives false, so it is hidden.
                if (ViewModelLoading != null) {
                    // read ViewModel.loading.getValue()
                    ViewModelLoadingGetValue = ViewModelLoading.getValue();
                }


                // read !ViewModel.loading.getValue()
                ViewModelLoadingIsContentVisible = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar receives the raw Boolean, which may be null. The scroll view is
            // visible exactly when the unboxed loading value is false.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.progressBar, ViewModelLoadingGetValue);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.scrollView, ViewModelLoadingIsContentVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
