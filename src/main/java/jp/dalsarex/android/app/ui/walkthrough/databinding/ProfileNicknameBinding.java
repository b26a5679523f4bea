/*
 * Exposes the save button and privacy spinner of the nickname profile layout, together with the
 * ProfileUpdateViewModel they are bound to. ProfileNicknameBindingImpl is one subclass; it keeps
 * viewModel in the protected field that getViewModel reads. The static bind methods attach this
 * type to a view inflated from WalkthroughLayouts.profileNickname.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

public abstract class ProfileNicknameBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ProfilePrivacyVisibilitySpinner privacySpinner;

    protected ProfileUpdateViewModel viewModel;

    protected ProfileNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout inputLayout
            , Button saveButton
            , ProfilePrivacyVisibilitySpinner privacySpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.privacySpinner = privacySpinner;
    }

    public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

    public ProfileUpdateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProfileNicknameBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; callers that need a specific component use the
        // deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileNicknameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from WalkthroughLayouts.profileNickname, the
        // layout id this lookup is keyed on.
        return (ProfileNicknameBinding) bind(bindingComponent, view, WalkthroughLayouts.profileNickname);
    }
}
