/*
 * Connects ChangePasswordActivity's annotated view fields and its two click handlers to views in
 * its layout. The constructor assigns each required view by id and wires the save and recovery
 * buttons through debouncing listeners to saveButtonClickListener and
 * passwordRecoveryButtonClickListener. unbind clears the fields and both listeners, and may be
 * called only once per binding.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View saveButtonView;

  private View passwordRecoveryButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Looking up from the decor view searches the activity's entire view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the expected type; the quoted
    // string identifies the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.currentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.current_password_edit_text, "field 'currentPasswordEditText'", EditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edit_text, "field 'newPasswordEditText'", EditText.class);
    target.newPasswordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.new_password_confirmation_edit_text, "field 'newPasswordConfirmationEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    // The debouncing listener ignores a rapid second tap, so a double tap triggers a single save
    // attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_recovery_button, "method 'passwordRecoveryButtonClickListener'");
    passwordRecoveryButtonView = view;
    // The recovery button gets its own debouncing listener, so a double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordRecoveryButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.currentPasswordEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordConfirmationEditText = null;

    // Both listeners are removed so the buttons no longer keep the activity reachable.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    passwordRecoveryButtonView.setOnClickListener(null);
    passwordRecoveryButtonView = null;
  }
}
