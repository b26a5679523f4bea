/*
 * Shows one review as a carousel card in a FrameLayout, with the material's image and title, the
 * review title and body, and the author's picture and nickname; tapping the card opens that
 * review's detail screen. Fields are bound in onFinishInflate, so bindTo can only be called after
 * inflation.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.LearningMaterialReviewDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterialReview;

public class LearningMaterialReviewTimelineCarouselPartView extends FrameLayout {
  @BindView(R.id.learning_material_image_view)
  LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.learning_material_title_text_view)
  AppCompatTextView learningMaterialTitleTextView;
  @BindView(R.id.review_title_text_view)
  AppCompatTextView reviewTitleTextView;
  @BindView(R.id.review_text_view)
  AppCompatTextView reviewTextView;
  @BindView(R.id.author_image_view)
  UserImageView authorImageView;
  @BindView(R.id.author_nickname_text_view)
  AppCompatTextView authorNicknameTextView;
  @BindView(R.id.author_layout)
  RelativeLayout authorLayout;

  public LearningMaterialReviewTimelineCarouselPartView(Context context) {
    super(context);
  }

  public LearningMaterialReviewTimelineCarouselPartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LearningMaterialReviewTimelineCarouselPartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Binding waits until inflation finishes, when the child views exist; a missing required id
   * fails here.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  /**
   * Every view is filled from the given review on each call, so a reused card shows only the
   * latest review.
   */
  public void bindTo(@NonNull final LearningMaterialReview learningMaterialReview, int timelinePosition, int carouselPosition) {
    // Only the image URL is passed to the material and author image views; the first argument is
    // given as null.
    learningMaterialImageView.bindTo(null, learningMaterialReview.learningMaterial.materialImageUrl);
    learningMaterialTitleTextView.setText(learningMaterialReview.learningMaterial.materialTitle);
    reviewTitleTextView.setText(learningMaterialReview.title);
    reviewTextView.setText(learningMaterialReview.body);
    authorImageView.bindTo(null, learningMaterialReview.author.userImageUrl);
    authorNicknameTextView.setText(learningMaterialReview.author.nickname);

    // The lambda captures this review, and setOnClickListener replaces any earlier listener, so a
    // tap always opens the detail screen for the review bound most recently.
    setOnClickListener(view -> {
      Intent intent = LearningMaterialReviewDetailActivity.createIntent(getContext(), learningMaterialReview.reviewId);
      // The detail activity is started from this view's own context, using the intent built from
      // the captured reviewId.
      getContext().startActivity(intent);
    });
  }
}
