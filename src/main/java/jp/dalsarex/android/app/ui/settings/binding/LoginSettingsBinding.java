/*
 * Holds the views of a settings layout together with a bindable SettingSocialMediaViewModel, as an
 * abstract data binding whose concrete subclass provides setLoginViewModel. That subclass passes
 * every view into the constructor, which keeps them in public final fields for direct access:
 * three switches, three rows, three images and a toolbar.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel;

public abstract class LoginSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final SwitchMaterial notificationSwitch;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SwitchMaterial pushSwitch;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final SwitchMaterial emailSwitch;

    @Bindable
    protected SettingSocialMediaViewModel loginViewModel;

    /**
     * The switch passed as emailBox is stored in notificationSwitch, and the final argument is
     * stored in emailSwitch.
     */
    protected LoginSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView avatarImage, SwitchMaterial emailBox, ImageView iconImage, SwitchMaterial pushSwitch, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, Toolbar toolbar, ImageView closeIcon, SwitchMaterial emailSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.notificationSwitch = emailBox;
        this.iconImage = iconImage;
        this.pushSwitch = pushSwitch;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.toolbar = toolbar;
        this.closeIcon = closeIcon;
        this.emailSwitch = emailSwitch;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setLoginViewModel(@Nullable SettingSocialMediaViewModel loginViewModel);

    /**
     * Null until a model has been set.
     */
    public SettingSocialMediaViewModel getLoginViewModel() {
        return loginViewModel;
    }
}
