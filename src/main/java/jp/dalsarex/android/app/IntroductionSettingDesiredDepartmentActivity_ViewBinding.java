/*
 * Connects an IntroductionSettingDesiredDepartmentActivity to its views. The constructor looks up
 * each required view by id under a root view, casts it to the field's type, stores it in the
 * activity's field, and attaches the click and item-click listeners that call the activity's
 * handler methods. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroductionSettingDesiredDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private IntroductionSettingDesiredDepartmentActivity target;

  /**
   * Views are kept so that unbind can remove the listeners attached to them.
   */
  private View toolbarButtonView;

  private View listViewView;

  @UiThread
  public IntroductionSettingDesiredDepartmentActivity_ViewBinding(
      IntroductionSettingDesiredDepartmentActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as it is in
    // onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionSettingDesiredDepartmentActivity_ViewBinding(
      final IntroductionSettingDesiredDepartmentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    // A required lookup throws if the id is absent, and the description string names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // Taps go through a debouncing listener, so quick repeated taps do not all reach
    // toolbarButtonClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionSettingDesiredDepartmentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.loadingMask = null;
    target.listView = null;

    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
  }
}
