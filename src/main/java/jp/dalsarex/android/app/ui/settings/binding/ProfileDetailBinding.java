/*
 * Binds a profile detail layout to a SettingProfileViewModel, where the only bound value is the
 * available LiveData, which decides whether valueView is visible. setViewModel and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits, re-observes available and passes its value to setVisibleIf. The other text views and the
 * toolbar are only located and exposed through the base class fields.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class ProfileDetailBinding extends ProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id, in slots 2 to 9; the root layout in slot 0 and valueView in
     * slot 1 come from binding tags, which is why only those two have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.appBar, 2);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.toolbar, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.extraView, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.detailView, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.subtitleView, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.footerView, 7);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.titleView, 8);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.hintView, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ProfileDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bindings slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot, used for available. The slot order differs from the parameter order:
        // titleView is slot 8, subtitleView 6, valueView 1, detailView 5, extraView 4, footerView
        // 7, hintView 9 and the toolbar 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which mask 0x7 includes, so the first pass runs the single binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new view model makes the next pass re-read
            // available and move the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        // Changes with any field id other than BR._all are ignored.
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
        // Copies and clears the bits under the lock, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvailable = null;
        java.lang.Boolean viewModelAvailableGetValue = null;
        jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel viewModel = this.mViewModel;

        // 0x7 covers all three bits, so any dirty bit leads to both the read and the view update.
        // With a null view model, null is registered in slot 0, which drops an earlier observer,
        // and setVisibleIf receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.available
                    viewModelAvailable = viewModel.getAvailable();
                }
                updateLiveDataRegistration(0, viewModelAvailable);


                if (viewModelAvailable != null) {
                    // read viewModel.available.getValue()
                    viewModelAvailableGetValue = viewModelAvailable.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value stays boxed, so null, true and false all reach setVisibleIf unchanged.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.valueView, viewModelAvailableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.available
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
