package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

/**
 * Base binding for the REGISTRATION_ACCOUNT layout. RegistrationAccountBindingImpl extends it.
 */
public abstract class RegistrationBinding3 extends ViewDataBinding {

    public final Button actionButton;
    public final TextInputLayout layoutEmail;
    public final TextInputLayout layoutPassword;
    public final TextView messageText;

    /**
     * Assigned only through the subclass's setViewModel. Listeners and executeBindings read it and
     * treat null as "no model".
     */
    protected RegistrationAccountViewModel viewModel;
    /**
     * localFieldCount is the number of LiveData slots the subclass registers.
     * RegistrationAccountBindingImpl passes 5.
     */
    protected RegistrationBinding3(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , TextInputLayout layout
        , TextInputLayout layoutEmail
        , TextInputLayout layoutPassword
        , TextView messageText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.layoutEmail = layoutEmail;
        this.layoutPassword = layoutPassword;
        this.messageText = messageText;

    }

    public abstract void setViewModel(RegistrationAccountViewModel ViewModel);

    public RegistrationAccountViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static RegistrationBinding3 inflateWithComponent(View root, Object bindingComponent) {
        return (RegistrationBinding3)ViewDataBinding.bind(bindingComponent, root, WalkthroughLayouts.REGISTRATION_ACCOUNT);
    }

    public static RegistrationBinding3 bind(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
