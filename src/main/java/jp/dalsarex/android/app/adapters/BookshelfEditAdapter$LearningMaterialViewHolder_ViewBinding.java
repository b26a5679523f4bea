/*
 * Fills a LearningMaterialViewHolder's title text and image fields by looking up their ids in the
 * given item view, and clears them again on unbind. Each lookup is required, so a layout that
 * lacks either id, or holds a different view type there, fails in the constructor rather than on
 * first use.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class BookshelfEditAdapter$LearningMaterialViewHolder_ViewBinding implements Unbinder {
  private BookshelfEditAdapter.LearningMaterialViewHolder target;

  @UiThread
  public BookshelfEditAdapter$LearningMaterialViewHolder_ViewBinding(
      BookshelfEditAdapter.LearningMaterialViewHolder target, View source) {
    this.target = target;

    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", TextView.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfEditAdapter.LearningMaterialViewHolder target = this.target;
    // Unbinding twice is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialTitleTextView = null;
    target.learningMaterialImageView = null;
  }
}
