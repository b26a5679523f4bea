/*
 * Shows a reminder setup screen: it loads the saved vibration, sound, time and weekday choices
 * into views, lets the user edit them in memory, and when the toolbar button is pressed it logs
 * them, saves them, sets or removes the local push, and opens the home screen in a cleared task. A
 * master switch drives toEnable and toDisable, which grey out or restore every other control. The
 * hour, minute and weekday flags live in fields and reach Preferences only in
 * toolbarButtonClickListener. Back presses are ignored.
 */
package jp.dalsarex.android.app;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.utils.LocalPushUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

public class IntroductionSettingReminderActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;

    @BindView(R.id.reminder_switch)
    SwitchCompat reminderSwitch;

    @BindView(R.id.reminder_vibration_title_text_view)
    AppCompatTextView reminderVibrationTitleTextView;
    @BindView(R.id.reminder_vibration_switch)
    SwitchCompat reminderVibrationSwitch;
    @BindView(R.id.reminder_sound_title_text_view)
    AppCompatTextView reminderSoundTitleTextView;
    @BindView(R.id.reminder_sound_switch)
    SwitchCompat reminderSoundSwitch;

    @BindView(R.id.reminder_time_row)
    RelativeLayout reminderTimeRow;
    @BindView(R.id.reminder_time_title_text_view)
    AppCompatTextView reminderTimeTitleTextView;
    @BindView(R.id.reminder_time_text_view)
    AppCompatTextView reminderTimeTextView;

    /**
     * Working copy of the reminder time in 24-hour form. It is loaded in onCreate, changed by the
     * time picker and written to Preferences only when the toolbar button is pressed.
     */
    private int reminderHour;
    private int reminderMinute;

    /**
     * The three lists below are bound in Sunday-to-Saturday order, so in each one index 0 is
     * Sunday and index 6 is Saturday, matching reminderEnables.
     */
    @BindViews({
            R.id.reminder_sunday_row,
            R.id.reminder_monday_row,
            R.id.reminder_tuesday_row,
            R.id.reminder_wednesday_row,
            R.id.reminder_thursday_row,
            R.id.reminder_friday_row,
            R.id.reminder_saturday_row
    })
    List<RelativeLayout> reminderRows;
    @BindViews({
            R.id.reminder_sunday_title_text_view,
            R.id.reminder_monday_title_text_view,
            R.id.reminder_tuesday_title_text_view,
            R.id.reminder_wednesday_title_text_view,
            R.id.reminder_thursday_title_text_view,
            R.id.reminder_friday_title_text_view,
            R.id.reminder_saturday_title_text_view
    })
    List<AppCompatTextView> reminderTitleTextViews;
    @BindViews({
            R.id.reminder_sunday_image_view,
            R.id.reminder_monday_image_view,
            R.id.reminder_tuesday_image_view,
            R.id.reminder_wednesday_image_view,
            R.id.reminder_thursday_image_view,
            R.id.reminder_friday_image_view,
            R.id.reminder_saturday_image_view
    })
    List<AppCompatImageView> reminderImageViews;

    /**
     * One flag per weekday in the same Sunday-first order. It must hold at least seven entries and
     * must allow set, because the day handlers flip entries in place and updateReminderEnables
     * reads one entry per image view.
     */
    private List<Boolean> reminderEnables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_setting_reminder);
        // Binding must come before anything below, since it fills every view field and attaches
        // the click and checked listeners.
        ButterKnife.bind(this);

        Tracker.tracking("SignupReminder/Screen");
        setSupportActionBar(toolbar);
        // The titles go into the custom toolbar views, not into the action bar's own title, and
        // they are set only when an action bar exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(getString(R.string.title_activity_setting_reminder));
            toolbarButton.setText(R.string.setting);
        }

        reminderVibrationSwitch.setChecked(Preferences.getReminderVibration(this));
        reminderSoundSwitch.setChecked(Preferences.getReminderSound(this));
        reminderHour = Preferences.getReminderHour(this);
        reminderMinute = Preferences.getReminderMinute(this);
        // Renders the loaded time; for example, hour 7 and minute 5 show as 07:05.
        updateReminderTimeText();
        reminderEnables = Preferences.getReminderEnables(this);
        updateReminderEnables();

        // Disable first, then check the master switch. The checked listener calls toEnable only if
        // setChecked actually changes the state, so the starting look depends on the switch's
        // initial value in the layout. toDisable also has to run after ButterKnife.bind, because
        // attaching a click listener makes a row clickable again.
        toDisable();
        reminderSwitch.setChecked(true);
    }

    /**
     * Re-reads the switch instead of taking the new state as a parameter, so any call brings the
     * other controls in line with the switch.
     */
    @OnCheckedChanged(R.id.reminder_switch)
    void reminderSwitchCheckedChangedListener() {
        if (reminderSwitch.isChecked()) {
            toEnable();
        } else {
            toDisable();
        }
    }

    /**
     * Restores the enabled look: darker text, working vibration and sound switches, clickable time
     * and weekday rows, and the accent check icon. It swaps icon images but not their visibility,
     * so unchecked days stay hidden.
     */
    private void toEnable() {
        reminderVibrationTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderVibrationSwitch.setEnabled(true);
        reminderSoundTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderSoundSwitch.setEnabled(true);
        reminderTimeTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderTimeRow.setClickable(true);
        for (RelativeLayout row : reminderRows) {
            row.setClickable(true);
        }
        for (AppCompatTextView titleTextView : reminderTitleTextViews) {
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        }
        for (AppCompatImageView view : reminderImageViews) {
            view.setImageResource(R.drawable.ic_check_accent_24dp);
        }
    }

    /**
     * Mirror of toEnable with the lighter colour and the grey icon. The rows stop taking clicks,
     * but the values held in the switches and in reminderEnables are left unchanged.
     */
    private void toDisable() {
        reminderVibrationTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderVibrationSwitch.setEnabled(false);
        reminderSoundTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderSoundSwitch.setEnabled(false);
        reminderTimeTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderTimeRow.setClickable(false);
        for (RelativeLayout row : reminderRows) {
            row.setClickable(false);
        }
        for (AppCompatTextView titleTextView : reminderTitleTextViews) {
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        }
        for (AppCompatImageView view : reminderImageViews) {
            view.setImageResource(R.drawable.ic_check_black_38_24dp);
        }
    }

    private void updateReminderTimeText() {
        reminderTimeTextView.setText(String.format("%02d:%02d", reminderHour, reminderMinute));
    }

    private void updateReminderEnables() {
        // Shows each image view whose flag is true. INVISIBLE rather than GONE keeps the row
        // layout fixed when a day is turned off.
        for (int i = 0; i < reminderImageViews.size(); i++) {
            reminderImageViews.get(i).setVisibility(reminderEnables.get(i) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Opens a 24-hour picker set to the current working time. Choosing a time only updates the
     * fields and the label; nothing is saved yet.
     */
    @OnClick(R.id.reminder_time_row)
    void reminderTimeRowClickListener() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                reminderHour = hourOfDay;
                reminderMinute = minute;
                updateReminderTimeText();
            }
        }, reminderHour, reminderMinute, true);
        timePickerDialog.show();
    }

    /**
     * Each weekday handler flips its own index and redraws. For example, Sunday true becomes false
     * and its check image turns invisible. Indices 0 to 6 must match the list order above.
     */
    @OnClick(R.id.reminder_sunday_row)
    void reminderSundayRowClickListener() {
        reminderEnables.set(0, !reminderEnables.get(0));
        updateReminderEnables();
    }

    @OnClick(R.id.reminder_monday_row)
    void reminderMondayRowClickListener() {
        reminderEnables.set(1, !reminderEnables.get(1));
        updateReminderEnables();
    }

    @OnClick(R.id.reminder_tuesday_row)
    void reminderTuesdayRowClickListener() {
        reminderEnables.set(2, !reminderEnables.get(2));
        updateReminderEnables();
    }

    @OnClick(R.id.reminder_wednesday_row)
    void reminderWednesdayRowClickListener() {
        reminderEnables.set(3, !reminderEnables.get(3));
        updateReminderEnables();
    }

    @OnClick(R.id.reminder_thursday_row)
    void reminderThursdayRowClickListener() {
        reminderEnables.set(4, !reminderEnables.get(4));
        updateReminderEnables();
    }

    @OnClick(R.id.reminder_friday_row)
    void reminderFridayRowClickListener() {
        reminderEnables.set(5, !reminderEnables.get(5));
        updateReminderEnables();
    }

    @OnClick(R.id.reminder_saturday_row)
    void reminderSaturdayRowClickListener() {
        reminderEnables.set(6, !reminderEnables.get(6));
        updateReminderEnables();
    }

    /**
     * Logs the chosen settings, saves them, applies the push schedule and then moves to the home
     * screen, in that order.
     */
    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        Map<String, String> options = new HashMap<>();
        options.put("Enable", reminderSwitch.isChecked() ? "yes" : "no");
        // The notification type comes from the two switches: both on gives both, only vibration
        // gives vibration, only sound gives sound, and neither gives none.
        if (reminderVibrationSwitch.isChecked() && reminderSoundSwitch.isChecked()) {
            options.put("NotificationType", "both");
        } else if (reminderVibrationSwitch.isChecked()) {
            options.put("NotificationType", "vibration");
        } else if (reminderSoundSwitch.isChecked()) {
            options.put("NotificationType", "sound");
        } else {
            options.put("NotificationType", "none");
        }
        // Time is logged in the same two-digit form as the label, for example 21:05.
        options.put("Time", String.format("%02d:%02d", reminderHour, reminderMinute));
        options.put("Sunday", reminderEnables.get(0) ? "yes" : "no");
        options.put("Monday", reminderEnables.get(1) ? "yes" : "no");
        options.put("Tuesday", reminderEnables.get(2) ? "yes" : "no");
        options.put("Wednesday", reminderEnables.get(3) ? "yes" : "no");
        options.put("Thursday", reminderEnables.get(4) ? "yes" : "no");
        options.put("Friday", reminderEnables.get(5) ? "yes" : "no");
        options.put("Saturday", reminderEnables.get(6) ? "yes" : "no");
        Tracker.tracking("SignupReminder/Set", options, TrackerType.ALL);

        // The master switch state is not part of what is saved here; it only decides below whether
        // a push is set or removed. Vibration, sound, time and day choices are saved even when the
        // switch is off.
        Preferences.setReminder(
                this,
                reminderVibrationSwitch.isChecked(),
                reminderSoundSwitch.isChecked(),
                reminderHour,
                reminderMinute,
                reminderEnables);
        updateLocalPush();
        toHomeActivity();
    }

    private void updateLocalPush() {
        // With the switch on, a push is scheduled at the chosen hour and minute; with it off, the
        // push is removed.
        if (reminderSwitch.isChecked()) {
            LocalPushUtil.setPush(this, reminderHour, reminderMinute);
        } else {
            LocalPushUtil.removePush(this);
        }
    }

    private void toHomeActivity() {
        // Stores 3 as the timeline position before leaving. NEW_TASK is combined with CLEAR_TASK
        // because CLEAR_TASK takes effect only together with NEW_TASK, so home starts in a task
        // that is cleared first.
        Preferences.timelinePosition(this, 3);
        Intent intent = new Intent(this, HomeFragmentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Left empty so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // none
    }
}
