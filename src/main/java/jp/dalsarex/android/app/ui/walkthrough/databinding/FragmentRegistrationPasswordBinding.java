/*
 * Holds the views of the REGISTRATION_ACCOUNT layout (an action button, the e-mail and password
 * input layouts and a message text) and the view model that a concrete subclass binds to them. A
 * caller gets an instance through bind, which passes the root view and the default binding
 * component to inflateWithComponent. That method asks ViewDataBinding to bind the root against the
 * REGISTRATION_ACCOUNT layout id and casts the result to this type. The model is then attached
 * with setViewModel and read back with getViewModel.
 */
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
public abstract class FragmentRegistrationPasswordBinding extends ViewDataBinding {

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
    protected FragmentRegistrationPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , TextInputLayout layout
        , TextInputLayout layoutEmail
        , TextInputLayout layoutPassword
        , TextView messageText
        , TextView titleText
    ) {
        // The view fields are final, so each is assigned exactly once here, after the superclass
        // has registered the root and the slot count.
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
    public static FragmentRegistrationPasswordBinding inflateWithComponent(View root, Object bindingComponent) {
        // The layout id passed here chooses which binding gets built, so the root must come from
        // the REGISTRATION_ACCOUNT layout.
        return (FragmentRegistrationPasswordBinding)ViewDataBinding.bind(bindingComponent, root, WalkthroughLayouts.REGISTRATION_ACCOUNT);
    }

    public static FragmentRegistrationPasswordBinding bind(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
