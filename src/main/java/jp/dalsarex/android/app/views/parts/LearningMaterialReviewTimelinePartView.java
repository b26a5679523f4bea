/*
 * Displays one learning material review as a timeline row: the material's image, title and three
 * counts, then the review's title, body, and the author's picture and nickname. After the layout
 * is inflated, onFinishInflate binds the annotated fields to their child views, and bindTo then
 * copies values from a LearningMaterialReview into them. bindTo therefore depends on inflation
 * having finished, and it can be called again to show another review in the same view.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterialReview;

public class LearningMaterialReviewTimelinePartView extends FrameLayout {

  @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.learning_material_title_text_view) AppCompatTextView learningMaterialTitleTextView;
  @BindView(R.id.learning_material_user_count_text_view) AppCompatTextView learningMaterialUserCountTextView;
  @BindView(R.id.learning_material_review_count_text_view) AppCompatTextView learningMaterialReviewCountTextView;
  @BindView(R.id.learning_material_like_count_text_view) AppCompatTextView learningMaterialLikeCountTextView;

  @BindView(R.id.review_title_text_view) AppCompatTextView reviewTitleTextView;
  @BindView(R.id.review_text_view) AppCompatTextView reviewTextView;
  @BindView(R.id.author_image_view) UserImageView authorImageView;
  @BindView(R.id.author_nickname_text_view) AppCompatTextView authorNicknameTextView;

  public LearningMaterialReviewTimelinePartView(Context context) {
    super(context);
  }

  public LearningMaterialReviewTimelinePartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LearningMaterialReviewTimelinePartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children exist only once inflation has finished, so binding here rather than in a
    // constructor is what lets the lookups find them.
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }


  public void bindTo (@NonNull LearningMaterialReview learningMaterialReview) {
    // The review must carry a non-null learningMaterial and author, because both are dereferenced
    // without checks. Both image views receive null as their first argument.
    learningMaterialImageView.bindTo(null, learningMaterialReview.learningMaterial.materialImageUrl);
    learningMaterialTitleTextView.setText(learningMaterialReview.learningMaterial.materialTitle);
    // Counts pass through String.valueOf so the text shows the number; an int passed straight to
    // TextView.setText would be treated as a string resource id.
    learningMaterialUserCountTextView.setText(String.valueOf(learningMaterialReview.learningMaterial.shelvedUserCount));
    learningMaterialReviewCountTextView.setText(String.valueOf(learningMaterialReview.learningMaterial.learningMaterialReviewCount));
    learningMaterialLikeCountTextView.setText(String.valueOf(learningMaterialReview.learningMaterial.learningMaterialReviewTotalLikeCount));

    reviewTitleTextView.setText(learningMaterialReview.title);
    reviewTextView.setText(learningMaterialReview.body);
    authorImageView.bindTo(null, learningMaterialReview.author.userImageUrl);
    authorNicknameTextView.setText(learningMaterialReview.author.nickname);
  }
}
