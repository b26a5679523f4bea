package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_setting_mail_input layout. Only submitButton is kept as a field; titleText and
 * passwordInputLayout are accepted but not stored.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    protected jp.dalsarex.android.app.ui.settings.login.LoginViewModel loginViewModel;
    @NonNull
    public final android.widget.Button submitButton;

    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against R.layout.fragment_setting_mail_input and casts the result to this type.
        return (LoginFormBinding) ViewDataBinding.bind(bindingComponent, view, jp.dalsarex.android.app.ui.settings.R.layout.fragment_setting_mail_input);
    }

    public abstract void setLoginViewModel(@Nullable jp.dalsarex.android.app.ui.settings.login.LoginViewModel LoginViewModel);

    public jp.dalsarex.android.app.ui.settings.login.LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }
}
