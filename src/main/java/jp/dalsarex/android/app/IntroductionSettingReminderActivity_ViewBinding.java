/*
 * Connects IntroductionSettingReminderActivity to its layout. The constructor looks up each
 * required view by id, casts it into the activity's fields, and attaches listeners that forward
 * clicks and switch changes to the activity's handler methods. Views that received a listener are
 * also kept in private fields so that unbind can detach those same listeners later. unbind
 * reverses this work once, clearing the activity's fields and the listeners, and throws if called
 * again. ButterKnife.bind(activity) creates an instance through the first constructor.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroductionSettingReminderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private IntroductionSettingReminderActivity target;

  /**
   * Views that received a listener, kept so unbind can remove it. The weekday rows need this
   * because no single activity field holds each of them.
   */
  private View toolbarButtonView;

  private View reminderSwitchView;

  private View reminderTimeRowView;

  private View reminderSundayRowView;

  private View reminderMondayRowView;

  private View reminderTuesdayRowView;

  private View reminderWednesdayRowView;

  private View reminderThursdayRowView;

  private View reminderFridayRowView;

  private View reminderSaturdayRowView;

  @UiThread
  public IntroductionSettingReminderActivity_ViewBinding(
      IntroductionSettingReminderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionSettingReminderActivity_ViewBinding(
      final IntroductionSettingReminderActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw with the given description in the message
    // if an id is missing or has the wrong type. A layout change therefore fails at bind time
    // instead of leaving a null field.
    View view;
    // The toolbar and its text view take no listener, so only the field is set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its posted
    // reset. A quick double tap therefore runs the save-and-navigate handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    // The switch listener ignores the new state p1, and the activity re-reads isChecked itself.
    // The cast is needed because setOnCheckedChangeListener belongs to CompoundButton. This
    // listener is attached before onCreate calls setChecked, so that call reaches
    // reminderSwitchCheckedChangedListener.
    view = Utils.findRequiredView(source, R.id.reminder_switch, "field 'reminderSwitch' and method 'reminderSwitchCheckedChangedListener'");
    target.reminderSwitch = Utils.castView(view, R.id.reminder_switch, "field 'reminderSwitch'", SwitchCompat.class);
    reminderSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.reminderSwitchCheckedChangedListener();
      }
    });
    // The vibration and sound switches and the time labels get fields only. The switches toggle
    // themselves, and the activity reads their state when saving.
    target.reminderVibrationTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_vibration_title_text_view, "field 'reminderVibrationTitleTextView'", AppCompatTextView.class);
    target.reminderVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_vibration_switch, "field 'reminderVibrationSwitch'", SwitchCompat.class);
    target.reminderSoundTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_sound_title_text_view, "field 'reminderSoundTitleTextView'", AppCompatTextView.class);
    target.reminderSoundSwitch = Utils.findRequiredViewAsType(source, R.id.reminder_sound_switch, "field 'reminderSoundSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.reminder_time_row, "field 'reminderTimeRow' and method 'reminderTimeRowClickListener'");
    target.reminderTimeRow = Utils.castView(view, R.id.reminder_time_row, "field 'reminderTimeRow'", RelativeLayout.class);
    reminderTimeRowView = view;
    // A time row click opens the picker through the activity, and debouncing keeps a fast double
    // tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderTimeRowClickListener();
      }
    });
    target.reminderTimeTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_time_title_text_view, "field 'reminderTimeTitleTextView'", AppCompatTextView.class);
    target.reminderTimeTextView = Utils.findRequiredViewAsType(source, R.id.reminder_time_text_view, "field 'reminderTimeTextView'", AppCompatTextView.class);
    // Weekday rows are looked up here only to attach their click listeners. The same views are
    // fetched again below for the reminderRows list, so each row has both a listener and a list
    // entry.
    view = Utils.findRequiredView(source, R.id.reminder_sunday_row, "method 'reminderSundayRowClickListener'");
    reminderSundayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderSundayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_monday_row, "method 'reminderMondayRowClickListener'");
    reminderMondayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderMondayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_tuesday_row, "method 'reminderTuesdayRowClickListener'");
    reminderTuesdayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderTuesdayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_wednesday_row, "method 'reminderWednesdayRowClickListener'");
    reminderWednesdayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderWednesdayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_thursday_row, "method 'reminderThursdayRowClickListener'");
    reminderThursdayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderThursdayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_friday_row, "method 'reminderFridayRowClickListener'");
    reminderFridayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderFridayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_saturday_row, "method 'reminderSaturdayRowClickListener'");
    reminderSaturdayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderSaturdayRowClickListener();
      }
    });
    // listOf keeps argument order, Sunday first. The activity's index 0 to 6 handling of
    // reminderEnables depends on this order.
    target.reminderRows = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.reminder_sunday_row, "field 'reminderRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_monday_row, "field 'reminderRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_tuesday_row, "field 'reminderRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_wednesday_row, "field 'reminderRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_thursday_row, "field 'reminderRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_friday_row, "field 'reminderRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_saturday_row, "field 'reminderRows'", RelativeLayout.class));
    target.reminderTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.reminder_sunday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_monday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_tuesday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_wednesday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_thursday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_friday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reminder_saturday_title_text_view, "field 'reminderTitleTextViews'", AppCompatTextView.class));
    // The image views follow the same order, and the activity pairs image i with reminderEnables
    // entry i.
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
    IntroductionSettingReminderActivity target = this.target;
    // target is set to null just below, so a repeat call sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views. Activity code that
    // touches them afterwards will get null.
    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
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

    // Listeners are removed through the remembered views, which still hold them after the
    // activity's fields are cleared. Those references are then set to null as well.
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    ((CompoundButton) reminderSwitchView).setOnCheckedChangeListener(null);
    reminderSwitchView = null;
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
  }
}
