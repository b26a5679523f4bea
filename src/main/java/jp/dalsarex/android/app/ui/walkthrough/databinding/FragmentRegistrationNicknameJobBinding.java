/*
 * Exposes typed references to the views of one inflated layout together with a bindable view
 * model, as a Data Binding class extending ViewDataBinding. The static bind methods attach an
 * existing view to the layout id held in WalkthroughLayouts.registration_profile. A concrete
 * subclass supplies setViewModel, which fills the viewModel field that getViewModel reads back.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

public abstract class FragmentRegistrationNicknameJobBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so callers can hold
     * these references for the binding's lifetime.
     */
    @NonNull
    public final Button button;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final ProfilePrivacyVisibilitySpinner privacySpinner;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView textView;

    @Bindable
    protected RegistrationAccountViewModel viewModel;

    protected FragmentRegistrationNicknameJobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , Spinner spinner
        , ProfilePrivacyVisibilitySpinner privacySpinner
        , TextInputLayout inputLayout
        , TextView otherTextView
        , TextView textView
        ) {
        // The superclass needs the binding component, root view and local field count before any
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.spinner = spinner;
        this.privacySpinner = privacySpinner;
        this.inputLayout = inputLayout;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable RegistrationAccountViewModel viewModel);

    /**
     * Returns null if setViewModel has not been called yet.
     */
    public RegistrationAccountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentRegistrationNicknameJobBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding created for that layout is not a subclass
     * of this type.
     */
    @NonNull
    @Deprecated
    public static FragmentRegistrationNicknameJobBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds the view against WalkthroughLayouts.registration_profile and casts the result to
        // this type.
        return (FragmentRegistrationNicknameJobBinding) ViewDataBinding.bind(_bindingComponent, view, WalkthroughLayouts.registration_profile);
    }
}
