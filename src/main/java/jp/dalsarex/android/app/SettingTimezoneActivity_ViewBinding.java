/*
 * Connects a SettingTimezoneActivity to its layout. The constructor looks up the toolbar, loading
 * mask, current-timezone text and list by resource id and stores them in the activity's fields. It
 * also sends each list item tap to the activity's listViewItemClickListener with the tapped
 * position. unbind undoes all of this and may run only once.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingTimezoneActivity_ViewBinding implements Unbinder {
  private SettingTimezoneActivity target;

  private View listViewContainer;

  @UiThread
  public SettingTimezoneActivity_ViewBinding(SettingTimezoneActivity target) {
    // The window's decor view is the search root, so every view the activity's content holds can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTimezoneActivity_ViewBinding(final SettingTimezoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.currentTimezoneTextView = Utils.findRequiredViewAsType(source, R.id.current_timezone_text_view, "field 'currentTimezoneTextView'", AppCompatTextView.class);
    // The list view is found once and kept in listViewContainer so that unbind can detach the
    // listener attached here. A missing id makes the lookup fail with the quoted description.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewContainer = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked view and the row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTimezoneActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.currentTimezoneTextView = null;
    target.listView = null;

    ((AdapterView<?>) listViewContainer).setOnItemClickListener(null);
    listViewContainer = null;
  }
}
