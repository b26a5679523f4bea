/*
 * Declares a binding for a layout with a toolbar and two buttons. It exposes saveButton,
 * cancelButton and toolbar together with a MailRegisterViewModel slot, and leaves the setter to a
 * subclass that maps the views.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel;

public abstract class RegistrationToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected MailRegisterViewModel viewModel;

    /**
     * The subclass passes views in this order from its bindings array: app bar slot 3, save slot
     * 7, cancel slot 2, title slot 5, input layout slot 6 and toolbar slot 4.
     */
    protected RegistrationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            Button saveButton,
            Button cancelButton,
            TextView titleView,
            TextInputLayout inputLayout,
            Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;

    }


    public abstract void setViewModel(@Nullable MailRegisterViewModel viewModel);

    /**
     * Returns the viewModel field, which is null until a subclass assigns it.
     */
    public MailRegisterViewModel getViewModel() {
        return viewModel;
    }

}
