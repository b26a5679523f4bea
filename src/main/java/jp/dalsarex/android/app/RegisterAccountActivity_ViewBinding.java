/*
 * Connects a RegisterAccountActivity to its layout. The constructor finds the toolbar, loading
 * mask and three edit texts by id, stores them in the activity's fields, and sends register button
 * clicks to registerButtonClickListener. unbind clears those fields and the listener; a second
 * call throws because the target is already null.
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

public class RegisterAccountActivity_ViewBinding implements Unbinder {
  private RegisterAccountActivity target;

  private View registerButtonView;

  @UiThread
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    // Lookups start at the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mailAddressEditText = Utils.findRequiredViewAsType(source, R.id.mail_address_edit_text, "field 'mailAddressEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.passwordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.password_confirmation_edit_text, "field 'passwordConfirmationEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_button, "method 'registerButtonClickListener'");
    // Kept only for unbind; the activity has no field for the register button.
    registerButtonView = view;
    // Rapid repeated taps are filtered before they reach the handler, which would otherwise
    // enqueue one registration request per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.mailAddressEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmationEditText = null;

    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
