/*
 * Lets the user edit reminder settings: a master switch, vibration and sound switches, a time, and
 * seven weekday toggles starting with Sunday. onCreate loads stored values from Preferences into
 * the views and fields. The master switch greys out and locks the other controls through toEnable
 * and toDisable. Edits to the time and days stay in fields until the save button logs them through
 * Tracker, writes them to Preferences, schedules or removes the local push, and closes the screen.
 * When the screen is opened with a URI and no access token is stored, it asks the user to log in.
 */
package jp.dalsarex.android.app;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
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

import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.LocalPushUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

/**
 * Bound fields stay package-private so the binding class in this package can assign them. The
 * three lists run from Sunday to Saturday, matching the indices of reminderEnables.
 */
public class SettingReminderActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindViews({R.id.reminder_sunday_row, R.id.reminder_monday_row, R.id.reminder_tuesday_row,
            R.id.reminder_wednesday_row, R.id.reminder_thursday_row, R.id.reminder_friday_row,
            R.id.reminder_saturday_row})
    List<RelativeLayout> reminderRows;
    @BindViews({R.id.reminder_sunday_title_text_view, R.id.reminder_monday_title_text_view,
            R.id.reminder_tuesday_title_text_view, R.id.reminder_wednesday_title_text_view,
            R.id.reminder_thursday_title_text_view, R.id.reminder_friday_title_text_view,
            R.id.reminder_saturday_title_text_view})
    List<AppCompatTextView> reminderTitleTextViews;
    @BindViews({R.id.reminder_sunday_image_view, R.id.reminder_monday_image_view, R.id.reminder_tuesday_image_view,
            R.id.reminder_wednesday_image_view, R.id.reminder_thursday_image_view, R.id.reminder_friday_image_view,
            R.id.reminder_saturday_image_view})
    List<AppCompatImageView> reminderImageViews;

    /**
     * Hour and minute being edited. The picker sets the hour as 0–23, and the values reach
     * Preferences only when saved.
     */
    private int reminderHour;
    private int reminderMinute;
    /**
     * Holds one flag per weekday, with index 0 for Sunday. updateReminderEnables and the save
     * handler read indices 0 to 6, so the list from Preferences needs at least seven entries.
     */
    private List<Boolean> reminderEnables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_reminder);
        // Binding must come before any view access. It also attaches click listeners, which in
        // Android make the rows clickable, so toDisable below has to run after it to lock them
        // again.
        ButterKnife.bind(this);

        // Data is present only when the screen is opened from a URI, and only that path checks
        // login.
        Uri data = getIntent().getData();
        if (data != null) {
            String accessToken = Preferences.getAccessToken(SettingReminderActivity.this);
            if (TextUtils.isEmpty(accessToken)) {
                // 未ログインの場合、ログイン画面に遷移
                Tracker.tracking("SettingReminder/URL", "Login", "no");
                // Setup below still runs while this dialog is showing. Only pressing OK leaves for
                // IntroductionActivity and finishes this screen.
                AlertDialogUtil.showAlertDialog(SettingReminderActivity.this, null,
                        getString(R.string.need_login), "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(SettingReminderActivity.this, IntroductionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, null, null, false);
            } else {
                // ログイン済みの場合
                Tracker.tracking("SettingReminder/URL", "Login", "yes");
            }
        } else {
            // An in-app opening is logged as a plain screen view, with no login check.
            Tracker.tracking("SettingReminder/Screen");
        }

        // Toolbarの設定
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title and Up button are set only when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_reminder);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Stored values are loaded into the switches and fields before the enabled look is chosen
        // below.
        reminderVibrationSwitch.setChecked(Preferences.getReminderVibration(this));
        reminderSoundSwitch.setChecked(Preferences.getReminderSound(this));
        reminderHour = Preferences.getReminderHour(this);
        reminderMinute = Preferences.getReminderMinute(this);
        updateReminderTimeText();
        // Each check icon's visibility follows its flag. Whether the icons look active is set
        // separately by toEnable or toDisable.
        reminderEnables = Preferences.getReminderEnables(this);
        updateReminderEnables();

        // Starts from the locked look. setChecked below fires the bound checked-change listener
        // only if it changes the switch's state, and that listener then applies toEnable or
        // toDisable.
        toDisable();

        // The master switch shows whether a local push is currently scheduled, not a stored
        // preference.
        reminderSwitch.setChecked(LocalPushUtil.hasPush(this));
    }

    @OnCheckedChanged(R.id.reminder_switch)
    void reminderSwitchCheckedChangedListener() {
        // Reads isChecked instead of using a listener argument. This runs both when the user
        // toggles the switch and on the setChecked call in onCreate.
        if (reminderSwitch.isChecked()) {
            toEnable();
        } else {
            toDisable();
        }
    }

    /**
     * Restores the active look: 54% text, enabled sub-switches, clickable time and day rows, and
     * accent check icons. It does not change which icons are visible.
     */
    private void toEnable() {
        reminderVibrationTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderVibrationSwitch.setEnabled(true);
        reminderSoundTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderSoundSwitch.setEnabled(true);
        reminderTimeTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        reminderTimeRow.setClickable(true);
        for (RelativeLayout reminderRow : reminderRows) {
            reminderRow.setClickable(true);
        }
        for (AppCompatTextView reminderTitleTextView : reminderTitleTextViews) {
            reminderTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_54));
        }
        for (AppCompatImageView reminderImageView : reminderImageViews) {
            reminderImageView.setImageResource(R.drawable.ic_check_accent_24dp);
        }
    }

    /**
     * Mirrors toEnable with 38% text, disabled switches, unclickable rows and grey icons, so
     * nothing can be edited while reminders are off. The save button stays usable.
     */
    private void toDisable() {
        reminderVibrationTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderVibrationSwitch.setEnabled(false);
        reminderSoundTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderSoundSwitch.setEnabled(false);
        reminderTimeTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderTimeTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        reminderTimeRow.setClickable(false);
        for (RelativeLayout reminderRow : reminderRows) {
            reminderRow.setClickable(false);
        }
        for (AppCompatTextView reminderTitleTextView : reminderTitleTextViews) {
            reminderTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_38));
        }
        for (AppCompatImageView reminderImageView : reminderImageViews) {
            reminderImageView.setImageResource(R.drawable.ic_check_black_38_24dp);
        }
    }

    private void updateReminderTimeText() {
        // Zero-pads both parts, so hour 7 and minute 5 give "07:05". The save handler builds the
        // same text for tracking.
        reminderTimeTextView.setText(String.format("%02d:%02d", reminderHour, reminderMinute));
    }

    /**
     * Shows the icon for each day whose flag is true and hides the others with INVISIBLE, which
     * keeps their space so rows don't shift. For example, flags [true, false, false, false, false,
     * false, false] show only Sunday's icon.
     */
    private void updateReminderEnables() {
        for (int i = 0; i < reminderImageViews.size(); i++) {
            reminderImageViews.get(i).setVisibility(reminderEnables.get(i) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @OnClick(R.id.reminder_time_row)
    void reminderTimeRowClickListener() {
        // Opens in 24-hour mode, seeded with the current edited time. The callback only updates
        // the fields and the label; nothing is stored until save.
        TimePickerDialog picker = new TimePickerDialog(SettingReminderActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                reminderHour = hourOfDay;
                reminderMinute = minute;
                updateReminderTimeText();
            }
        }, reminderHour, reminderMinute, true);
        picker.show();
    }

    /**
     * Each day handler flips one flag at its fixed index, from Sunday 0 to Saturday 6, and redraws
     * every icon. The rows can be clicked only while the master switch is on.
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

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // The tracking payload mirrors what is about to be saved, using yes/no strings.
        Map<String, String> map = new HashMap<>();
        map.put("Enable", reminderSwitch.isChecked() ? "yes" : "no");
        // The two switches collapse into one value. Both on gives "both", vibration on with sound
        // off gives "vibration", and neither gives "none".
        if (reminderVibrationSwitch.isChecked()
                && reminderSoundSwitch.isChecked()) {
            map.put("NotificationType", "both");
        } else if (reminderVibrationSwitch.isChecked()) {
            map.put("NotificationType", "vibration");
        } else if (reminderSoundSwitch.isChecked()) {
            map.put("NotificationType", "sound");
        } else {
            map.put("NotificationType", "none");
        }
        map.put("Time", String.format("%02d:%02d", reminderHour, reminderMinute));
        map.put("Sunday", reminderEnables.get(0) ? "yes" : "no");
        map.put("Monday", reminderEnables.get(1) ? "yes" : "no");
        map.put("Tuesday", reminderEnables.get(2) ? "yes" : "no");
        map.put("Wednesday", reminderEnables.get(3) ? "yes" : "no");
        map.put("Thursday", reminderEnables.get(4) ? "yes" : "no");
        map.put("Friday", reminderEnables.get(5) ? "yes" : "no");
        map.put("Saturday", reminderEnables.get(6) ? "yes" : "no");
        Tracker.tracking("SettingReminder/Set", map);

        // Settings are stored even when the master switch is off, so they reappear next time. The
        // switch itself is not stored here; its state is carried by the push that is set or
        // removed below.
        Preferences.setReminder(this, reminderVibrationSwitch.isChecked(), reminderSoundSwitch.isChecked(),
                reminderHour, reminderMinute, reminderEnables);

        // setPush receives only the hour and minute; the day flags are passed only to Preferences.
        updateLocalPush();

        finish();
    }

    private void updateLocalPush() {
        if (reminderSwitch.isChecked()) {
            LocalPushUtil.setPush(this, reminderHour, reminderMinute);
        } else {
            LocalPushUtil.removePush(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like back and leaves without saving any edits. The home case runs only
        // when the superclass did not handle the item.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
