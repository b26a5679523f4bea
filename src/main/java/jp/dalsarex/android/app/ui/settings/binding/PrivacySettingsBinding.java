/*
 * Holds the title, subtitle and toolbar views of a layout together with a bindable
 * SettingFeedPrivacyViewModel, leaving the model setter to a concrete subclass.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel;

public abstract class PrivacySettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the concrete setViewModel and read back through getViewModel; null until one is
     * set.
     */
    @Bindable
    protected SettingFeedPrivacyViewModel viewModel;

    /**
     * Of the views passed in, only titleView, subtitleView and toolbar are kept as fields.
     */
    protected PrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView titleView, TextView titleDivider, TextView subtitleView, RadioButton publicButton, RadioButton followerButton, RadioButton privateButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setViewModel(@Nullable SettingFeedPrivacyViewModel viewModel);

    public SettingFeedPrivacyViewModel getViewModel() {
        return viewModel;
    }
}
