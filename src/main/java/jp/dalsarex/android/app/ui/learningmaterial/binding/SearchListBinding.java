/*
 * Shows a loading indicator for a search result list, driven by a
 * LearningMaterialSearchTopViewModel. setViewModel sets bit 2, invalidateAll sets bit 4, and a
 * change in the model's loading LiveData sets bit 1. Any of these makes executeBindings reread the
 * loading value and pass it to setVisibleIf on the progress bar. The recycler view, frame layout
 * and toolbar are only exposed through SearchResultBinding and are not written here.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopViewModel;

public class SearchListBinding extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the app bar, toolbar, recycler view and frame layout to slots 2 to 5. Slot 0 is the
        // root and slot 1, the progress bar, has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.app_bar, 2);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 3);
        sViewsWithIds.put(LearningMaterialIds.recycler_view, 4);
        sViewsWithIds.put(LearningMaterialIds.frame_layout, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ContentLoadingProgressBar progressBar;

    private long mDirtyFlags = -1L;
    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which executeBindings points at the loading
        // LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies inside the 0x7 mask, so a full invalidate recomputes the progress
                // bar's visibility.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change of the loading LiveData sets bit 1. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LearningMaterialSearchTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LearningMaterialSearchTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 2 makes the next pass look up isLoading on the new model and move the
                // observation to it.
                mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ViewModelLoadingJavaLangBoolean = null;
        LiveData<Boolean> ViewModelLoading = null;
        LearningMaterialSearchTopViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    ViewModelLoading = ViewModel.isLoading();
                }
                // Re-points slot 0 at the current model's loading LiveData, or clears it when the
                // model is null. The old LiveData then no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewModelLoading);

                if (ViewModelLoading != null) {
                    ViewModelLoadingJavaLangBoolean = ViewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Boolean is passed as it is, so a model that is null, or a LiveData with no value
            // yet, passes null.
            ViewVisibilityKt.setVisibleIf(this.progressBar, ViewModelLoadingJavaLangBoolean);
        }
    }
}
