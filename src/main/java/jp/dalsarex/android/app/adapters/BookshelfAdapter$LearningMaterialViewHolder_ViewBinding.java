/*
 * Connects a BookshelfAdapter.LearningMaterialViewHolder to its layout. The constructor looks up
 * the title text view and the image view in source by id and stores them in the holder, and unbind
 * nulls both fields. Required lookups throw when a view is absent or has another type. Calling
 * unbind twice throws IllegalStateException, because the first call clears the target.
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

public class BookshelfAdapter$LearningMaterialViewHolder_ViewBinding implements Unbinder {
  private BookshelfAdapter.LearningMaterialViewHolder target;

  @UiThread
  public BookshelfAdapter$LearningMaterialViewHolder_ViewBinding(
      BookshelfAdapter.LearningMaterialViewHolder target, View source) {
    this.target = target;

    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", TextView.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfAdapter.LearningMaterialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialTitleTextView = null;
    target.learningMaterialImageView = null;
  }
}
