/*
 * Abstract data-binding base for a screen with one text input, a progress bar, an action button
 * and a toolbar, holding the view references and the bound SettingProfileFreeGoalViewModel. A
 * concrete subclass such as ProfileNameBindingImpl implements setViewModel, which stores into the
 * protected viewModel field that getViewModel returns.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingProfileFreeGoalBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; null until a view model has been set.
     */
    protected jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel viewModel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The app bar is accepted so that subclasses pass the full view list, but it is not kept in a
     * field; the other views are stored as given.
     */
    protected ActivitySettingProfileFreeGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.textfield.TextInputEditText inputField
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.ProgressBar progressBar
        , android.widget.Button actionButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * The implementation also has to mark the binding dirty and request a rebind so the views pick
     * up the new model.
     */
    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel SettingProfileFreeGoalViewModel);

    public jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel getViewModel() {
        return viewModel;
    }
}
