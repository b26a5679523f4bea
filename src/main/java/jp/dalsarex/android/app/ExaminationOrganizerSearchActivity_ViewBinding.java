/*
 * Connects the views of ExaminationOrganizerSearchActivity to its fields and handlers. The
 * constructor finds the toolbar, loading mask and list view inside source and assigns them to the
 * activity's fields. It sends each list row tap, with its position, to listViewItemClickListener
 * and sends feedback button taps through a debounced listener. unbind clears the fields and
 * listeners again and can run only once.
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

public class ExaminationOrganizerSearchActivity_ViewBinding implements Unbinder {
  private ExaminationOrganizerSearchActivity target;

  /**
   * Holds the same view as target.listView, so its item listener can be removed in unbind after
   * the target field has been cleared.
   */
  private View listViewView;

  private View feedbackButtonView;

  @UiThread
  public ExaminationOrganizerSearchActivity_ViewBinding(ExaminationOrganizerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationOrganizerSearchActivity_ViewBinding(final ExaminationOrganizerSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // One lookup serves both the field and the item handler. castView then checks that the view
    // really is a ListView before assigning it.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.listViewItemClickListener(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_button, "method 'feedbackButtonClickListener'");
    feedbackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationOrganizerSearchActivity target = this.target;
    // Nulling the target first makes a repeated unbind fail here, instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    // The activity's view fields are cleared first. Then both listeners are detached, so the views
    // no longer reference the activity.
    target.listView = null;

    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
  }
}
