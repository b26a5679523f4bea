/*
 * Shows a learning material with its counts and up to three of its reviews, plus spacing that
 * depends on whether an add button is wanted. Inflation triggers onFinishInflate, which binds the
 * single views and three parallel lists of review slots. bindTo then fills the material fields,
 * hides every review slot, and shows only the slots it fills. Slot i of each review list belongs
 * to the same review.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;

public class LearningMaterialWithReviewPartView extends FrameLayout {

  @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.learning_material_title_text_view) AppCompatTextView learningMaterialTitleTextView;
  @BindView(R.id.learning_material_user_text_view) AppCompatTextView learningMaterialUserTextView;
  @BindView(R.id.learning_material_review_text_view) AppCompatTextView learningMaterialReviewTextView;
  @BindView(R.id.learning_material_like_text_view) AppCompatTextView learningMaterialLikeTextView;
  @BindView(R.id.button_area_layout) FrameLayout buttonAreaLayout;
  @BindView(R.id.button_area_space) Space buttonAreaSpace;
  @BindView(R.id.divider_material_to_review) View dividerMaterialToReview;

  /**
   * Three slots, in the order of the ids; the loop in bindTo never shows more reviews than this
   * list holds.
   */
  @BindViews({R.id.review_layout_1, R.id.review_layout_2, R.id.review_layout_3})
  List<RelativeLayout> reviewLayouts;
  @BindViews({R.id.review_user_image_view_1, R.id.review_user_image_view_2, R.id.review_user_image_view_3})
  List<UserImageView> reviewUserImageViews;
  @BindViews({R.id.review_title_text_view_1, R.id.review_title_text_view_2, R.id.review_title_text_view_3})
  List<AppCompatTextView> reviewTitleTextViews;
  @BindViews({R.id.review_content_text_view_1, R.id.review_content_text_view_2, R.id.review_content_text_view_3})
  List<AppCompatTextView> reviewContentTextViews;

  public LearningMaterialWithReviewPartView(Context context) {
    super(context);
  }

  public LearningMaterialWithReviewPartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LearningMaterialWithReviewPartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  public void bindTo(@NonNull LearningMaterial material, int showReviewCount, boolean showAddButton) {
    // Unlike the timeline row, this view passes the material code, and below the author username,
    // as the first argument to the image views.
    learningMaterialImageView.bindTo(material.materialCode, material.materialImageUrl);
    learningMaterialTitleTextView.setText(material.materialTitle);
    learningMaterialUserTextView.setText(String.valueOf(material.shelvedUserCount));
    learningMaterialReviewTextView.setText(String.valueOf(material.learningMaterialReviewCount));
    learningMaterialLikeTextView.setText(String.valueOf(material.learningMaterialReviewTotalLikeCount));

    // Every slot is hidden first, so a reused view bound to a material with fewer reviews does not
    // keep showing reviews from the previous bind.
    for (RelativeLayout reviewLayout : reviewLayouts) {
      reviewLayout.setVisibility(GONE);
    }
    // A null or empty review list hides the divider and leaves all slots hidden.
    if (material.learningMaterialReviews == null || material.learningMaterialReviews.size() == 0) {
      dividerMaterialToReview.setVisibility(GONE);
    } else {
      dividerMaterialToReview.setVisibility(VISIBLE);
      // The loop stops at the smallest of showReviewCount, the number of reviews and the number of
      // slots. With showReviewCount 5 and two reviews, the first two slots show and the third
      // stays hidden. With showReviewCount 0, the divider still shows but no reviews appear below
      // it.
      for (int i = 0; i < showReviewCount && i < material.learningMaterialReviews.size() && i < reviewLayouts.size(); i++) {
        LearningMaterialReview review = material.learningMaterialReviews.get(i);
        RelativeLayout reviewLayout = reviewLayouts.get(i);

        // Each shown review needs a non-null author.
        reviewUserImageViews.get(i).bindTo(review.author.username, review.author.userImageUrl);
        reviewTitleTextViews.get(i).setText(review.title);
        reviewContentTextViews.get(i).setText(review.body);
        reviewLayout.setVisibility(VISIBLE);
      }
    }

    if (showAddButton) {
      buttonAreaSpace.setVisibility(GONE);
    } else {
      buttonAreaSpace.setVisibility(VISIBLE);
    }
  }
}
