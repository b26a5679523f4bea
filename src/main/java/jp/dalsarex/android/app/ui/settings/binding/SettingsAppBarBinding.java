/*
 * Abstract binding that keeps final references to one Button and the Toolbar of an app bar layout;
 * the constructor also takes an AppBarLayout but stores only the btnReminderButton argument, as
 * button, and the toolbar.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsAppBarBinding extends ViewDataBinding {
    public final Button button;
    public final Toolbar toolbar;

    protected SettingsAppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Button btnReminderButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.button = btnReminderButton;
        this.toolbar = toolbar;
    }
}
