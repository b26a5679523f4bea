package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialViewHistory;

public class LearningMaterialPartView extends RelativeLayout {
  /**
   * This custom child runs its own init during inflation, before this view's onFinishInflate binds
   * it here.
   */
  @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
  @BindView(R.id.author_text_view) AppCompatTextView authorTextView;
  @BindView(R.id.publisher_text_view) AppCompatTextView publisherTextView;
  @BindView(R.id.user_count_icon_image_view) AppCompatImageView userCountIconImageView;
  @BindView(R.id.user_count_text_view) AppCompatTextView userCountTextView;
  @BindView(R.id.review_count_icon_image_view) AppCompatImageView reviewCountIconImageView;
  @BindView(R.id.review_count_text_view) AppCompatTextView reviewCountTextView;
  @BindView(R.id.like_count_icon_image_view) AppCompatImageView likeCountIconImageView;
  @BindView(R.id.like_count_text_view) AppCompatTextView likeCountTextView;

  public LearningMaterialPartView(final Context context) {
    super(context);
  }

  public LearningMaterialPartView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public LearningMaterialPartView(
      final Context context, final AttributeSet attrs, final int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  private void init() {
    // There is no attach fallback, so a view constructed in code keeps null fields.
    ButterKnife.bind(this);
  }

  public void bindTo(@NonNull final LearningMaterial learningMaterial) {
    // The image view decides from these two values whether to load or show the placeholder, and
    // whether a tap opens anything.
    learningMaterialImageView.bindTo(learningMaterial.materialCode, learningMaterial.materialImageUrl);
    titleTextView.setText(learningMaterial.materialTitle);
    // TextUtils.isEmpty treats null and "" alike and hides the view with GONE, so no blank line is
    // left.
    if (TextUtils.isEmpty(learningMaterial.author)) {
      authorTextView.setVisibility(GONE);
    } else {
      authorTextView.setVisibility(VISIBLE);
      authorTextView.setText(learningMaterial.author);
    }
    // The publisher follows the same empty-or-shown rule as the author.
    if (TextUtils.isEmpty(learningMaterial.publisher)) {
      publisherTextView.setVisibility(GONE);
    } else {
      publisherTextView.setVisibility(VISIBLE);
      publisherTextView.setText(learningMaterial.publisher);
    }
    // Counts are shown as plain numbers, so 0 appears as "0". Their visibility is not set here, so
    // after a history bind they stay GONE.
    userCountTextView.setText(String.valueOf(learningMaterial.shelvedUserCount));
    reviewCountTextView.setText(String.valueOf(learningMaterial.learningMaterialReviewCount));
    likeCountTextView.setText(String.valueOf(learningMaterial.learningMaterialReviewTotalLikeCount));
  }

  public void bindTo(@NonNull final LearningMaterialViewHistory history) {
    learningMaterialImageView.bindTo(history.materialCode, history.materialImageUrl);
    titleTextView.setText(history.materialTitle);
    // These views are hidden, not cleared. The LearningMaterial bindTo shows the author and
    // publisher again, but not the counters or their icons.
    authorTextView.setVisibility(GONE);
    publisherTextView.setVisibility(GONE);
    userCountIconImageView.setVisibility(GONE);
    userCountTextView.setVisibility(GONE);
    reviewCountIconImageView.setVisibility(GONE);
    reviewCountTextView.setVisibility(GONE);
    likeCountIconImageView.setVisibility(GONE);
    likeCountTextView.setVisibility(GONE);
  }
}
