/*
 * Wires four buttons of LeavePreActivity to its click handlers and binds its toolbar field,
 * undoing both in unbind. Only the toolbar is stored on the activity. The buttons are kept here
 * only so their listeners can be removed later. Every lookup is required, so the layout must
 * contain all five ids before construction.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeavePreActivity_ViewBinding implements Unbinder {
  private LeavePreActivity target;

  /**
   * Each of the four button references is set in the constructor and cleared in unbind.
   */
  private View toMailAddressSettingButtonView;

  private View toAccountSettingButtonView;

  private View toNotificationSettingButtonView;

  private View withdrawButtonView;

  @UiThread
  public LeavePreActivity_ViewBinding(LeavePreActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeavePreActivity_ViewBinding(final LeavePreActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The binding is by method only, so the description names just the handler that the click will
    // call.
    view = Utils.findRequiredView(source, R.id.to_mail_address_setting_button, "method 'toMailAddressSettingButtonClickListener'");
    toMailAddressSettingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMailAddressSettingButtonClickListener();
      }
    });
    // The to_account_setting_button id is routed to toAccountAddressSettingButtonClickListener.
    view = Utils.findRequiredView(source, R.id.to_account_setting_button, "method 'toAccountAddressSettingButtonClickListener'");
    toAccountSettingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccountAddressSettingButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_notification_setting_button, "method 'toNotificationSettingButtonClickListener'");
    toNotificationSettingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotificationSettingButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_button, "method 'withdrawButtonClickListener'");
    withdrawButtonView = view;
    // Like the other three, this listener debounces, so taps in quick succession are collapsed
    // before they reach the withdraw handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeavePreActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each listener is detached before its reference is dropped, leaving no button pointing back
    // at the activity.
    toMailAddressSettingButtonView.setOnClickListener(null);
    toMailAddressSettingButtonView = null;
    toAccountSettingButtonView.setOnClickListener(null);
    toAccountSettingButtonView = null;
    toNotificationSettingButtonView.setOnClickListener(null);
    toNotificationSettingButtonView = null;
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
  }
}
