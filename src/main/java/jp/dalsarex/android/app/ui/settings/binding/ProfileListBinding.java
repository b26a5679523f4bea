/*
 * Declares the view references and the profile variable for a list screen that has add and back
 * buttons, a toolbar and a RecyclerView. A subclass must implement setProfile, and only that
 * subclass decides how the variable reaches the views.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel;

public abstract class ProfileListBinding extends ViewDataBinding {
    public final Button addButton;
    public final Button backButton;
    public final RecyclerView recyclerView;
    protected SettingProfileUserTagViewModel mProfile;
    public final Toolbar toolbar;

    /**
     * The AppBarLayout argument is not stored; only the two buttons, the list and the toolbar
     * become fields.
     */
    protected ProfileListBinding(Object bindingComponent, View root, int localFieldCount,
            Button addButton, AppBarLayout appBarLayout, RecyclerView recyclerView,
            Button backButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setProfile(SettingProfileUserTagViewModel profile);

    /**
     * Returns mProfile as it is, so callers read back whatever the subclass's setProfile stored
     * there, or null before that.
     */
    public SettingProfileUserTagViewModel getProfile() {
        return mProfile;
    }
}
