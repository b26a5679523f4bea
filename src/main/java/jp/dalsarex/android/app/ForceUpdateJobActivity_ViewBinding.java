/*
 * Wires the views of the ForceUpdateJobActivity layout to that activity's fields, and routes
 * list-item taps and two button clicks to its handler methods; unbind later reverses every
 * assignment. The constructor looks up each view by a required id, so a layout missing any of them
 * fails at bind time rather than with a null later. The three views that carry listeners are kept
 * in fields because unbind must detach those listeners after it has dropped the target.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForceUpdateJobActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private ForceUpdateJobActivity target;

  private View listViewItem;

  private View settingButtonView;

  private View imageCloseButtonView;

  @UiThread
  public ForceUpdateJobActivity_ViewBinding(ForceUpdateJobActivity target) {
    // Binding against the window's decor view lets every lookup search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateJobActivity_ViewBinding(final ForceUpdateJobActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    // Kept so unbind can clear the item listener without going through target.listView, which it
    // sets to null.
    listViewItem = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.listViewItemClickListener(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_button, "field 'settingButton' and method 'settingButtonClickListener'");
    target.settingButton = Utils.castView(view, R.id.setting_button, "field 'settingButton'", AppCompatButton.class);
    settingButtonView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // quick double tap on the setting button runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingButtonClickListener();
      }
    });
    target.initialImageLayout = Utils.findRequiredViewAsType(source, R.id.initial_image_layout, "field 'initialImageLayout'", RelativeLayout.class);
    target.initialImageView = Utils.findRequiredViewAsType(source, R.id.initial_image_view, "field 'initialImageView'", AppCompatImageView.class);
    // Only a listener is bound for this button and the activity gets no field for it, so the View
    // kept here is the only way to clear that listener.
    view = Utils.findRequiredView(source, R.id.image_close_button, "method 'imageCloseButtonClickListener'");
    imageCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageCloseButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateJobActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.listView = null;
    target.settingButton = null;
    target.initialImageLayout = null;
    target.initialImageView = null;

    ((AdapterView<?>) listViewItem).setOnItemClickListener(null);
    listViewItem = null;
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
    imageCloseButtonView.setOnClickListener(null);
    imageCloseButtonView = null;
  }
}
