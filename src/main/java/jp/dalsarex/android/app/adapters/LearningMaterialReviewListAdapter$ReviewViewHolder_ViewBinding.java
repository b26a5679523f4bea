/*
 * Connects a ReviewViewHolder to its row. The constructor looks up
 * learning_material_review_part_view inside source and stores it, typed as
 * LearningMaterialReviewPartView, in the holder's field, and unbind nulls that field again. unbind
 * may run only once, because it clears target first and throws on any later call.
 */
package jp.dalsarex.android.app.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewPartView;

public class LearningMaterialReviewListAdapter$ReviewViewHolder_ViewBinding implements Unbinder {
  private LearningMaterialReviewListAdapter.ReviewViewHolder target;

  @UiThread
  public LearningMaterialReviewListAdapter$ReviewViewHolder_ViewBinding(LearningMaterialReviewListAdapter.ReviewViewHolder target,
      View source) {
    this.target = target;

    target.learningMaterialReviewPartView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view, "field 'learningMaterialReviewPartView'", LearningMaterialReviewPartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialReviewListAdapter.ReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialReviewPartView = null;
  }
}
