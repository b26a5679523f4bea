/*
 * Links the activity's annotated fields and listener methods to views in a given view tree, and
 * undoes that link. The constructor looks up each view by id, casts it, and stores it in the
 * activity. For each of the four switches it installs a listener that passes the new checked state
 * to the matching activity method. It keeps its own reference to each switch so unbind can still
 * remove those listeners after the activity's fields are nulled. unbind works once; a second call
 * throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingSocialMediaActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private SettingSocialMediaActivity target;

  /**
   * Held separately because unbind nulls the activity's switch fields before it detaches these
   * listeners.
   */
  private View facebookSwitchView;
  private View twitterSwitchView;
  private View lineSwitchView;
  private View googleSwitchView;

  @UiThread
  public SettingSocialMediaActivity_ViewBinding(SettingSocialMediaActivity target) {
    // Uses the window's decor view as the root, so the lookup finds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSocialMediaActivity_ViewBinding(final SettingSocialMediaActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent or the view has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // Found once and reused, so the same view instance becomes both the field and the listener
    // source.
    view = Utils.findRequiredView(source, R.id.facebook_switch, "field 'facebookSwitch' and method 'facebookSwitchCheckedChangedListener'");
    target.facebookSwitch = Utils.castView(view, R.id.facebook_switch, "field 'facebookSwitch'", Switch.class);
    facebookSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped.
        target.facebookSwitchCheckedChangedListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_switch, "field 'twitterSwitch' and method 'twitterSwitchCheckedChangedListener'");
    target.twitterSwitch = Utils.castView(view, R.id.twitter_switch, "field 'twitterSwitch'", Switch.class);
    twitterSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.twitterSwitchCheckedChangedListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_switch, "field 'lineSwitch' and method 'lineSwitchCheckedChangedListener'");
    target.lineSwitch = Utils.castView(view, R.id.line_switch, "field 'lineSwitch'", Switch.class);
    lineSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.lineSwitchCheckedChangedListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_switch, "field 'googleSwitch' and method 'googleSwitchCheckedChangedListener'");
    target.googleSwitch = Utils.castView(view, R.id.google_switch, "field 'googleSwitch'", Switch.class);
    googleSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.googleSwitchCheckedChangedListener(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSocialMediaActivity target = this.target;
    // Checked before anything is cleared, so a failed second call leaves no fields half-reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; afterwards they must not be
    // used.
    target.toolbar = null;
    target.loadingMask = null;
    target.facebookSwitch = null;
    target.twitterSwitch = null;
    target.lineSwitch = null;
    target.googleSwitch = null;

    ((CompoundButton) facebookSwitchView).setOnCheckedChangeListener(null);
    // The listener is removed first, so later checked changes no longer reach the activity.
    facebookSwitchView = null;
    ((CompoundButton) twitterSwitchView).setOnCheckedChangeListener(null);
    twitterSwitchView = null;
    ((CompoundButton) lineSwitchView).setOnCheckedChangeListener(null);
    lineSwitchView = null;
    ((CompoundButton) googleSwitchView).setOnCheckedChangeListener(null);
    googleSwitchView = null;
  }
}
