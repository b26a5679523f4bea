/*
 * Exposes the views of the profile details layout (two buttons, a category spinner and a privacy
 * spinner) and the ProfileUpdateViewModel bound to them. Subclasses fill mViewModel through
 * setViewModel. The static bind methods attach this type to a view already inflated from the
 * profile details layout, using the default binding component unless one is given.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final ProfilePrivacyVisibilitySpinner privacySpinner;

    protected ProfileUpdateViewModel mViewModel;

    protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier constraintBarrier
            , Button cancelButton
            , Button confirmButton
            , Spinner categorySpinner
            , ProfilePrivacyVisibilitySpinner privacySpinner
            , TextView birth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.categorySpinner = categorySpinner;
        this.privacySpinner = privacySpinner;
    }

    public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

    public ProfileUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileDetailsBinding bind(@NonNull View view) {
        // Delegates to the two-argument overload with DataBindingUtil's default component, which
        // stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of a layout inflated as
        // WalkthroughLayouts.profileDetails, since ViewDataBinding.bind looks up the binding for
        // that layout id.
        return (ProfileDetailsBinding) bind(bindingComponent, view, WalkthroughLayouts.profileDetails);
    }
}
