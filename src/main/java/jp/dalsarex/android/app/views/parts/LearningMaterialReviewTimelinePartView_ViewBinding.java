/*
 * Connects a LearningMaterialReviewTimelinePartView to the nine child views that its bindTo fills,
 * and later removes those links. The constructor finds each id under a source view and writes the
 * typed view into the matching field of the target. unbind nulls the same nine fields. Because the
 * fields are assigned directly, they must stay non-private in the view class, and each id must
 * exist in the inflated layout.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialReviewTimelinePartView_ViewBinding implements Unbinder {
  private LearningMaterialReviewTimelinePartView target;

  @UiThread
  public LearningMaterialReviewTimelinePartView_ViewBinding(LearningMaterialReviewTimelinePartView target) {
    // When the view binds itself through ButterKnife.bind(this), it is both the object whose
    // fields are set and the tree searched for ids.
    this(target, target);
  }

  @UiThread
  public LearningMaterialReviewTimelinePartView_ViewBinding(LearningMaterialReviewTimelinePartView target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw with the quoted field name in the
    // message. The view's init runs this from onFinishInflate, so a layout mismatch shows up at
    // inflation.
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialUserCountTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_user_count_text_view, "field 'learningMaterialUserCountTextView'", AppCompatTextView.class);
    target.learningMaterialReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_count_text_view, "field 'learningMaterialReviewCountTextView'", AppCompatTextView.class);
    target.learningMaterialLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_like_count_text_view, "field 'learningMaterialLikeCountTextView'", AppCompatTextView.class);
    target.reviewTitleTextView = Utils.findRequiredViewAsType(source, R.id.review_title_text_view, "field 'reviewTitleTextView'", AppCompatTextView.class);
    target.reviewTextView = Utils.findRequiredViewAsType(source, R.id.review_text_view, "field 'reviewTextView'", AppCompatTextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_image_view, "field 'authorImageView'", UserImageView.class);
    target.authorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.author_nickname_text_view, "field 'authorNicknameTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is set to null.
    // That null is what makes a repeated unbind throw.
    LearningMaterialReviewTimelinePartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialUserCountTextView = null;
    target.learningMaterialReviewCountTextView = null;
    target.learningMaterialLikeCountTextView = null;
    target.reviewTitleTextView = null;
    target.reviewTextView = null;
    target.authorImageView = null;
    target.authorNicknameTextView = null;
  }
}
