/*
 * Abstract binding for the fragment_profile_update_sex layout. It holds a cancel button, a radio
 * group and a privacy spinner, plus a ProfileUpdateViewModel variable whose storage in mViewModel
 * is left to the implementing subclass. The static bind methods attach a binding to a view that
 * has already been inflated from that layout.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

public abstract class ProfileUpdateSexBinding extends ViewDataBinding {
    protected ProfileUpdateViewModel mViewModel;
    public final Button cancelButton;
    public final RadioGroup sexRadioGroup;
    public final ProfilePrivacyVisibilitySpinner privacySpinner;

    protected ProfileUpdateSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton
        , RadioGroup sexRadioGroup, ProfilePrivacyVisibilitySpinner privacySpinner, TextView sexlabelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.sexRadioGroup = sexRadioGroup;
        this.privacySpinner = privacySpinner;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set for the app.
     */
    public static ProfileUpdateSexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileUpdateSexBinding bind(View view, Object component) {
        // ViewDataBinding.bind chooses the binding class from the fragment_profile_update_sex
        // layout id. The cast assumes the view was inflated from that layout.
        return (ProfileUpdateSexBinding)ViewDataBinding.bind(component, view, WalkthroughLayouts.fragment_profile_update_sex);
    }

    public abstract void setViewModel(ProfileUpdateViewModel viewModel);

    /**
     * Returns mViewModel, which is written only by a subclass's setViewModel.
     */
    public ProfileUpdateViewModel getViewModel() {
        return mViewModel;
    }
}
