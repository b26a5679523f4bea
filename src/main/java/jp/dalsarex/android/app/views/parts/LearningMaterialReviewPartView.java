/*
 * Displays one learning-material review in a FrameLayout, with the author's profile and counts,
 * the review text, the author's shelf status for the material, the material's own summary, and
 * comment and like counts with a like toggle and a share button. onFinishInflate binds the
 * annotated fields through ButterKnife and takes the reviews service from NetworkManager, so
 * bindTo must run after inflation because it writes into those fields and sends requests through
 * that service. bindTo fills every view from a LearningMaterialReview, records reviewId for
 * sharing, and installs a like listener that sends like or dislike and copies the server's answer
 * back into both the model and the checkbox. The share click opens a dialog for the last bound
 * reviewId.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsLikeResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningMaterialReviewPartView extends FrameLayout {

  @BindView(R.id.review_user_image_view) UserImageView userImageView;
  @BindView(R.id.review_user_nickname_text_view) AppCompatTextView userNicknameTextView;
  @BindView(R.id.review_user_study_goal_text_view) AppCompatTextView userStudyGoalTextView;
  @BindView(R.id.review_user_write_review_count_text_view)
  AppCompatTextView userWriteReviewCountTextView;
  @BindView(R.id.review_user_review_like_count_text_view)
  AppCompatTextView userReviewLikeCountTextView;
  @BindView(R.id.review_title_text_view) AppCompatTextView reviewTitleTextView;
  @BindView(R.id.review_content_text_view) AppCompatTextView reviewContentTextView;
  @BindView(R.id.review_user_status_text_view) AppCompatTextView userStatusTextView;
  @BindView(R.id.review_date_text_view) AppCompatTextView dateTextView;

  @BindView(R.id.review_learning_material_image_view)
  LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.review_learning_material_title_text_view)
  AppCompatTextView learningMaterialTitleTextView;
  @BindView(R.id.review_learning_material_user_count_text_view)
  AppCompatTextView learningMaterialUserCountTextView;
  @BindView(R.id.review_learning_material_review_count_text_view)
  AppCompatTextView learningMaterialReviewCountTextView;
  @BindView(R.id.review_learning_material_like_count_text_view)
  AppCompatTextView learningMaterialLikeCountTextView;

  @BindView(R.id.review_comment_count_text_view) AppCompatTextView commentCountTextView;
  @BindView(R.id.review_like_check_box) AppCompatCheckBox likeCheckBox;
  @BindView(R.id.review_share_button) AppCompatButton reviewShareButton;

  /**
   * Date pattern handed to DateFormatter.format for the review timestamp; it is resolved from
   * resources when the view is bound.
   */
  @BindString(R.string.format_display_detail_date) String formatDisplayDetailDate;

  /**
   * Fetched once in init and reused by every like and dislike request this view sends.
   */
  private LearningMaterialReviewsService service;
  /**
   * Copied on each bindTo so the share click, which has no model at hand, knows which review to
   * share.
   */
  private int reviewId;

  public LearningMaterialReviewPartView(Context context) {
    super(context);
  }

  public LearningMaterialReviewPartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LearningMaterialReviewPartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The child views only exist once inflation has finished, so binding and service lookup wait
   * until here instead of running in the constructors.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  private void init() {
    // Resolves every @BindView and @BindString field against this view's children; a missing
    // required id throws here.
    ButterKnife.bind(this);

    service = NetworkManager.instance().service(LearningMaterialReviewsService.class);
  }

  public void bindTo(@NonNull final LearningMaterialReview learningMaterialReview) {
    reviewId = learningMaterialReview.reviewId;

    userImageView.bindTo(learningMaterialReview.author.username,
        learningMaterialReview.author.userImageUrl);
    userNicknameTextView.setText(learningMaterialReview.author.nickname);
    // All of the author's study goals are joined into one line, separated by single spaces.
    userStudyGoalTextView.setText(
        Joiner.studyGoalJoiner(learningMaterialReview.author.studyGoals, " "));
    userWriteReviewCountTextView.setText(
        String.valueOf(learningMaterialReview.author.learningMaterialReviewCount));
    userReviewLikeCountTextView.setText(
        String.valueOf(learningMaterialReview.author.learningMaterialReviewLikeCount));

    reviewTitleTextView.setText(learningMaterialReview.title);
    reviewContentTextView.setText(learningMaterialReview.body);

    // The status label appears only when the review carries a shelf status; its text, colour and
    // bordered background all derive from that one status value, and with no status it is set to
    // GONE so it takes up no space.
    if (learningMaterialReview.learningMaterial.authorShelvedStatus != null) {
      userStatusTextView.setVisibility(View.VISIBLE);
      userStatusTextView.setText(learningMaterialReview.learningMaterial.authorShelvedStatus
          .toLocalizedString(getContext().getResources()));
      userStatusTextView.setTextColor(
          ContextCompat.getColor(getContext(),
              learningMaterialReview.learningMaterial.authorShelvedStatus.getColor()));
      userStatusTextView.setBackgroundDrawable(
          DrawableUtils.drawable(getContext(), learningMaterialReview.learningMaterial
              .authorShelvedStatus.getBackgroundBorderId()));
    } else {
      userStatusTextView.setVisibility(View.GONE);
    }
    // The timestamp is rendered with the pattern string bound from resources.
    dateTextView.setText(DateFormatter.format(learningMaterialReview.timestamp,
        formatDisplayDetailDate));

    learningMaterialImageView.bindTo(learningMaterialReview.learningMaterial.materialCode,
        learningMaterialReview.learningMaterial.materialImageUrl);
    learningMaterialTitleTextView.setText(learningMaterialReview.learningMaterial.materialTitle);
    learningMaterialUserCountTextView.setText(
        String.valueOf(learningMaterialReview.learningMaterial.shelvedUserCount));
    learningMaterialReviewCountTextView.setText(
        String.valueOf(learningMaterialReview.learningMaterial.learningMaterialReviewCount));
    learningMaterialLikeCountTextView.setText(String.valueOf(
        learningMaterialReview.learningMaterial.learningMaterialReviewTotalLikeCount));

    // A zero count shows the generic label instead of a number: 0 comments shows the comment
    // string, while 3 shows "3". The like checkbox below follows the same rule.
    commentCountTextView.setText(
        (learningMaterialReview.commentCount == 0) ? getContext().getString(R.string.comment)
            : String.valueOf(learningMaterialReview.commentCount));
    likeCheckBox.setChecked(learningMaterialReview.ifYouLike);
    likeCheckBox.setText((learningMaterialReview.likeCount == 0) ? getContext().getString(
        R.string.like) : String.valueOf(learningMaterialReview.likeCount));
    // The share button text is set on every bind rather than taken from the layout.
    reviewShareButton.setText(getContext().getString(R.string.share));

    // A view holds a single click listener, so each bindTo call replaces the previous one and the
    // listener always refers to the most recently bound review.
    likeCheckBox.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // By the time onClick runs the box has already toggled, so isChecked gives the user's new
        // choice: checked sends like, unchecked sends dislike.
        if (likeCheckBox.isChecked()) {
          // Only the like direction is reported to Tracker; the dislike branch sends no event.
          Tracker.tracking("MaterialReview/Like", "Type", "LearningMaterialReviewsList");
          // The request runs asynchronously, and the box keeps its toggled state until a response
          // arrives.
          service.like(learningMaterialReview.reviewId)
              .enqueue(new Callback<LearningMaterialReviewsLikeResponse>() {
                @Override public void onResponse(Call<LearningMaterialReviewsLikeResponse> call,
                    Response<LearningMaterialReviewsLikeResponse> response) {
                  // Only a successful response changes anything; the server's ifYouLike and
                  // likeCount then overwrite both the model and the checkbox, so a later bindTo
                  // with the same model object shows the server's values.
                  if (response.isSuccessful()) {
                    LearningMaterialReviewsLikeResponse learningMaterialReviewsLikeResponse =
                        response.body();

                    learningMaterialReview.ifYouLike = learningMaterialReviewsLikeResponse.ifYouLike;
                    learningMaterialReview.likeCount = learningMaterialReviewsLikeResponse.likeCount;
                    likeCheckBox.setChecked(learningMaterialReviewsLikeResponse.ifYouLike);
                    // Same zero-means-label rule as in bindTo: for example, a count of 0 shows the
                    // like string, while 5 shows "5".
                    likeCheckBox.setText((learningMaterialReviewsLikeResponse.likeCount == 0)
                        ? getContext().getString(R.string.like)
                        : String.valueOf(learningMaterialReviewsLikeResponse.likeCount));
                  }
                }

                @Override
                public void onFailure(Call<LearningMaterialReviewsLikeResponse> call, Throwable t) {

                }
              });
        } else {
          // Mirrors the like path with the dislike endpoint, and the response is applied to the
          // model and checkbox in exactly the same way.
          service.dislike(learningMaterialReview.reviewId)
              .enqueue(new Callback<LearningMaterialReviewsLikeResponse>() {
                @Override public void onResponse(Call<LearningMaterialReviewsLikeResponse> call,
                    Response<LearningMaterialReviewsLikeResponse> response) {
                  if (response.isSuccessful()) {
                    LearningMaterialReviewsLikeResponse learningMaterialReviewsLikeResponse =
                        response.body();

                    learningMaterialReview.ifYouLike = learningMaterialReviewsLikeResponse.ifYouLike;
                    learningMaterialReview.likeCount = learningMaterialReviewsLikeResponse.likeCount;
                    likeCheckBox.setChecked(learningMaterialReviewsLikeResponse.ifYouLike);
                    likeCheckBox.setText((learningMaterialReviewsLikeResponse.likeCount == 0)
                        ? getContext().getString(R.string.like)
                        : String.valueOf(learningMaterialReviewsLikeResponse.likeCount));
                  }
                }

                @Override
                public void onFailure(Call<LearningMaterialReviewsLikeResponse> call, Throwable t) {

                }
              });
        }
      }
    });
  }

  /**
   * Shares whichever review was bound most recently, via the stored reviewId. Showing the dialog
   * through the support fragment manager requires this view's context to be a FragmentActivity,
   * because the cast would otherwise throw.
   */
  @OnClick(R.id.review_share_button) void reviewShareButtonClickListener() {
    ReviewShareDialogFragment.Companion.newInstance(reviewId).show(
        ((FragmentActivity) getContext()).getSupportFragmentManager(), "LearningMaterialReviewShareDialogFragment");
  }
}
