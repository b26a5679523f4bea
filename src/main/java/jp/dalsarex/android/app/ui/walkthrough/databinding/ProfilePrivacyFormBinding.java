/*
 * Declares the view references and the view-model slot for the profile privacy form layout, and
 * leaves setViewModel to a concrete subclass. bind attaches to a view that is already inflated,
 * using the default binding component, by calling inflateWithComponent. That method asks
 * ViewDataBinding to bind the view under WalkthroughLayouts.profilePrivacyForm and casts the
 * result to this type.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel;

public abstract class ProfilePrivacyFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final ProfilePrivacyVisibilitySpinner privacySpinner;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView messageView;
    // variables
    protected RegistrationFsAccountViewModel viewModel;

    /**
     * The subclass passes views in this parameter order from its own bindings array, so reordering
     * the parameters means changing that caller as well.
     */
    protected ProfilePrivacyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            Spinner spinner,
            ProfilePrivacyVisibilitySpinner privacySpinner,
            TextInputLayout inputLayout,
            TextView labelView,
            TextView messageView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.spinner = spinner;
        this.privacySpinner = privacySpinner;
        this.inputLayout = inputLayout;
        this.messageView = messageView;

    }


    public abstract void setViewModel(@Nullable RegistrationFsAccountViewModel viewModel);

    /**
     * Returns the viewModel field, which is null until a subclass assigns it.
     */
    public RegistrationFsAccountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProfilePrivacyFormBinding bind(@NonNull View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilePrivacyFormBinding inflateWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast assumes the view's layout maps to this binding class; a view from another
        // layout yields a different binding type.
        return (ProfilePrivacyFormBinding) ViewDataBinding.bind(_bindingComponent, view, WalkthroughLayouts.profilePrivacyForm);
    }

}
