/*
 * Connects a MyBookshelfAdapter.LearningMaterialViewHolder to its row. The constructor finds the
 * title text, image and menu button views under source and routes menu button clicks to the
 * holder's menuButtonClickListener. It also reads the reviews-screen title format from the
 * resources of source's context. unbind clears the three view fields and the listener but leaves
 * the string in place, and it throws IllegalStateException if called a second time.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class MyBookshelfAdapter$LearningMaterialViewHolder_ViewBinding implements Unbinder {
  private MyBookshelfAdapter.LearningMaterialViewHolder target;

  private View menuButtonView;

  @UiThread
  public MyBookshelfAdapter$LearningMaterialViewHolder_ViewBinding(
      final MyBookshelfAdapter.LearningMaterialViewHolder target, View source) {
    this.target = target;

    View view;
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", TextView.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton' and method 'menuButtonClickListener'");
    target.menuButton = Utils.castView(view, R.id.menu_button, "field 'menuButton'", AppCompatImageButton.class);
    menuButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // posted re-enable, so a quick double tap calls menuButtonClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuButtonClickListener();
      }
    });

    Context context = source.getContext();
    target.learningMaterialReviewFormatReviewsActivityTitle = context.getResources().getString(R.string.learning_material_review_format_reviews_activity_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookshelfAdapter.LearningMaterialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above instead of clearing the
    // fields twice.
    this.target = null;

    target.learningMaterialTitleTextView = null;
    target.learningMaterialImageView = null;
    target.menuButton = null;

    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
  }
}
