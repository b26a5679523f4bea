/*
 * Abstract data-binding class for a reminder settings screen. It holds final references to a
 * switch, a LinearLayout container, two TextViews, a Button and a Toolbar, all supplied once by a
 * subclass constructor after the ViewDataBinding super call. The reminder view model lives in a
 * protected field that subclasses fill through setViewModel and callers read back through
 * getViewModel.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel;

public abstract class ReminderSettingsBinding extends ViewDataBinding {

    public final SwitchMaterial reminderSwitch;
    public final LinearLayout container;
    public final TextView timeText;
    public final TextView repeatText;
    public final Button actionButton;
    public final Toolbar toolbar;
    /**
     * getViewModel returns whatever a subclass stored here, or null if nothing has been stored
     * yet.
     */
    protected ReminderViewModel viewModel;

    /**
     * The AppBarLayout argument is accepted but not kept in any field.
     */
    protected ReminderSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, SwitchMaterial sReminderSwitch, LinearLayout llReminderContainer, TextView tvReminderTime, TextView tvReminderRepeat, Button btnReminderButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.reminderSwitch = sReminderSwitch;
        this.container = llReminderContainer;
        this.timeText = tvReminderTime;
        this.repeatText = tvReminderRepeat;
        this.actionButton = btnReminderButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ReminderViewModel viewModel);

    public ReminderViewModel getViewModel() {
        return viewModel;
    }
}
