/*
 * Links a LearningMaterialWithReviewPartView to its eight single child views and to four lists of
 * three review views each, then unlinks them on demand. The constructor resolves every id under
 * the source view, wraps each group of three into a list in id order, and writes the result into
 * the target's field. unbind clears every one of those fields and marks the binding as spent. The
 * view's bindTo reads these fields, so it depends on this constructor having run.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialWithReviewPartView_ViewBinding implements Unbinder {
  private LearningMaterialWithReviewPartView target;

  @UiThread
  public LearningMaterialWithReviewPartView_ViewBinding(LearningMaterialWithReviewPartView target) {
    // With only a target, the view is also the tree in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public LearningMaterialWithReviewPartView_ViewBinding(LearningMaterialWithReviewPartView target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // a different class. Every view listed here must therefore be present in the layout.
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialUserTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_user_text_view, "field 'learningMaterialUserTextView'", AppCompatTextView.class);
    target.learningMaterialReviewTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_text_view, "field 'learningMaterialReviewTextView'", AppCompatTextView.class);
    target.learningMaterialLikeTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_like_text_view, "field 'learningMaterialLikeTextView'", AppCompatTextView.class);
    target.buttonAreaLayout = Utils.findRequiredViewAsType(source, R.id.button_area_layout, "field 'buttonAreaLayout'", FrameLayout.class);
    target.buttonAreaSpace = Utils.findRequiredViewAsType(source, R.id.button_area_space, "field 'buttonAreaSpace'", Space.class);
    // The divider is kept as a plain View, so no class check is made on it.
    target.dividerMaterialToReview = Utils.findRequiredView(source, R.id.divider_material_to_review, "field 'dividerMaterialToReview'");
    // Ids 1, 2 and 3 become list positions 0, 1 and 2. The other three lists use the same order,
    // which lets bindTo use one index for a review's layout, image, title and content.
    target.reviewLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_layout_1, "field 'reviewLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.review_layout_2, "field 'reviewLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.review_layout_3, "field 'reviewLayouts'", RelativeLayout.class));
    // Keep all four lists the same length. bindTo bounds its loop by reviewLayouts alone, then
    // indexes this list and the title and content lists with that same index.
    target.reviewUserImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_user_image_view_1, "field 'reviewUserImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_user_image_view_2, "field 'reviewUserImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_user_image_view_3, "field 'reviewUserImageViews'", UserImageView.class));
    target.reviewTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_title_text_view_1, "field 'reviewTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_title_text_view_2, "field 'reviewTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_title_text_view_3, "field 'reviewTitleTextViews'", AppCompatTextView.class));
    target.reviewContentTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_content_text_view_1, "field 'reviewContentTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_content_text_view_2, "field 'reviewContentTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_content_text_view_3, "field 'reviewContentTextViews'", AppCompatTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialWithReviewPartView target = this.target;
    // Throws on a second call; this.target is cleared before the fields so the check catches any
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialUserTextView = null;
    target.learningMaterialReviewTextView = null;
    target.learningMaterialLikeTextView = null;
    target.buttonAreaLayout = null;
    target.buttonAreaSpace = null;
    target.dividerMaterialToReview = null;
    // Each list is dropped as a whole field; the views inside it are not touched individually.
    target.reviewLayouts = null;
    target.reviewUserImageViews = null;
    target.reviewTitleTextViews = null;
    target.reviewContentTextViews = null;
  }
}
