/*
 * Holds the views of a single-field form layout (a name edit text in its TextInputLayout, a
 * progress bar, a submit button and a toolbar) together with a SettingProfileBiographyViewModel. A
 * subclass supplies the views through the constructor and implements setViewModel to store the
 * model in viewModel, which getViewModel returns and which is null until set.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel;

public abstract class ProfileProgressBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    /**
     * A plain ProgressBar, so visibility changes take effect at once, without the delay that
     * ContentLoadingProgressBar adds.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button submitButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected SettingProfileBiographyViewModel viewModel;

    protected ProfileProgressBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final com.google.android.material.appbar.AppBarLayout appBar
        , final com.google.android.material.textfield.TextInputEditText nameInput
        , final com.google.android.material.textfield.TextInputLayout nameLayout
        , final android.widget.ProgressBar progressBar
            , final Button submitButton
        , final androidx.appcompat.widget.Toolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingProfileBiographyViewModel viewModel);

    public SettingProfileBiographyViewModel getViewModel() {
        return viewModel;
    }

}
