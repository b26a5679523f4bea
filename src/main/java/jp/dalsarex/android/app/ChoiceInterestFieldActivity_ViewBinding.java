/*
 * Binds a toolbar, a loading mask and a list view into a choice activity, and forwards list item
 * clicks to listViewItemClickListener. The list view is both a field and a listener source, so it
 * is looked up once and also kept as listViewContainer, which unbind uses to detach the item
 * listener after clearing the fields.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChoiceInterestFieldActivity_ViewBinding implements Unbinder {
  private ChoiceInterestFieldActivity target;

  private View listViewContainer;

  @UiThread
  public ChoiceInterestFieldActivity_ViewBinding(ChoiceInterestFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceInterestFieldActivity_ViewBinding(final ChoiceInterestFieldActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // One lookup serves both the field and the listener, and the description names both in the
    // error for a missing view.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    // castView throws unless the found view is a ListView, so the field never holds another view
    // type.
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewContainer = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on and the view and row id are dropped, so tapping the third
        // row calls listViewItemClickListener(2).
        target.listViewItemClickListener(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceInterestFieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.listView = null;

    ((AdapterView<?>) listViewContainer).setOnItemClickListener(null);
    listViewContainer = null;
  }
}
