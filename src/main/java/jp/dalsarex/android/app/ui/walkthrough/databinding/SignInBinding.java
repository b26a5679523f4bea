/*
 * Declares the sign-in layout's binding. It holds public references to the layout's buttons, email
 * and password fields, email input layout and toolbar, and a SignInViewModel slot whose setter a
 * subclass implements. Unlike the other abstract bindings here, it offers no static bind method.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton signInButton;
    @NonNull
    public final MaterialButton signUpButton;
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText passwordField;
    @NonNull
    public final Button forgotButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialButton socialButton;
    // variables
    protected SignInViewModel viewModel;

    /**
     * The parameters follow the order of the layout's views as the subclass passes them.
     */
    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            MaterialButton signInButton,
            MaterialButton signUpButton,
            TextInputEditText emailField,
            TextInputLayout emailLayout,
            TextInputEditText passwordField,
            Button forgotButton,
            TextInputLayout passwordLayout,
            Button helpButton,
            Toolbar toolbar,
            MaterialButton socialButton
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.passwordField = passwordField;
        this.forgotButton = forgotButton;
        this.helpButton = helpButton;
        this.toolbar = toolbar;
        this.socialButton = socialButton;

    }


    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    /**
     * Returns the viewModel field, which is null until a subclass assigns it.
     */
    @Nullable
    public SignInViewModel getViewModel() {
        return viewModel;
    }

}
