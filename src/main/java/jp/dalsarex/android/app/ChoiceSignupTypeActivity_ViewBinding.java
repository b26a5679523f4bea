/*
 * Wires the signup choice activity's loading mask field and six buttons to its click handlers,
 * using one DebouncingOnClickListener per button so rapid repeated taps are debounced. Each button
 * view is kept in its own field only so unbind can detach its listener. unbind nulls the mask
 * field and clears every button's listener, and a second unbind call throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoiceSignupTypeActivity_ViewBinding implements Unbinder {
  private ChoiceSignupTypeActivity target;

  /**
   * Button views are held only for unbind; the activity itself has no fields for them.
   */
  private View lineLoginButtonView;
  private View twitterLoginButtonView;
  private View facebookLoginButtonView;
  private View googleLoginButtonView;
  private View withoutSnsButtonView;
  private View signinButtonView;

  @UiThread
  public ChoiceSignupTypeActivity_ViewBinding(ChoiceSignupTypeActivity target) {
    // Lookups run against the window's decor view, which holds the content set in onCreate, so
    // binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceSignupTypeActivity_ViewBinding(final ChoiceSignupTypeActivity target, View source) {
    this.target = target;

    View view;
    // Fails through Utils with the given description if the layout lacks loading_mask or that view
    // is not a RelativeLayout.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // Button lookups use findRequiredView without a cast because only setOnClickListener, which
    // every View has, is needed.
    view = Utils.findRequiredView(source, R.id.line_login_button, "method 'lineLoginButtonClickListener'");
    lineLoginButtonView = view;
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
    view = Utils.findRequiredView(source, R.id.without_sns_button, "method 'withoutSnsButtonClickListener'");
    withoutSnsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withoutSnsButtonClickListener();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSignupTypeActivity target = this.target;
    // target is the one-shot guard: it is cleared before anything else, so a repeated unbind
    // throws rather than calling setOnClickListener on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMask = null;

    // Detaching the listeners drops the anonymous classes' references to the activity that they
    // hold through target.
    lineLoginButtonView.setOnClickListener(null);
    lineLoginButtonView = null;
    twitterLoginButtonView.setOnClickListener(null);
    twitterLoginButtonView = null;
    facebookLoginButtonView.setOnClickListener(null);
    facebookLoginButtonView = null;
    googleLoginButtonView.setOnClickListener(null);
    googleLoginButtonView = null;
    withoutSnsButtonView.setOnClickListener(null);
    withoutSnsButtonView = null;
    signinButtonView.setOnClickListener(null);
    signinButtonView = null;
  }
}
