/*
 * Connects a SettingsActivity to its layout and its click handlers. The constructor looks up each
 * settings row by resource id and stores the six views the activity keeps as fields. On all twelve
 * clickable rows it installs a debouncing click listener that calls the matching activity method.
 * Each clickable row is also kept here so that unbind can later detach its listener. unbind clears
 * the activity's fields and these listeners, and may run only once per binding.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * These rows are kept so that unbind can remove their listeners; eight of them have no matching
   * field in the activity.
   */
  private View rowChangePasswordView;
  private View rowChangeEmailAddressView;
  private View rowRegisterAccountView;
  private View rowLogoutView;
  private View rowProfileSettingsView;
  private View rowPrivacySettingsView;
  private View rowSocialMediaSettingsView;
  private View rowNotificationSettingsView;
  private View rowReminderSettingsView;
  private View rowTimezoneSettingsView;
  private View rowPassCodeView;
  private View rowWithdrawView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The window's decor view is the search root, so every view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the layout lacks the id or
    // the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // A row that is both a field and a click target is looked up once: the view is cast to the
    // field type and then given the listener.
    view = Utils.findRequiredView(source, R.id.row_change_password, "field 'rowChangePassword' and method 'rowChangePasswordClickListener'");
    target.rowChangePassword = Utils.castView(view, R.id.row_change_password, "field 'rowChangePassword'", AppCompatTextView.class);
    rowChangePasswordView = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps, so a fast double tap does
    // not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowChangePasswordClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_change_email_address, "field 'rowChangeEmailAddress' and method 'rowChangeEmailAddressClickListener'");
    target.rowChangeEmailAddress = Utils.castView(view, R.id.row_change_email_address, "field 'rowChangeEmailAddress'", AppCompatTextView.class);
    rowChangeEmailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowChangeEmailAddressClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_register_account, "field 'rowRegisterAccount' and method 'rowRegisterAccountClickListener'");
    target.rowRegisterAccount = Utils.castView(view, R.id.row_register_account, "field 'rowRegisterAccount'", AppCompatTextView.class);
    rowRegisterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowRegisterAccountClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_logout, "field 'rowLogout' and method 'rowLogoutClickListener'");
    target.rowLogout = Utils.castView(view, R.id.row_logout, "field 'rowLogout'", AppCompatTextView.class);
    rowLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowLogoutClickListener();
      }
    });
    // From here on the rows are click targets only; the activity has no field for them, so the
    // view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.row_profile_settings, "method 'rowProfileSettingsClickListener'");
    rowProfileSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowProfileSettingsClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_privacy_settings, "method 'rowPrivacySettingsClickListener'");
    rowPrivacySettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowPrivacySettingsClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_social_media_settings, "method 'rowSocialMediaSettingsClickListener'");
    rowSocialMediaSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowSocialMediaSettingsClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_notification_settings, "method 'rowNotificationSettingsClickListener'");
    rowNotificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowNotificationSettingsClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_reminder_settings, "method 'rowReminderSettingsClickListener'");
    rowReminderSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowReminderSettingsClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_timezone_settings, "method 'rowTimezoneSettingsClickListener'");
    rowTimezoneSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowTimezoneSettingsClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_pass_code, "method 'rowPassCodeClickListener'");
    rowPassCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowPassCodeClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_withdraw, "method 'rowWithdrawClickListener'");
    rowWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowWithdrawClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six fields assigned in the constructor are cleared, which releases the activity's
    // references to those views.
    target.toolbar = null;
    target.loadingMask = null;
    target.rowChangePassword = null;
    target.rowChangeEmailAddress = null;
    target.rowRegisterAccount = null;
    target.rowLogout = null;

    // Each anonymous listener holds the captured target, so detaching them cuts the link from the
    // row views back to the activity.
    rowChangePasswordView.setOnClickListener(null);
    rowChangePasswordView = null;
    rowChangeEmailAddressView.setOnClickListener(null);
    rowChangeEmailAddressView = null;
    rowRegisterAccountView.setOnClickListener(null);
    rowRegisterAccountView = null;
    rowLogoutView.setOnClickListener(null);
    rowLogoutView = null;
    rowProfileSettingsView.setOnClickListener(null);
    rowProfileSettingsView = null;
    rowPrivacySettingsView.setOnClickListener(null);
    rowPrivacySettingsView = null;
    rowSocialMediaSettingsView.setOnClickListener(null);
    rowSocialMediaSettingsView = null;
    rowNotificationSettingsView.setOnClickListener(null);
    rowNotificationSettingsView = null;
    rowReminderSettingsView.setOnClickListener(null);
    rowReminderSettingsView = null;
    rowTimezoneSettingsView.setOnClickListener(null);
    rowTimezoneSettingsView = null;
    rowPassCodeView.setOnClickListener(null);
    rowPassCodeView = null;
    rowWithdrawView.setOnClickListener(null);
    rowWithdrawView = null;
  }
}
