/*
 * Abstract base for a profile-image screen binding. It holds the avatar image, the upload button
 * and the toolbar, plus a SettingProfileImageViewModel that a subclass stores through setViewModel
 * and getViewModel returns.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel;

public abstract class ProfileImageBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final Button uploadButton;
    public final Toolbar toolbar;

    protected SettingProfileImageViewModel viewModel;

    /**
     * The app bar layout is accepted but not kept. The other three views become public final
     * fields, and localFieldCount is forwarded to ViewDataBinding.
     */
    protected ProfileImageBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout, ImageView avatar, Button uploadButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatar;
        this.uploadButton = uploadButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingProfileImageViewModel viewModel);

    public SettingProfileImageViewModel getViewModel() {
        return viewModel;
    }
}
