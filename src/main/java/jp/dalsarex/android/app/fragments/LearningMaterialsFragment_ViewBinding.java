/*
 * Connects LearningMaterialsFragment to its layout. The constructor looks up the list, progress
 * bar and empty-message views by id and puts them in the fragment's fields, sends the list's item
 * clicks to listViewItemClickListener, and reads two integer resources. unbind clears those view
 * fields and the click listener; it can run only once, and a second call throws
 * IllegalStateException.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialsFragment_ViewBinding implements Unbinder {
  private LearningMaterialsFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's listView field has been
   * cleared.
   */
  private View listViewView;

  @UiThread
  public LearningMaterialsFragment_ViewBinding(final LearningMaterialsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view and is used in the
    // error reported if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked view and the row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.empty_message_text_view, "field 'emptyMessageTextView'", AppCompatTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // These integers are read from resources, not from views, and unbind leaves them in place.
    target.perPageCount = res.getInteger(R.integer.per_page_count);
    target.maxLearningMaterialSearchRetryCount = res.getInteger(R.integer.max_learning_material_search_retry_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.listView = null;
    target.progressBar = null;
    target.emptyMessageTextView = null;

    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
  }
}
