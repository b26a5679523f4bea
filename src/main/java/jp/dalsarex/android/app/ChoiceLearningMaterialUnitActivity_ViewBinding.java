/*
 * Binds the learning-material-unit activity's toolbar, loading mask and list view to its fields,
 * and routes list item taps and add-button taps to the activity's handlers. The two-argument
 * constructor does every lookup against one root view, and unbind clears the same fields and
 * listeners; unbind may run only once per binding.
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

public class ChoiceLearningMaterialUnitActivity_ViewBinding implements Unbinder {
  private ChoiceLearningMaterialUnitActivity target;

  private View listViewClickView;
  private View addButtonView;

  @UiThread
  public ChoiceLearningMaterialUnitActivity_ViewBinding(ChoiceLearningMaterialUnitActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceLearningMaterialUnitActivity_ViewBinding(final ChoiceLearningMaterialUnitActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // The list view is looked up once and serves both as the bound field and as the item-click
    // source, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is forwarded; the row view and row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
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
    ChoiceLearningMaterialUnitActivity target = this.target;
    // Nulling target before the clearing steps makes a second unbind fail here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.listView = null;

    ((AdapterView<?>) listViewClickView).setOnItemClickListener(null);
    listViewClickView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
