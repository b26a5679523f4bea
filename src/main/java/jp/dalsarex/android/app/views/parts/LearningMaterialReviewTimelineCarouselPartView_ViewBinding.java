/*
 * Connects a LearningMaterialReviewTimelineCarouselPartView to the seven child views its fields
 * refer to, and later removes those links. The constructor finds each id under a source view and
 * stores the typed view in the target's field. unbind clears the same fields and can run only once
 * per binding object. Binding must happen before the target reads these fields, and after
 * unbinding they are all null.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialReviewTimelineCarouselPartView_ViewBinding implements Unbinder {
  private LearningMaterialReviewTimelineCarouselPartView target;

  @UiThread
  public LearningMaterialReviewTimelineCarouselPartView_ViewBinding(
      LearningMaterialReviewTimelineCarouselPartView target) {
    // With only a target, the target itself is the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public LearningMaterialReviewTimelineCarouselPartView_ViewBinding(
      LearningMaterialReviewTimelineCarouselPartView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // not of the requested class. A layout lacking any of these seven views therefore fails here
    // rather than later.
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.reviewTitleTextView = Utils.findRequiredViewAsType(source, R.id.review_title_text_view, "field 'reviewTitleTextView'", AppCompatTextView.class);
    target.reviewTextView = Utils.findRequiredViewAsType(source, R.id.review_text_view, "field 'reviewTextView'", AppCompatTextView.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", RelativeLayout.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_image_view, "field 'authorImageView'", UserImageView.class);
    target.authorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.author_nickname_text_view, "field 'authorNicknameTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialReviewTimelineCarouselPartView target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.reviewTitleTextView = null;
    target.reviewTextView = null;
    target.authorLayout = null;
    target.authorImageView = null;
    target.authorNicknameTextView = null;
  }
}
