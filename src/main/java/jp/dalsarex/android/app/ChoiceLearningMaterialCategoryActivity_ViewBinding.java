/*
 * Binds the category activity's toolbar, loading mask and list view under a root view, and routes
 * list item clicks and add-button clicks to the activity's handlers. Each required lookup throws
 * with its quoted description if the layout lacks the id. unbind clears the fields and detaches
 * both listeners, so the views stop referring to the activity.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoiceLearningMaterialCategoryActivity_ViewBinding implements Unbinder {
  private ChoiceLearningMaterialCategoryActivity target;

  private View listViewView;

  private View addButtonView;

  @UiThread
  public ChoiceLearningMaterialCategoryActivity_ViewBinding(
      ChoiceLearningMaterialCategoryActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceLearningMaterialCategoryActivity_ViewBinding(
      final ChoiceLearningMaterialCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // The list view is both a field and an item-click target, so it is kept in listViewView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.listViewItemClickListener(p2);
      }
    });
    // The add button has no field on the activity, so the reference kept here is the only one
    // unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'addButtonClickListener'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceLearningMaterialCategoryActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.listView = null;

    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
