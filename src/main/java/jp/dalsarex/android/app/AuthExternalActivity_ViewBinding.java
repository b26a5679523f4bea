/*
 * Connects AuthExternalActivity to its layout. The constructor finds the five annotated views by
 * id, assigns them to the activity's fields, and wires the allow and deny buttons to their handler
 * methods. unbind reverses this by clearing those fields and detaching both listeners, and it may
 * run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthExternalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private AuthExternalActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View allowButtonView;

  private View denyButtonView;

  @UiThread
  public AuthExternalActivity_ViewBinding(AuthExternalActivity target) {
    // The window's decor view is the root searched for ids, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthExternalActivity_ViewBinding(final AuthExternalActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time, naming the field, if the id is absent or has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.authExternalAppImageView = Utils.findRequiredViewAsType(source, R.id.auth_external_app_image_view, "field 'authExternalAppImageView'", AppCompatImageView.class);
    target.authExternalAccessRequiredTextView = Utils.findRequiredViewAsType(source, R.id.auth_external_access_required_text_view, "field 'authExternalAccessRequiredTextView'", AppCompatTextView.class);
    target.authExternalFunctionsRequiredTextView = Utils.findRequiredViewAsType(source, R.id.auth_external_functions_required_text_view, "field 'authExternalFunctionsRequiredTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.auth_external_allow_button, "method 'authExternalAllowButtonClickListener'");
    allowButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start two
    // registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authExternalAllowButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_external_deny_button, "method 'authExternalDenyButtonClickListener'");
    denyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authExternalDenyButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthExternalActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.authExternalAppImageView = null;
    target.authExternalAccessRequiredTextView = null;
    target.authExternalFunctionsRequiredTextView = null;

    allowButtonView.setOnClickListener(null);
    allowButtonView = null;
    denyButtonView.setOnClickListener(null);
    denyButtonView = null;
  }
}
