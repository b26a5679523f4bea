/*
 * A list row that shows one comment's author image, nickname, formatted date and text, filled by
 * one of two bindTo overloads. The child views are bound once through ButterKnife, either when
 * inflation finishes or on the first attach to a window, and both bindTo methods write straight
 * into those fields, so they need binding to have run first. The overload for a learning-material
 * review comment also shows the like checkbox. Each tap sends a like or unlike request through the
 * review service and then redraws the box from the server's reply.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterialReviewComment;
import jp.dalsarex.android.app.models.StudyRecordComment;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsLikeResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentListItemView extends RelativeLayout {
    @BindView(R.id.user_image_view)
    UserImageView userImageView;
    @BindView(R.id.nickname_text_view)
    TextView nicknameTextView;
    @BindView(R.id.date_text_view)
    TextView dateTextView;
    @BindView(R.id.comment_text_view)
    TextView commentTextView;
    @BindView(R.id.like_check_box)
    AppCompatCheckBox likeCheckBox;

    /**
     * Set by init so that onAttachedToWindow binds only when onFinishInflate has not, which is the
     * case for a row built in code rather than inflated from XML.
     */
    private boolean initialized = false;

    /**
     * Each shorter constructor passes null attributes and a default style of 0 down to the
     * three-argument one.
     */
    public CommentListItemView(Context context) {
        this(context, null);
    }

    public CommentListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so binding here can find them by id.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;
        // ButterKnife.bind runs CommentListItemView_ViewBinding with this view as both target and
        // source, which fills the five @BindView fields. A required child that is absent makes
        // binding fail.
        ButterKnife.bind(this);
    }

    /**
     * Fills only the shared header and text. The like checkbox's visibility and listener are left
     * as they are.
     */
    public void bindTo(StudyRecordComment comment) {
        userImageView.bindTo(comment.username, comment.userImageUrl);
        nicknameTextView.setText(comment.nickname);
        dateTextView.setText(DateFormatter.format(
                comment.commentDatetime, getContext().getString(R.string.format_timeline_detail_date)));
        commentTextView.setText(comment.comment);
    }

    /**
     * reviewId and comment are captured by the click listener and sent with every like or unlike
     * request from this row.
     */
    public void bindTo(int reviewId,LearningMaterialReviewComment comment) {
        userImageView.bindTo(comment.author.username, comment.author.userImageUrl);
        nicknameTextView.setText(comment.author.nickname);
        dateTextView.setText(DateFormatter.format(
                comment.createdt, getContext().getString(R.string.format_timeline_detail_date)));
        commentTextView.setText(comment.comment);

        // Looked up once per bind and reused by the listener for both request kinds.
        LearningMaterialReviewsService service =
                NetworkManager.instance().service(LearningMaterialReviewsService.class);

        likeCheckBox.setVisibility(VISIBLE);
        // A count of zero shows the like label instead of a number. For example, likeCount 3 shows
        // "3", and 0 shows the R.string.like text.
        likeCheckBox.setText(comment.likeCount == 0
                ? getContext().getString(R.string.like)
                : String.valueOf(comment.likeCount));
        likeCheckBox.setChecked(comment.ifYouLike);
        // Replaces any listener from an earlier bind, so a reused row sends requests for the
        // comment it now shows.
        likeCheckBox.setOnClickListener(v -> {
            // The checkbox has already toggled when the click listener runs, so a checked box
            // means the user has just liked the comment.
            if (likeCheckBox.isChecked()) {
                Tracker.tracking("MaterialReview/CommentLike");
                service.commentsLike(reviewId, comment.commentId).enqueue(new Callback<LearningMaterialReviewsLikeResponse>() {
                    @Override
                    public void onResponse(Call<LearningMaterialReviewsLikeResponse> call, Response<LearningMaterialReviewsLikeResponse> response) {
                        // On success, the server's count and like state overwrite what the tap
                        // set, so the box ends up matching the server.
                        if (response.isSuccessful()) {
                            LearningMaterialReviewsLikeResponse learningMaterialReviewsLikeResponse = response.body();
                            likeCheckBox.setText(learningMaterialReviewsLikeResponse.likeCount == 0 ? getContext().getString(R.string.like) : String.valueOf(learningMaterialReviewsLikeResponse.likeCount));
                            likeCheckBox.setChecked(learningMaterialReviewsLikeResponse.ifYouLike);
                        }
                    }

                    @Override
                    public void onFailure(Call<LearningMaterialReviewsLikeResponse> call, Throwable t) {

                    }
                });
            } else {
                // An unchecked box after the toggle means an unlike. Unlike the like branch, no
                // tracking event is sent.
                service.commentsDislike(reviewId,comment.commentId).enqueue(new Callback<LearningMaterialReviewsLikeResponse>() {
                    @Override
                    public void onResponse(Call<LearningMaterialReviewsLikeResponse> call, Response<LearningMaterialReviewsLikeResponse> response) {
                        // The same redraw as the like branch, again applying the server's count
                        // and state.
                        if(response.isSuccessful()) {
                            LearningMaterialReviewsLikeResponse learningMaterialReviewsLikeResponse = response.body();
                            likeCheckBox.setText(learningMaterialReviewsLikeResponse.likeCount==0?getContext().getString(R.string.like):String.valueOf(learningMaterialReviewsLikeResponse.likeCount));
                            likeCheckBox.setChecked(learningMaterialReviewsLikeResponse.ifYouLike);
                        }
                    }

                    @Override
                    public void onFailure(Call<LearningMaterialReviewsLikeResponse> call, Throwable t) {

                    }
                });
            }
        });
    }
}
