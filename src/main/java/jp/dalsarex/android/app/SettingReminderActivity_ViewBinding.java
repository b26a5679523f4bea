/*
 * Connects SettingReminderActivity's annotated fields to views found under a root view, and
 * forwards view events to the activity's handler methods. The constructor looks up each view by id
 * and casts it to the field's type. It installs a checked-change listener on the master switch and
 * debouncing click listeners on the time row, the seven day rows and the save button. Views that
 * carry listeners are also kept in this object's own fields so unbind can detach them. unbind
 * clears the activity's fields and these listeners, and it may run only once per instance.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingReminderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private SettingReminderActivity target;

    /**
     * Views holding listeners, kept only so unbind can remove those listeners. The day rows are
     * also in the activity's reminderRows list but are tracked separately here.
     */
    private View reminderSwitchView;
    private View reminderTimeRowView;
    private View reminderSundayRowView;
    private View reminderMondayRowView;
    private View reminderTuesdayRowView;
    private View reminderWednesdayRowView;
    private View reminderThursdayRowView;
    private View reminderFridayRowView;
    private View reminderSaturdayRowView;
    private View saveButtonView;

    @UiThread
    public SettingReminderActivity_ViewBinding(SettingReminderActivity target) {
        // Binding from an activity uses its window's decor view as the root, so ids from its
        // content view can be found. The activity must call setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingReminderActivity_ViewBinding(final SettingReminderActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw with the description string in its message. A layout
        // lacking one of these views therefore fails at bind time instead of later with a null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // When a view has both a field and a handler, it is found once, cast for the field, and
        // the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.reminder_switch, "field 'reminderSwitch' and method 'reminderSwitchCheckedChangedListener'");
        target.reminderSwitch = Utils.castView(view, R.id.reminder_switch, "field 'reminderSwitch'", SwitchCompat.class);
        reminderSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.reminderSwitchCheckedChangedListener();
                    }
                });
        target.reminderVibrationTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_vibration_title_text_view, "field 'reminderVibrationTitleTextView'", AppCompatTextView.class);
        target.reminderVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_vibration_switch, "field 'reminderVibrationSwitch'", SwitchCompat.class);
        target.reminderSoundTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_sound_title_text_view, "field 'reminderSoundTitleTextView'", AppCompatTextView.class);
        target.reminderSoundSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_sound_switch, "field 'reminderSoundSwitch'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.reminder_time_row, "field 'reminderTimeRow' and method 'reminderTimeRowClickListener'");
        target.reminderTimeRow = Utils.castView(view, R.id.reminder_time_row, "field 'reminderTimeRow'", RelativeLayout.class);
        reminderTimeRowView = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // previous one, so a fast double tap can't open two pickers or save twice. Setting a click
        // listener also makes the view clickable, which the activity's toDisable later undoes.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderTimeRowClickListener();
                    }
                });
        target.reminderTimeTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_time_title_text_view, "field 'reminderTimeTitleTextView'", AppCompatTextView.class);
        target.reminderTimeTextView = Utils.findRequiredViewAsType(source, R.id.reminder_time_text_view, "field 'reminderTimeTextView'", AppCompatTextView.class);
        // Day rows have only a handler here, so each one is looked up just for its listener. The
        // same id is looked up again below for the reminderRows list and gives the same view.
        view = Utils.findRequiredView(source, R.id.reminder_sunday_row, "method 'reminderSundayRowClickListener'");
        reminderSundayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderSundayRowClickListener();
                    }
                });
        view = Utils.findRequiredView(source, R.id.reminder_monday_row, "method 'reminderMondayRowClickListener'");
        reminderMondayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderMondayRowClickListener();
                    }
                });
        view = Utils.findRequiredView(source, R.id.reminder_tuesday_row, "method 'reminderTuesdayRowClickListener'");
        reminderTuesdayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderTuesdayRowClickListener();
                    }
                });
        view = Utils.findRequiredView(source, R.id.reminder_wednesday_row, "method 'reminderWednesdayRowClickListener'");
        reminderWednesdayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderWednesdayRowClickListener();
                    }
                });
        view = Utils.findRequiredView(source, R.id.reminder_thursday_row, "method 'reminderThursdayRowClickListener'");
        reminderThursdayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderThursdayRowClickListener();
                    }
                });
        view = Utils.findRequiredView(source, R.id.reminder_friday_row, "method 'reminderFridayRowClickListener'");
        reminderFridayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderFridayRowClickListener();
                    }
                });
        view = Utils.findRequiredView(source, R.id.reminder_saturday_row, "method 'reminderSaturdayRowClickListener'");
        reminderSaturdayRowView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.reminderSaturdayRowClickListener();
                    }
                });
        // The save button has no field in the activity. This reference exists only so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
        saveButtonView = view;
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.saveButtonClickListener();
                    }
                });

        // The argument order sets the list indices, with Sunday at 0 and Saturday at 6. The
        // activity relies on this to match reminderEnables and its fixed-index day handlers.
        target.reminderRows = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.reminder_sunday_row, "field 'reminderRows'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_monday_row, "field 'reminderRows'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_tuesday_row, "field 'reminderRows'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_wednesday_row, "field 'reminderRows'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_thursday_row, "field 'reminderRows'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_friday_row, "field 'reminderRows'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_saturday_row, "field 'reminderRows'", RelativeLayout.class));
        // The day labels use the same Sunday-first order.
        target.reminderTitleTextViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.reminder_sunday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_monday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_tuesday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_wednesday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_thursday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_friday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_saturday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class));
        // The check icons use the same order, and updateReminderEnables pairs them with
        // reminderEnables by index.
        target.reminderImageViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.reminder_sunday_image_view, "field 'reminderImageViews'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_monday_image_view, "field 'reminderImageViews'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_tuesday_image_view, "field 'reminderImageViews'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_wednesday_image_view, "field 'reminderImageViews'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_thursday_image_view, "field 'reminderImageViews'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_friday_image_view, "field 'reminderImageViews'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.reminder_saturday_image_view, "field 'reminderImageViews'", AppCompatImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingReminderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Any use of them after
        // unbind raises NullPointerException.
        target.toolbar = null;
        target.reminderSwitch = null;
        target.reminderVibrationTitleTextView = null;
        target.reminderVibrationSwitch = null;
        target.reminderSoundTitleTextView = null;
        target.reminderSoundSwitch = null;
        target.reminderTimeRow = null;
        target.reminderTimeTitleTextView = null;
        target.reminderTimeTextView = null;
        target.reminderRows = null;
        target.reminderTitleTextViews = null;
        target.reminderImageViews = null;

        ((CompoundButton) reminderSwitchView).setOnCheckedChangeListener(null);
        reminderSwitchView = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that point back to the activity.
        reminderTimeRowView.setOnClickListener(null);
        reminderTimeRowView = null;
        reminderSundayRowView.setOnClickListener(null);
        reminderSundayRowView = null;
        reminderMondayRowView.setOnClickListener(null);
        reminderMondayRowView = null;
        reminderTuesdayRowView.setOnClickListener(null);
        reminderTuesdayRowView = null;
        reminderWednesdayRowView.setOnClickListener(null);
        reminderWednesdayRowView = null;
        reminderThursdayRowView.setOnClickListener(null);
        reminderThursdayRowView = null;
        reminderFridayRowView.setOnClickListener(null);
        reminderFridayRowView = null;
        reminderSaturdayRowView.setOnClickListener(null);
        reminderSaturdayRowView = null;
        // The save button is cleared last, and after this every view reference stored here is
        // null.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
