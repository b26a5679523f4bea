/*
 * Connects SigninActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each view by id, failing through Utils when one is absent, fills the
 * activity's three view fields, and wires six buttons to their handler methods through debouncing
 * listeners. It keeps the button views so that unbind can detach their listeners, then clears
 * every reference to the activity and its views; unbind may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SigninActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private SigninActivity target;

  /**
   * Button views are kept only so unbind can remove the listeners set on them.
   */
  private View lineLoginButtonView;
  private View twitterLoginButtonView;
  private View facebookLoginButtonView;
  private View googleLoginButtonView;
  private View signinButtonView;
  private View passwordRecoveryButtonView;

  @UiThread
  public SigninActivity_ViewBinding(SigninActivity target) {
    // Binding against the window's decor view lets the lookups search the activity's whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mailAddressEditText = Utils.findRequiredViewAsType(source, R.id.mail_address_edit_text, "field 'mailAddressEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.line_login_button, "method 'lineLoginButtonClickListener'");
    lineLoginButtonView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap does not
    // launch two login activities or send two sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lineLoginButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_login_button, "method 'twitterLoginButtonClickListener'");
    twitterLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterLoginButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login_button, "method 'facebookLoginButtonClickListener'");
    facebookLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookLoginButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login_button, "method 'googleLoginButtonClickListener'");
    googleLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLoginButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.signin_button, "method 'signinButtonClickListener'");
    signinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signinButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_recovery_button, "method 'passwordRecoveryButtonClickListener'");
    passwordRecoveryButtonView = view;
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
    // Copied to a local before the field is cleared so the activity's view fields can still be
    // reset below.
    SigninActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMask = null;
    target.mailAddressEditText = null;
    target.passwordEditText = null;

    // Removing each listener before dropping the reference stops a later click from calling into
    // the released activity.
    lineLoginButtonView.setOnClickListener(null);
    lineLoginButtonView = null;
    twitterLoginButtonView.setOnClickListener(null);
    twitterLoginButtonView = null;
    facebookLoginButtonView.setOnClickListener(null);
    facebookLoginButtonView = null;
    googleLoginButtonView.setOnClickListener(null);
    googleLoginButtonView = null;
    signinButtonView.setOnClickListener(null);
    signinButtonView = null;
    passwordRecoveryButtonView.setOnClickListener(null);
    passwordRecoveryButtonView = null;
  }
}
