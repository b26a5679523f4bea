/*
 * Binds a SettingProfileBasicInformationActivity to its layout. The two-argument constructor finds
 * thirteen views by id and stores them in the activity's fields, then attaches debounced click
 * listeners to seven rows and buttons that call the matching activity methods. Only this binding
 * keeps those seven views, for use by unbind, which detaches the listeners, clears the activity's
 * fields and may be called once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingProfileBasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private SettingProfileBasicInformationActivity target;

  /**
   * The clickable rows are different views from the text views stored on the activity, so each row
   * needs its own field to be reachable in unbind.
   */
  private View friendPolicyRowView;

  private View frequencyRowView;

  private View sexRowView;

  private View birthdayRowView;

  private View locationRowView;

  private View jobRowView;

  private View saveButtonView;

  @UiThread
  public SettingProfileBasicInformationActivity_ViewBinding(SettingProfileBasicInformationActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileBasicInformationActivity_ViewBinding(final SettingProfileBasicInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if an id is missing or its view is not the stated class; a
    // throw leaves earlier fields assigned and no listeners attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    // The three inputs must be AppCompatEditText and the row value displays must be
    // AppCompatTextView; a plain EditText or TextView in the layout fails the cast.
    target.nicknameEditText = Utils.findRequiredViewAsType(source, R.id.nickname_edit_text, "field 'nicknameEditText'", AppCompatEditText.class);
    target.biographyEditText = Utils.findRequiredViewAsType(source, R.id.biography_edit_text, "field 'biographyEditText'", AppCompatEditText.class);
    target.friendPolicyTextView = Utils.findRequiredViewAsType(source, R.id.friend_policy_text_view, "field 'friendPolicyTextView'", AppCompatTextView.class);
    target.frequencyTextView = Utils.findRequiredViewAsType(source, R.id.frequency_text_view, "field 'frequencyTextView'", AppCompatTextView.class);
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.sex_text_view, "field 'sexTextView'", AppCompatTextView.class);
    target.birthdayTextView = Utils.findRequiredViewAsType(source, R.id.birthday_text_view, "field 'birthdayTextView'", AppCompatTextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", AppCompatTextView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'", AppCompatTextView.class);
    target.affiliationEditText = Utils.findRequiredViewAsType(source, R.id.affiliation_edit_text, "field 'affiliationEditText'", AppCompatEditText.class);
    // Each row forwards a click to the activity method named in the description, and the debounced
    // listener ignores a second click delivered before the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.friend_policy_row, "method 'friendPolicyRowClickListener'");
    friendPolicyRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target, so the row keeps the activity reachable until unbind removes
        // this listener.
        target.friendPolicyRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.frequency_row, "method 'frequencyRowClickListener'");
    frequencyRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frequencyRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_row, "method 'sexRowClickListener'");
    sexRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_row, "method 'birthdayRowClickListener'");
    birthdayRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_row, "method 'locationRowClickListener'");
    locationRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_row, "method 'jobRowClickListener'");
    jobRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobRowClickListener();
      }
    });
    // Bound last, so if any earlier lookup threw, the save button never gets a listener.
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileBasicInformationActivity target = this.target;
    // Checked before anything else so that a repeated unbind fails with this message instead of a
    // NullPointerException on the views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields stops the activity holding the layout's views once unbound.
    target.toolbar = null;
    target.loadingMask = null;
    target.mainLayout = null;
    target.linearLayout = null;
    target.nicknameEditText = null;
    target.biographyEditText = null;
    target.friendPolicyTextView = null;
    target.frequencyTextView = null;
    target.sexTextView = null;
    target.birthdayTextView = null;
    target.locationTextView = null;
    target.jobTextView = null;
    target.affiliationEditText = null;

    // Each listener is removed before its field is nulled, because the field is the binding's only
    // reference to that view.
    friendPolicyRowView.setOnClickListener(null);
    friendPolicyRowView = null;
    frequencyRowView.setOnClickListener(null);
    frequencyRowView = null;
    sexRowView.setOnClickListener(null);
    sexRowView = null;
    birthdayRowView.setOnClickListener(null);
    birthdayRowView = null;
    locationRowView.setOnClickListener(null);
    locationRowView = null;
    jobRowView.setOnClickListener(null);
    jobRowView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
