/*
 * Binds LearningMaterialReviewsFragment's views and its page size from a root view, and clears the
 * views on unbind. The constructor writes the recycler, progress bar and empty-message views plus
 * perPageCount into the fragment. unbind nulls the three view fields but leaves perPageCount, and
 * it may run only once.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialReviewsFragment_ViewBinding implements Unbinder {
  private LearningMaterialReviewsFragment target;

  @UiThread
  public LearningMaterialReviewsFragment_ViewBinding(LearningMaterialReviewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.empty_message_text_view, "field 'emptyMessageTextView'", AppCompatTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at binding time from the integer resource, so a configuration change needs a new
    // binding to pick up a different value.
    target.perPageCount = res.getInteger(R.integer.per_page_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialReviewsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.emptyMessageTextView = null;
  }
}
