/*
 * Wires CommunityTopicsActivity's toolbar, ad view, progress bar, list view and button layout into
 * its fields. List item clicks go to listViewItemClickListener and create-button clicks go to
 * createButtonClickListener. Views are found under the activity's decor view unless a source view
 * is given. The list and button views are kept so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;

public class CommunityTopicsActivity_ViewBinding implements Unbinder {
  private CommunityTopicsActivity target;

  private View listViewView;
  private View createButtonView;

  @UiThread
  public CommunityTopicsActivity_ViewBinding(CommunityTopicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTopicsActivity_ViewBinding(final CommunityTopicsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // A single lookup serves both the listView field and the item-click hookup, so a missing list
    // view is reported for both roles.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on; the activity resolves the topic from its own adapter.
        target.listViewItemClickListener(p2);
      }
    });
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.create_button, "method 'createButtonClickListener'");
    createButtonView = view;
    // Unlike the list's item listener, the button's listener is debounced, so rapid repeat taps
    // start the creation screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicsActivity target = this.target;
    // target is nulled first, so a second unbind call throws here instead of detaching listeners
    // from views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.adDfpView = null;
    target.progressBar = null;
    target.listView = null;
    target.buttonLayout = null;

    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
