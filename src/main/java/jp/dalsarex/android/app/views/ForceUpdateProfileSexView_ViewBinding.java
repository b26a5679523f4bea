/*
 * Connects a ForceUpdateProfileSexView to its child views and click handlers. The constructor
 * finds the loading mask, list and two buttons under a root view and assigns them to the target's
 * fields. List taps forward only the row position, and button clicks call the matching handler.
 * unbind runs once, nulling those fields and removing every listener set here.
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

public class ForceUpdateProfileSexView_ViewBinding implements Unbinder {
  /**
   * Holds the view until unbind; null afterwards signals that the bindings are cleared.
   */
  private ForceUpdateProfileSexView target;

  /**
   * These separate references let unbind detach listeners after the target's own fields have been
   * set to null.
   */
  private View listViewBound;
  private View settingButtonBound;
  private View closeSettingButtonBound;

  @UiThread
  public ForceUpdateProfileSexView_ViewBinding(ForceUpdateProfileSexView target) {
    // The view itself serves as the search root for its child ids.
    this(target, target);
  }

  @UiThread
  public ForceUpdateProfileSexView_ViewBinding(final ForceUpdateProfileSexView target, View source) {
    this.target = target;

    // Each lookup raises an error naming this field if the id is missing or the view has the wrong
    // type.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewBound = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position reaches the handler, where it indexes Sex.values().
        target.listViewItemClickListener(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_button, "field 'settingButton' and method 'settingButtonClickListener'");
    target.settingButton = Utils.castView(view, R.id.setting_button, "field 'settingButton'", AppCompatButton.class);
    settingButtonBound = view;
    // The debouncing wrapper ignores rapid repeat taps, so a double tap does not send two update
    // requests.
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
    ForceUpdateProfileSexView target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMask = null;
    target.listView = null;
    target.settingButton = null;
    target.closeSettingButton = null;

    ((AdapterView<?>) listViewBound).setOnItemClickListener(null);
    listViewBound = null;
    // Clearing the listeners releases the anonymous classes holding the target.
    settingButtonBound.setOnClickListener(null);
    settingButtonBound = null;
    closeSettingButtonBound.setOnClickListener(null);
    closeSettingButtonBound = null;
  }
}
