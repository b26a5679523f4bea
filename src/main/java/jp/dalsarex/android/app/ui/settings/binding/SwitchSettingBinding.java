/*
 * Binds three switches of a LinearLayout root to Boolean LiveData of a
 * SettingSocialMediaViewModel: googleConnected checks pushSwitch, facebookConnected checks
 * notificationSwitch and twitterConnected checks emailSwitch. The binding is one-way; nothing in
 * this class writes a switch back. Each observed change or model swap only sets a bit in
 * dirtyFlags and requests a rebind, and executeBindings snapshots and clears the bits and updates
 * just the switches they cover. Bits 0x1, 0x2 and 0x4 are the three LiveData in that order, 0x8
 * the view model and 0x10 a full invalidation.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel;

public class SwitchSettingBinding extends LoginSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Id-found views take slots 4 to 11; slots 0 to 3 are the root and the three switches
        // whose tags are cleared in the constructor.
        viewsWithIds.put(SettingsViewIds.appBarLayout, 4);
        viewsWithIds.put(SettingsViewIds.toolbar, 5);
        viewsWithIds.put(SettingsViewIds.topRowLayout, 6);
        viewsWithIds.put(SettingsViewIds.topRowIcon, 7);
        viewsWithIds.put(SettingsViewIds.middleRowLayout, 8);
        viewsWithIds.put(SettingsViewIds.middleRowIcon, 9);
        viewsWithIds.put(SettingsViewIds.bottomRowLayout, 10);
        viewsWithIds.put(SettingsViewIds.bottomRowIcon, 11);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SwitchSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SwitchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for googleConnected, facebookConnected and
        // twitterConnected.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        );
        this.notificationSwitch.setTag(null);
        this.pushSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in 0x19, 0x1a and 0x1c, so a full invalidation rereads and sets all three
            // switches.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and routed to setLoginViewModel; other ids return false,
        // and a wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setLoginViewModel((SettingSocialMediaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable SettingSocialMediaViewModel viewModel) {
        // loginViewModel is the field executeBindings reads; bit 0x8 then re-registers all three
        // slots against the new model.
        this.loginViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration in executeBindings: 0 googleConnected, 1
        // facebookConnected, 2 twitterConnected.
        switch (localFieldId) {
            case 0:
                return onChangeLoginLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSwitchLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNotifyLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the bit; returning true
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotifyLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during the view updates survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingSocialMediaViewModel viewModel = this.loginViewModel;
        boolean viewModelGoogleConnected = false;
        boolean viewModelFacebookConnected = false;
        boolean viewModelTwitterConnected = false;
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: facebookConnected changes, so flags are 0x2; 0x2 & 0x19 and 0x2 & 0x1c are
            // zero and 0x2 & 0x1a is nonzero, so only facebookConnected is reread and only
            // notificationSwitch is set.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> googleConnectedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.googleConnected
                    googleConnectedLiveData = viewModel.getGoogleConnected();
                }

                // With a null LiveData this drops slot 0's observer.
                updateLiveDataRegistration(0, googleConnectedLiveData);

                // A null model, LiveData or value unboxes to false, leaving the switch unchecked.
                viewModelGoogleConnected = ViewDataBinding.safeUnbox(googleConnectedLiveData != null ? googleConnectedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> facebookConnectedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.facebookConnected
                    facebookConnectedLiveData = viewModel.getFacebookConnected();
                }

                updateLiveDataRegistration(1, facebookConnectedLiveData);

                viewModelFacebookConnected = ViewDataBinding.safeUnbox(facebookConnectedLiveData != null ? facebookConnectedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> twitterConnectedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.twitterConnected
                    twitterConnectedLiveData = viewModel.getTwitterConnected();
                }

                updateLiveDataRegistration(2, twitterConnectedLiveData);

                viewModelTwitterConnected = ViewDataBinding.safeUnbox(twitterConnectedLiveData != null ? twitterConnectedLiveData.getValue() : null);
            }
        }
        // Each switch is set only when its own bit, 0x8 or 0x10 is present; otherwise its local
        // keeps false but is never applied.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, viewModelFacebookConnected);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelGoogleConnected);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailSwitch, viewModelTwitterConnected);
        }
    }
}
