/*
 * Declares the toolbar and seven text views of a profile settings screen and holds the
 * SettingProfileViewModel shown there. The subclass locates the views in the inflated layout and
 * passes them to the constructor, which stores them in final fields. The subclass also implements
 * setViewModel to keep the model in mViewModel for getViewModel.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.TextView extraView;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until setViewModel runs; setViewModel also accepts null.
     */
    protected jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many LiveData slots the subclass observes.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , android.widget.TextView detailView
        , android.widget.TextView extraView
        , android.widget.TextView footerView
        , android.widget.TextView hintView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel viewModel);

    public jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel getViewModel() {
        return mViewModel;
    }

}
