/*
 * Abstract data-binding base for a login form. It keeps a login button, two input layouts and an
 * error text as public final fields and holds the current LoginViewModel. The static helpers
 * attach a binding to an already inflated view, and the subclass implements setViewModel.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.DataBindingIds;
import jp.dalsarex.android.app.ui.settings.login.LoginViewModel;

/**
 * Base for the login layout binding. Subclasses keep viewModel and redraw the views when
 * setViewModel is called.
 */
public abstract class FragmentSettingMailPasswordBinding extends ViewDataBinding {

    public final Button loginButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView errorText;

    /**
     * Not set by this constructor, so it stays null until a subclass stores a model.
     */
    protected LoginViewModel viewModel;

    /**
     * Arguments must come in this order. titleLayout and explainText are taken but not stored, so
     * this type cannot reach them.
     */
    protected FragmentSettingMailPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , Button loginButton, TextInputLayout titleLayout, TextInputLayout emailLayout
            , TextInputLayout passwordLayout, TextView errorText, TextView explainText) {
        super(bindingComponent, root, localFieldCount);

        this.loginButton = loginButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
    }

    public static FragmentSettingMailPasswordBinding bind(View root) {
        // Binds with the process-wide default component.
        return FragmentSettingMailPasswordBinding.bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still callable, and bind delegates to it.
     */
    @Deprecated
    public static FragmentSettingMailPasswordBinding bindViewWithComponent(View root, Object bindingComponent) {
        // The cast holds only when the binding created for DataBindingIds.loginLayout is a
        // FragmentSettingMailPasswordBinding.
        return (FragmentSettingMailPasswordBinding) ViewDataBinding.bind(
                bindingComponent, root, DataBindingIds.loginLayout);
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    /**
     * Returns viewModel as stored, or null before any model is set.
     */
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
