/*
 * Binds a SettingProfileDesiredDepartmentViewModel to a privacy screen: the privacy spinner is
 * two-way bound to getPublicStatus, and the progress bar's visibility follows isProcessing.
 * setProfile or a LiveData change sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits, moves the observers in slots 0 and 1 to the current model, and updates only
 * the affected views. On the setup pass it installs a selection listener, so picks made in the
 * spinner are written back through privacyVisibilityCallback.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class PrivacySettingsBindingImpl extends ProfilePrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without expressions are located by id into slots 3 to 9; slots 0 to 2 (root,
        // spinner, progress bar) come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.appbar, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.toolbar, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.privacyCard, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.privacyContainer, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.privacyText, 7);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.privacyList, 8);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.privacyButton, 9);
    }

    /**
     * Root of the layout from bindings[0], kept only in this subclass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Called by the spinner's selection listener: it reads the selected ConnectionPolicy and
     * stores it into getPublicStatus, doing nothing if the model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener privacyVisibilityCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.publicStatus.getValue()
            jp.dalsarex.android.app.entity.ConnectionPolicy privacyVisibility
                    = privacySpinner.getPrivacyVisibility();
            // mProfile is read when the selection happens, so the current model gets the value.
            boolean viewModelDefined = mProfile != null;
            if (viewModelDefined) {
                androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelPublicStatus
                        = mProfile.getPublicStatus();

                boolean viewModelPublicStatusDefined = viewModelPublicStatus != null;
                if (viewModelPublicStatusDefined) {
                    viewModelPublicStatus.setValue(privacyVisibility);
                }
            }
        }
    };
    // 0x1 publicStatus, 0x2 isProcessing, 0x4 viewModel, 0x8 one-time listener setup
    private long mDirtyFlags = -1L;

    /**
     * Size 10 covers slots 0 through 9.
     */
    public PrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Two observed-field slots: 0 for publicStatus and 1 for isProcessing. The casts fix which
     * slot holds which view, so the layout must put the matching view types there.
     */
    private PrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.Button) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Only the tagged views have their tags cleared; views found by id carry no binding tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // privacySpinner and progressBar are fields of the base class, filled from bindings[1] and
        // bindings[2] by the super call.
        this.privacySpinner.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The setup bit 0x8 falls in both 0xd and 0xe, so it alone drives every branch of
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the setup bit before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel, and that value must be a
     * SettingProfileDesiredDepartmentViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setProfile((jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 belongs to both 0xd and 0xe, so swapping the model reloads both LiveData values.
     */
    @Override
    public void setProfile(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel viewModel) {
        this.mProfile = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot ids correspond to the two updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPublicStatus((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
            case 1:
                return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A publicStatus change sets 0x1, which refreshes only the spinner's selection.
     */
    private boolean onChangeViewModelPublicStatus(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> ViewModelPublicStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * An isProcessing change sets 0x2, which refreshes only the progress bar.
     */
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and reset under the lock so updates during the pass are kept for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel viewModel = this.mProfile;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        jp.dalsarex.android.app.entity.ConnectionPolicy viewModelPublicStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelPublicStatus = null;

        // 0xf is every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is publicStatus, model or setup; for example, after setProfile the bits are 0x4,
            // which matches both 0xd and 0xe, so both values are reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null ? viewModel.publicStatus : null
                viewModelPublicStatus = ((viewModel != null) ? viewModel.getPublicStatus() : null);

                // Re-registers slot 0 on the current model's LiveData; null drops the old
                // observer.
                updateLiveDataRegistration(0, viewModelPublicStatus);

                if (viewModelPublicStatus != null) {
                    // read [viewModel != null ? viewModel.publicStatus : null]getValue()
                    viewModelPublicStatusGetValue = viewModelPublicStatus.getValue();
                }
            }
            // 0xe is isProcessing, model or setup.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel != null ? viewModel.isProcessing : null
                viewModelIsProcessing = ((viewModel != null) ? viewModel.isProcessing() : null);

                // Slot 1 follows the current model in the same way as slot 0.
                updateLiveDataRegistration(1, viewModelIsProcessing);

                // The Boolean is left as read, so null is what reaches setVisibleIf when there is
                // no model or no value.
                if (viewModelIsProcessing != null) {
                    // read [viewModel != null ? viewModel.isProcessing : null]getValue()
                    viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                }
            }
        }
        // On the first pass the selection is applied before the listener is attached, because this
        // branch comes first.
        if ((dirtyFlags & 0xdL) != 0) {
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelPublicStatusGetValue);
        }
        // Attached only on the setup pass, so the spinner keeps a single listener.
        if ((dirtyFlags & 0x8L) != 0) {
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyVisibilityCallback);
        }
        // Receives the Boolean unchanged rather than unboxed.
        if ((dirtyFlags & 0xeL) != 0) {
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.progressBar, viewModelIsProcessingGetValue);
        }
    }
}
