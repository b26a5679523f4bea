/*
 * Binds the seventeen view fields and one string field of a LearningMaterialReviewPartView,
 * attaches the share button's click handler, and undoes the view bindings and that handler in
 * unbind. Views are looked up under a source view, which by default is the part view itself, and a
 * missing or wrongly typed id throws with the quoted field description. The share button is also
 * kept in reviewShareButtonView so that unbind can detach its listener after clearing the target's
 * fields. unbind works only once, because target is nulled first and a repeat call throws
 * IllegalStateException.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialReviewPartView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LearningMaterialReviewPartView target;

  /**
   * A separate reference to the share button, still available in unbind after
   * target.reviewShareButton has been set to null, so the listener can be removed.
   */
  private View reviewShareButtonView;

  @UiThread
  public LearningMaterialReviewPartView_ViewBinding(LearningMaterialReviewPartView target) {
    // The part view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public LearningMaterialReviewPartView_ViewBinding(final LearningMaterialReviewPartView target, View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.review_user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.review_user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.userStudyGoalTextView = Utils.findRequiredViewAsType(source, R.id.review_user_study_goal_text_view, "field 'userStudyGoalTextView'", AppCompatTextView.class);
    target.userWriteReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_user_write_review_count_text_view, "field 'userWriteReviewCountTextView'", AppCompatTextView.class);
    target.userReviewLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.review_user_review_like_count_text_view, "field 'userReviewLikeCountTextView'", AppCompatTextView.class);
    target.reviewTitleTextView = Utils.findRequiredViewAsType(source, R.id.review_title_text_view, "field 'reviewTitleTextView'", AppCompatTextView.class);
    target.reviewContentTextView = Utils.findRequiredViewAsType(source, R.id.review_content_text_view, "field 'reviewContentTextView'", AppCompatTextView.class);
    target.userStatusTextView = Utils.findRequiredViewAsType(source, R.id.review_user_status_text_view, "field 'userStatusTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.review_date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialUserCountTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_user_count_text_view, "field 'learningMaterialUserCountTextView'", AppCompatTextView.class);
    target.learningMaterialReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_review_count_text_view, "field 'learningMaterialReviewCountTextView'", AppCompatTextView.class);
    target.learningMaterialLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_like_count_text_view, "field 'learningMaterialLikeCountTextView'", AppCompatTextView.class);
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.review_comment_count_text_view, "field 'commentCountTextView'", AppCompatTextView.class);
    target.likeCheckBox = Utils.findRequiredViewAsType(source, R.id.review_like_check_box, "field 'likeCheckBox'", AppCompatCheckBox.class);
    // Looked up as a plain View first so one reference serves both the typed field and the click
    // listener; the error text names both the field and the method that depend on this id.
    View view = Utils.findRequiredView(source, R.id.review_share_button, "field 'reviewShareButton' and method 'reviewShareButtonClickListener'");
    // castView throws if the found view is not an AppCompatButton.
    target.reviewShareButton = Utils.castView(view, R.id.review_share_button, "field 'reviewShareButton'", AppCompatButton.class);
    reviewShareButtonView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // open the share dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewShareButtonClickListener();
      }
    });

    // The date pattern is read from the source view's resources; unbind leaves this string in
    // place and clears only view references.
    Context context = source.getContext();
    target.formatDisplayDetailDate = context.getResources().getString(R.string.format_display_detail_date);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialReviewPartView target = this.target;
    // Reading the target before clearing it makes a second unbind fail with an exception instead
    // of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userNicknameTextView = null;
    target.userStudyGoalTextView = null;
    target.userWriteReviewCountTextView = null;
    target.userReviewLikeCountTextView = null;
    target.reviewTitleTextView = null;
    target.reviewContentTextView = null;
    target.userStatusTextView = null;
    target.dateTextView = null;
    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialUserCountTextView = null;
    target.learningMaterialReviewCountTextView = null;
    target.learningMaterialLikeCountTextView = null;
    target.commentCountTextView = null;
    target.likeCheckBox = null;
    target.reviewShareButton = null;

    // Removing the listener means a later tap on the button no longer calls back into the part
    // view once its bindings are cleared.
    reviewShareButtonView.setOnClickListener(null);
    reviewShareButtonView = null;
  }
}
