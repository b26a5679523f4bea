/*
 * Connects a ForceUpdateProfileLocationView to its child views and click handlers. The constructor
 * finds the loading mask, the list and two buttons under a root view and stores them in the
 * target's fields. It routes list item taps and button clicks to the target's handler methods.
 * unbind undoes all of this exactly once, clearing the target's view fields and removing each
 * listener it installed.
 */
package jp.dalsarex.android.app.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ForceUpdateProfileLocationView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a second unbind can be
   * detected.
   */
  private ForceUpdateProfileLocationView target;

  /**
   * These references are kept separately from the target's fields so that unbind can still reach
   * the views to remove their listeners after it has nulled those fields.
   */
  private View listViewBound;
  private View settingButtonBound;
  private View closeSettingButtonBound;

  @UiThread
  public ForceUpdateProfileLocationView_ViewBinding(ForceUpdateProfileLocationView target) {
    // With one argument, the view itself is the root that the child ids are searched under.
    this(target, target);
  }

  @UiThread
  public ForceUpdateProfileLocationView_ViewBinding(final ForceUpdateProfileLocationView target,
      View source) {
    this.target = target;

    // The description string names the field in the error that the lookup raises when the id is
    // absent or the view has the wrong type.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewBound = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the tapped row's position is passed on; the parent, row view and row id are
        // dropped.
        target.listViewItemClickListener(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_button, "field 'settingButton' and method 'settingButtonClickListener'");
    target.settingButton = Utils.castView(view, R.id.setting_button, "field 'settingButton'", AppCompatButton.class);
    settingButtonBound = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_setting_button, "field 'closeSettingButton' and method 'closeSettingButtonClickListener'");
    target.closeSettingButton = Utils.castView(view, R.id.close_setting_button, "field 'closeSettingButton'", AppCompatButton.class);
    closeSettingButtonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSettingButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateProfileLocationView target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMask = null;
    target.listView = null;
    target.settingButton = null;
    target.closeSettingButton = null;

    ((AdapterView<?>) listViewBound).setOnItemClickListener(null);
    listViewBound = null;
    // Removing each listener also drops the anonymous class, which holds a reference to the
    // target, so the target is no longer reachable through these views.
    settingButtonBound.setOnClickListener(null);
    settingButtonBound = null;
    closeSettingButtonBound.setOnClickListener(null);
    closeSettingButtonBound = null;
  }
}
