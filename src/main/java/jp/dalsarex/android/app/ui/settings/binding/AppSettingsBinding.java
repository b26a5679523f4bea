/*
 * Binds a profile-image settings layout to a SettingProfileImageViewModel: the avatar shows the
 * view model's icon URL, and the loading flag switches between a progress bar and the scroll view.
 * setViewModel and the two LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, re-registers observers on each
 * LiveData it reads, and updates only the views whose bits are set. The constructor must call
 * invalidateAll so that the first pass binds every view.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class AppSettingsBinding extends ProfileImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 6 of the bindings array; slots 0 to 3 are found through their
     * binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.appBar, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.toolbar, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.uploadButton, 6);
    }
    // views
    private final android.widget.LinearLayout container;
    private final androidx.core.widget.ContentLoadingProgressBar progressBar;
    private final android.widget.ScrollView scrollView;

    public AppSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per view, indices 0 through 6 as cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: slot 0 for the icon URL and
        // slot 1 for the loading flag, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tag of each view found by tag frees that tag for other use once mapBindings
        // has resolved it.
        this.avatarImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the invalidateAll bit 0x8,
        // which both masks in executeBindings include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.viewModel, which tells callers the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new view model makes the next pass
            // re-read the icon URL and the loading LiveData and move both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIconUrl, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconUrlGetValue = null;
        jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIconUrl = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingSafeUnboxViewModelIsLoadingGetValue = false;

        // 0xd is the iconUrl, viewModel and invalidateAll bits together. For example, a change of
        // only isLoading leaves 0x2, and 0x2 & 0xd is 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
                // Registration runs even with a null LiveData, so a source observed earlier in
                // slot 0 is dropped when the view model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelIconUrl);


                if (viewModelIconUrl != null) {
                    // read viewModel.iconUrl.getValue()
                    viewModelIconUrlGetValue = viewModelIconUrl.getValue();
                }
        }
        // 0xe covers the isLoading, viewModel and invalidateAll bits. safeUnbox below turns a null
        // loading value into false, so with no view model or no value the scroll view's flag
        // becomes true.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable from SettingsDrawableResources.iconRes is passed to loadRoundedImage
            // together with the URL, which is null when there is no view model or no value.
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadRoundedImage(this.avatarImage, viewModelIconUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), jp.dalsarex.android.app.ui.settings.SettingsDrawableResources.iconRes));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The progress bar gets the raw Boolean, null included, while setVisibleIf gets true
            // for the scroll view only when the unboxed loading value is false.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.progressBar, viewModelIsLoadingGetValue);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.scrollView, !viewModelIsLoadingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconUrl
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
