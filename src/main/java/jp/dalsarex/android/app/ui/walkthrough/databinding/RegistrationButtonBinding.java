/*
 * Declares the registration button layout's binding: a public confirmButton and a
 * RegistrationFsAccountViewModel slot whose setter a subclass implements. bind uses the default
 * binding component and passes the view on to inflateWithComponent. That method binds the view
 * under WalkthroughLayouts.registrationButton and casts the result.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel;

public abstract class RegistrationButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    // variables
    protected RegistrationFsAccountViewModel viewModel;

    /**
     * The subclass passes the view in its bindings slot 3 as confirmButton.
     */
    protected RegistrationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton,
            TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;

    }


    public abstract void setViewModel(@Nullable RegistrationFsAccountViewModel viewModel);

    /**
     * Returns the viewModel field, which is null until a subclass assigns it.
     */
    public RegistrationFsAccountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RegistrationButtonBinding bind(@NonNull View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegistrationButtonBinding inflateWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from the registration button layout.
        return (RegistrationButtonBinding) ViewDataBinding.bind(_bindingComponent, view, WalkthroughLayouts.registrationButton);
    }

}
