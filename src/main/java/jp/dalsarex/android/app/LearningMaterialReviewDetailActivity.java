/*
 * Shows one learning material review and lets the user like it, comment on it, share it, and edit
 * or delete it if it is their own. onCreate binds the views, sets up the like-user grid and
 * comment list adapters, and starts the first like-user and comment loads. onResume runs each time
 * the screen comes to the front and reloads the review under a loading mask. bindReview then fills
 * the author, review and material panels, records materialCode and isMine, and asynchronously
 * fetches the full LearningMaterial to refine the material panel. reviewId, materialCode,
 * commentCount, isMine and myUsername are shared state that the network callbacks and click
 * handlers read and update.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.adapters.LearningMaterialReviewCommentListAdapter;
import jp.dalsarex.android.app.adapters.LearningMaterialReviewLikeUserGridAdapter;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.LearningMaterialReviewComment;
import jp.dalsarex.android.app.models.LikeUser;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsCommentsCreateRequest;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsCommentsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsLikeResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsLikeUsersResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.ExpandedHeightGridView;
import jp.dalsarex.android.app.views.ExpandedHeightListView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearningMaterialReviewDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key for the review id; createIntent writes it and onCreate reads it back with a
     * default of 0.
     */
    public static final String KEY_REVIEW_ID = "key_review_id";
    /**
     * Sent as the "Screen" value when a bad-request error from posting a comment is tracked.
     */
    private static final String TAG = LearningMaterialReviewDetailActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.main_layout) RelativeLayout mainLayout;
    @BindView(R.id.linear_layout) LinearLayout linearLayout;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    @BindView(R.id.review_user_image_view) UserImageView userImageView;
    @BindView(R.id.review_user_nickname_text_view) AppCompatTextView userNicknameTextView;
    @BindView(R.id.review_user_study_goal_text_view) AppCompatTextView userStudyGoalTextView;
    @BindView(R.id.review_user_write_review_count_text_view) AppCompatTextView userWriteReviewCountTextView;
    @BindView(R.id.review_user_review_like_count_text_view) AppCompatTextView userReviewLikeCountTextView;

    @BindView(R.id.learning_material_title_top_text_view) AppCompatTextView learningMaterialTitleTopTextView;
    @BindView(R.id.review_title_text_view) AppCompatTextView reviewTitleTextView;
    @BindView(R.id.review_content_text_view) AppCompatTextView reviewContentTextView;
    @BindView(R.id.review_user_status_text_view) AppCompatTextView userStatusTextView;
    @BindView(R.id.review_date_text_view) AppCompatTextView dateTextView;

    @BindView(R.id.review_learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
    @BindView(R.id.review_learning_material_title_text_view) AppCompatTextView learningMaterialTitleTextView;
    @BindView(R.id.review_learning_material_author_text_view) AppCompatTextView learningMaterialAuthorTextView;
    @BindView(R.id.review_learning_material_publisher_text_view) AppCompatTextView learningMaterialPublisherTextView;
    @BindView(R.id.review_learning_material_user_count_text_view) AppCompatTextView learningMaterialUserCountTextView;
    @BindView(R.id.review_learning_material_review_count_text_view) AppCompatTextView learningMaterialReviewCountTextView;
    @BindView(R.id.review_learning_material_like_count_text_view) AppCompatTextView learningMaterialLikeCountTextView;

    @BindView(R.id.like_check_box) AppCompatCheckBox likeCheckBox;
    @BindView(R.id.like_count_text_view) AppCompatTextView likeCountTextView;
    @BindView(R.id.like_grid_view) ExpandedHeightGridView likeGridView;
    @BindView(R.id.more_like_button) AppCompatButton moreLikeButton;

    @BindView(R.id.delete_button) AppCompatButton deleteButton;
    @BindView(R.id.edit_button) AppCompatButton editButton;
    @BindView(R.id.review_share_button) AppCompatButton reviewShareButton;

    @BindView(R.id.comment_count_text_view) AppCompatTextView commentCountTextView;
    @BindView(R.id.comment_edit_text) AppCompatEditText commentEditText;
    @BindView(R.id.comment_send_button) AppCompatButton commentSendButton;
    @BindView(R.id.comment_list_view) ExpandedHeightListView commentListView;

    /**
     * Format string shared by the like counter and the comment counter; it is applied to an int
     * count.
     */
    @BindString(R.string.format_count) String formatCount;
    @BindString(R.string.format_display_detail_date) String formatDisplayDetailDate;
    @BindString(R.string.learning_material_review_format_reviews_activity_title) String formatReviewsActivityTitle;

    private ActionBar actionBar;
    private InputMethodManager inputMethodManager;
    private LearningMaterialReviewsService service;

    /**
     * Read from preferences with a default of "". It is compared against the review author and
     * comment authors to decide ownership, and it identifies the grid entry to remove on unlike.
     */
    private String myUsername;
    /**
     * Used only to build the LikeUser appended to the grid after a successful like.
     */
    private String myUserImageUrl;

    /**
     * Every service call on this screen is keyed on this id; it is 0 when the intent carries no
     * extra.
     */
    private int reviewId;
    /**
     * Stays null until bindReview runs. It then feeds LearningMaterial.show and is passed to the
     * material detail screen after the review is deleted.
     */
    private String materialCode;
    /**
     * Kept locally so the counter can change on post and delete without refetching. It is
     * overwritten with totalItem by each comments page, incremented after a post and decremented
     * after a delete.
     */
    private int commentCount;

    /**
     * Becomes true when the loaded review's author is the current user. It lets the review owner
     * delete any comment, not just their own.
     */
    private boolean isMine;

    /**
     * Builds the intent that opens this screen for one review, with the id stored under
     * KEY_REVIEW_ID.
     */
    public static Intent createIntent(@NonNull Context context, int reviewId) {
        Intent intent = new Intent(context, LearningMaterialReviewDetailActivity.class);
        intent.putExtra(KEY_REVIEW_ID, reviewId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_review_detail);
        // Must follow setContentView: the @BindView fields and @BindString values are only
        // assigned here, and every later step uses them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_learning_material_reviews);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Used only to size the like-user grid columns below.
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        service = NetworkManager.instance().service(LearningMaterialReviewsService.class);

        reviewId = getIntent().getIntExtra(KEY_REVIEW_ID, 0);
        Preferences pref = new Preferences(this);
        myUsername = pref.getDecryptString("username", "");
        // A null default means a like added locally carries no image URL when none is stored.
        myUserImageUrl = pref.getDecryptString("key_user_image_uri", null);
        // Starts false; bindReview sets it to true only after the review is loaded and the author
        // matches.
        isMine = false;

        LearningMaterialReviewLikeUserGridAdapter likeUserGridAdapter = new LearningMaterialReviewLikeUserGridAdapter(this);
        likeGridView.setAdapter(likeUserGridAdapter);
        // Fits one column per 40dp of screen width, rounded down. For example, 1080px wide at
        // density 2.625 gives 1080 / 105 ≈ 10.28, so 10 columns.
        likeGridView.setNumColumns((int) Math.floor(metrics.widthPixels / (40.0f * metrics.density)));

        // The comment adapter is given reviewId as well as the context.
        LearningMaterialReviewCommentListAdapter commentsAdapter = new LearningMaterialReviewCommentListAdapter(this, reviewId);
        commentListView.setAdapter(commentsAdapter);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Tapping the content area moves focus to mainLayout. That takes focus away from the
        // comment field, which fires the listener below and hides the keyboard.
        linearLayout.setOnClickListener(v -> mainLayout.requestFocus());
        // Hides the keyboard whenever the comment field loses focus, including after a successful
        // post moves focus away.
        commentEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        // The first pages of like users and comments load only here, not in onResume, so returning
        // to the screen does not append duplicates to the adapters.
        getLikeUsers(1);
        getComments(1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The mask stays up until the review is bound. On a 404 or any other error it is never
        // hidden, because the dialog's OK button finishes the activity.
        loadingMask.setVisibility(View.VISIBLE);

        // The review is refetched on every resume, so changes made on the edit screen appear when
        // the user comes back.
        service.show(reviewId).enqueue(new Callback<LearningMaterialReview>() {
            @Override
            public void onResponse(Call<LearningMaterialReview> call, Response<LearningMaterialReview> response) {
                if (response.isSuccessful()) {
                    LearningMaterialReview review = response.body();
                    LearningMaterialReviewDetailActivity.this.bindReview(review);
                    loadingMask.setVisibility(View.GONE);
                } else if (response.code() == 404) {
                    AlertDialogUtil.showAlertDialog(
                            LearningMaterialReviewDetailActivity.this, null, getString(R.string.deleted_learning_material_review),
                            getString(android.R.string.ok), (dialog, which) -> LearningMaterialReviewDetailActivity.this.finish(),
                            null, null);
                } else {
                    // Any other non-success status, and any transport failure below, shows the
                    // generic network error, and OK closes the screen.
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            LearningMaterialReviewDetailActivity.this, getString(android.R.string.ok),
                            (dialog, which) -> LearningMaterialReviewDetailActivity.this.finish());
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReview> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(
                        LearningMaterialReviewDetailActivity.this, getString(android.R.string.ok),
                        (dialog, which) -> LearningMaterialReviewDetailActivity.this.finish());
            }
        });
    }

    /**
     * Fills every review-dependent view from one loaded review and wires the like checkbox to that
     * review object. It then starts the asynchronous material fetch, so it runs again on each
     * resume.
     */
    private void bindReview(LearningMaterialReview review) {
        if (actionBar != null) {
            // The toolbar title is the reviews title format applied to the author's nickname.
            actionBar.setTitle(String.format(formatReviewsActivityTitle, review.author.nickname));
        }

        // Stored before LearningMaterial.show below needs it, and kept for the post-delete
        // navigation.
        materialCode = review.learningMaterial.materialCode;
        userImageView.bindTo(review.author.username, review.author.userImageUrl);
        userNicknameTextView.setText(review.author.nickname);
        userStudyGoalTextView.setText(Joiner.studyGoalJoiner(review.author.studyGoals, " "));
        userWriteReviewCountTextView.setText(String.valueOf(review.author.learningMaterialReviewCount));
        userReviewLikeCountTextView.setText(String.valueOf(review.author.learningMaterialReviewLikeCount));

        learningMaterialTitleTopTextView.setText(review.learningMaterial.materialTitle);
        reviewTitleTextView.setText(review.title);
        reviewContentTextView.setText(review.body);

        // The shelf status badge appears only when the author has a status for the material; its
        // text, color and border all come from that status.
        if (review.learningMaterial.authorShelvedStatus != null) {
            userStatusTextView.setVisibility(View.VISIBLE);
            userStatusTextView.setText(
                    review.learningMaterial.authorShelvedStatus.toLocalizedString(getResources()));
            userStatusTextView.setTextColor(ContextCompat.getColor(this,
                    review.learningMaterial.authorShelvedStatus.getColor()));
            userStatusTextView.setBackgroundDrawable(DrawableUtils.drawable(this,
                    review.learningMaterial.authorShelvedStatus.getBackgroundBorderId()));
        } else {
            userStatusTextView.setVisibility(View.GONE);
        }
        dateTextView.setText(DateFormatter.format(review.timestamp, formatDisplayDetailDate));

        // First fills the material image and title from the data embedded in the review.
        // bindLearningMaterial overwrites them if the full material fetch succeeds.
        learningMaterialImageView.bindTo(review.learningMaterial.materialCode, review.learningMaterial.materialImageUrl);
        learningMaterialTitleTextView.setText(review.learningMaterial.materialTitle);

        learningMaterialUserCountTextView.setText(String.valueOf(review.learningMaterial.shelvedUserCount));
        // Sets the initial state from the server; setChecked does not trigger the click listener
        // set below.
        likeCheckBox.setChecked(review.ifYouLike);
        // Each call replaces the previous listener, so after a resume the listener refers to the
        // newly loaded review object.
        likeCheckBox.setOnClickListener(v -> {
            // isChecked already reflects the state after the tap: checked sends a like, unchecked
            // sends a dislike.
            if (likeCheckBox.isChecked()) {
                Tracker.tracking("MaterialReview/Like", "Type", "LearningMaterialReviewDetail");

                service.like(reviewId).enqueue(new Callback<LearningMaterialReviewsLikeResponse>() {
                    @Override
                    public void onResponse(Call<LearningMaterialReviewsLikeResponse> call,
                                           Response<LearningMaterialReviewsLikeResponse> response) {
                        if (response.isSuccessful()) {
                            LearningMaterialReviewsLikeResponse like = response.body();
                            // The server's answer overwrites the local review and the checkbox, so
                            // the box follows the server even if it disagrees with the tap.
                            review.ifYouLike = like.ifYouLike;
                            review.likeCount = like.likeCount;
                            likeCheckBox.setChecked(like.ifYouLike);
                            likeCountTextView.setText(String.format(formatCount, like.likeCount));
                            // Appends the current user to the grid locally instead of reloading
                            // the like-user list.
                            LikeUser likeUser = new LikeUser();
                            likeUser.username = myUsername;
                            likeUser.userImageUrl = myUserImageUrl;
                            ((LearningMaterialReviewLikeUserGridAdapter) likeGridView.getAdapter()).add(likeUser);
                        }
                    }

                    // On failure nothing changes, so the checkbox keeps its tapped state.
                    @Override
                    public void onFailure(Call<LearningMaterialReviewsLikeResponse> call, Throwable t) {

                    }
                });
            } else {
                // Same flow as like, but the current user is removed from the grid by username.
                service.dislike(reviewId).enqueue(new Callback<LearningMaterialReviewsLikeResponse>() {
                    @Override
                    public void onResponse(Call<LearningMaterialReviewsLikeResponse> call,
                                           Response<LearningMaterialReviewsLikeResponse> response) {
                        if (response.isSuccessful()) {
                            LearningMaterialReviewsLikeResponse like = response.body();
                            review.ifYouLike = like.ifYouLike;
                            review.likeCount = like.likeCount;
                            likeCheckBox.setChecked(like.ifYouLike);
                            likeCountTextView.setText(String.format(formatCount, like.likeCount));
                            ((LearningMaterialReviewLikeUserGridAdapter) likeGridView.getAdapter()).removeByUsername(myUsername);
                        }
                    }

                    @Override
                    public void onFailure(Call<LearningMaterialReviewsLikeResponse> call, Throwable t) {

                    }
                });
            }
        });

        reviewShareButton.setText(getString(R.string.share));
        // Edit and delete are shown only to the author. isMine also widens comment deletion to
        // every comment on the review.
        if (review.author.username.equals(myUsername)) {
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            isMine = true;
        }

        // Fetches the full material on a new thread and delivers it on the main thread. Errors are
        // ignored, so the panel keeps the data embedded in the review.
        LearningMaterial.show(materialCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearningMaterial>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LearningMaterial learningMaterial) {
                        LearningMaterialReviewDetailActivity.this.bindLearningMaterial(learningMaterial);
                    }
                });
    }

    /**
     * Refines the material panel with the full record. Author and publisher rows are hidden when
     * empty and shown otherwise, so a later bind can bring them back.
     */
    private void bindLearningMaterial(LearningMaterial material) {
        learningMaterialTitleTopTextView.setText(material.materialTitle);

        learningMaterialImageView.bindTo(material.materialCode, material.materialImageUrl);
        learningMaterialTitleTextView.setText(material.materialTitle);

        if (material.authors == null || material.authors.size() == 0) {
            learningMaterialAuthorTextView.setVisibility(View.GONE);
        } else {
            learningMaterialAuthorTextView.setVisibility(View.VISIBLE);
            // Authors are joined with "," into a single line.
            learningMaterialAuthorTextView.setText(Joiner.stringJoiner(material.authors, ","));
        }
        if (TextUtils.isEmpty(material.publisher)) {
            learningMaterialPublisherTextView.setVisibility(View.GONE);
        } else {
            learningMaterialPublisherTextView.setVisibility(View.VISIBLE);
            learningMaterialPublisherTextView.setText(material.publisher);
        }

        learningMaterialUserCountTextView.setText(String.valueOf(material.shelvedUserCount));
        learningMaterialReviewCountTextView.setText(String.valueOf(material.learningMaterialReviewCount));
        learningMaterialLikeCountTextView.setText(String.valueOf(material.learningMaterialReviewTotalLikeCount));
    }

    /**
     * Loads one page of 20 like users, sets the like counter to the total, and appends the users
     * to the grid. It is only called with page 1; the full list is shown on a separate screen
     * reached through the "more" button.
     */
    private void getLikeUsers(int page) {
        service.likeUsers(reviewId, 20, page).enqueue(new Callback<LearningMaterialReviewsLikeUsersResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialReviewsLikeUsersResponse> call,
                                   Response<LearningMaterialReviewsLikeUsersResponse> response) {
                if (response.isSuccessful()) {
                    LearningMaterialReviewsLikeUsersResponse likeUsers = response.body();
                    likeCountTextView.setText(String.format(formatCount, likeUsers.totalItem));
                    ((LearningMaterialReviewLikeUserGridAdapter) likeGridView.getAdapter()).addAll(likeUsers.likeUsers);

                    // Shows "more" when further pages exist. For example, totalItem 45, totalPage
                    // 3, page 1 shows it, while totalItem 12, totalPage 1, page 1 leaves it
                    // hidden. It is never hidden again here.
                    if (likeUsers.totalItem != 0 && likeUsers.totalPage != likeUsers.page) {
                        moreLikeButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReviewsLikeUsersResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Loads comments 20 per page and chains the next request from each response until the last
     * page. Pages are therefore appended in order and every comment ends up in the list; for
     * example, 45 comments take requests for pages 1, 2 and 3.
     */
    private void getComments(int page) {
        service.commentsIndex(reviewId, 20, page).enqueue(new Callback<LearningMaterialReviewsCommentsIndexResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialReviewsCommentsIndexResponse> call,
                                   Response<LearningMaterialReviewsCommentsIndexResponse> response) {
                if (response.isSuccessful()) {
                    LearningMaterialReviewsCommentsIndexResponse comments = response.body();
                    // Each page resets commentCount to the server total, so the last page's total
                    // wins.
                    commentCount = comments.totalItem;
                    commentCountTextView.setText(String.format(formatCount, commentCount));
                    ((LearningMaterialReviewCommentListAdapter) commentListView.getAdapter()).addAll(comments.comments);

                    if (comments.totalItem != 0 && comments.totalPage != comments.page) {
                        // Increments the page field of the response itself and requests that page.
                        getComments(++comments.page);
                    }
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReviewsCommentsIndexResponse> call, Throwable t) {

            }
        });
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
     */
    private void hideKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.review_share_button)
    void reviewShareButtonClickListener() {
        // Opens the share screen for this review.
        Intent intent = TimelineShareActivity.createIntentLearningMaterialReview(this, reviewId);
        startActivity(intent);
    }

    @OnClick(R.id.edit_button)
    void editButtonClickListener() {
        Tracker.tracking("MaterialReviewDetail/Edit");

        // Passes reviewId under the literal "key_review_id", the same string as KEY_REVIEW_ID.
        // onResume reloads the review after editing.
        Intent intent = new Intent(this, LearningMaterialReviewEditActivity.class);
        intent.putExtra("key_review_id", reviewId);
        startActivity(intent);
    }

    @OnClick(R.id.delete_button)
    void deleteButtonClickListener() {
        Tracker.tracking("MaterialReviewDetail/Delete");

        // The mask is shown before the confirmation dialog and stays up through the request. It is
        // hidden on cancel, or when OK is tapped on an error dialog.
        loadingMask.setVisibility(View.VISIBLE);
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.learning_material_review_delete_confirm),
                getString(R.string.do_delete),
                (dialog, which) -> {
                    // On success, opens the material's detail screen with materialCode and closes
                    // this screen.
                    service.destroy(reviewId).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) {
                                Intent intent = new Intent(
                                        LearningMaterialReviewDetailActivity.this, LearningMaterialDetailActivity.class);
                                intent.putExtra("key_material_code", materialCode);
                                LearningMaterialReviewDetailActivity.this.startActivity(intent);
                                finish();
                            } else {
                                AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialReviewDetailActivity.this,
                                        // OK button
                                        LearningMaterialReviewDetailActivity.this.getString(android.R.string.ok),
                                        (errorDialog, errorWhich) -> LearningMaterialReviewDetailActivity.this.loadingMask.setVisibility(View.GONE));
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialReviewDetailActivity.this,
                                    LearningMaterialReviewDetailActivity.this.getString(android.R.string.ok),
                                    (errorDialog, errorWhich) -> LearningMaterialReviewDetailActivity.this.loadingMask.setVisibility(View.GONE));
                        }
                    });
                },
                getString(R.string.cancel), (dialog, which) -> loadingMask.setVisibility(View.GONE));
    }

    @OnClick(R.id.more_like_button)
    void moreLikeButtonClickListener() {
        // Opens the full like-user list for this review.
        Intent intent = LikeUsersActivity.createIntentLearningMaterialReview(this, reviewId, null);
        startActivity(intent);
    }

    @OnClick(R.id.comment_send_button)
    void commentSendButtonClickListener() {
        String comment = commentEditText.getText().toString();

        if (TextUtils.isEmpty(comment)) {
            return;
        }

        Tracker.tracking("MaterialReview/Comment");

        // Disabled while the request runs to block double sends. Every response and failure path
        // below enables it again.
        commentSendButton.setEnabled(false);

        LearningMaterialReviewsCommentsCreateRequest req = new LearningMaterialReviewsCommentsCreateRequest();
        req.comment = comment;

        service.commentsCreate(reviewId, req).enqueue(new Callback<LearningMaterialReviewComment>() {
            @Override
            public void onResponse(Call<LearningMaterialReviewComment> call,
                                   Response<LearningMaterialReviewComment> response) {
                if (response.isSuccessful()) {
                    LearningMaterialReviewComment comment = response.body();
                    // The new comment is counted and appended locally. Clearing the field and
                    // moving focus to mainLayout hides the keyboard through the focus listener.
                    commentCount++;
                    commentCountTextView.setText(String.format(formatCount, commentCount));
                    ((LearningMaterialReviewCommentListAdapter) commentListView.getAdapter()).add(comment);
                    commentEditText.setText("");
                    mainLayout.requestFocus();
                    commentSendButton.setEnabled(true);
                } else if (response.code() == 400) {
                    if (response.errorBody() != null) {
                        Pair<Integer, String> errorBody = ErrorResponseUtils.parseErrorBody(response.errorBody());
                        // The error code, when present, is tracked together with the screen name.
                        // For example, code 12 gives the Summary "12/" followed by TAG.
                        if (errorBody.first != null) {
                            Map<String, String> tracking = new HashMap<>();
                            tracking.put("Screen", TAG);
                            tracking.put("ErrorCode", String.valueOf(errorBody.first));
                            tracking.put("Summary",
                                    String.valueOf(errorBody.first) + "/" + TAG);
                            Tracker.tracking("/BadRequest", tracking);
                        }

                        // The server's message is shown only when it is non-empty; otherwise the
                        // failure is silent.
                        if (!TextUtils.isEmpty(errorBody.second)) {
                            AlertDialogUtil.showAlertDialog(LearningMaterialReviewDetailActivity.this, null,
                                    errorBody.second, getString(android.R.string.ok), null, null, null);
                        }
                    }
                    commentSendButton.setEnabled(true);
                } else {
                    commentSendButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReviewComment> call, Throwable t) {
                commentSendButton.setEnabled(true);
            }
        });
    }

    @OnItemClick(R.id.comment_list_view)
    void commentListViewItemClickListener(final int position) {
        final LearningMaterialReviewCommentListAdapter adapter = (LearningMaterialReviewCommentListAdapter) commentListView.getAdapter();
        final LearningMaterialReviewComment comment = adapter.getItem(position);
        if (comment.author.username.equals(myUsername) || isMine) {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.comment_delete), getString(R.string.do_delete),
                    (dialog, which) -> {
                        // The tracked type separates deleting one's own comment from deleting
                        // someone else's on one's own review.
                        Tracker.tracking("MaterialReviewDetail/DeleteComment", "Type",
                                myUsername.equals(comment.author.username) ? "my_comment" : "other_comment");

                        service.commentsDestroy(reviewId, comment.commentId).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (response.isSuccessful()) {
                                    // The count and list change only after the server confirms. A
                                    // failure leaves both unchanged.
                                    commentCount--;
                                    commentCountTextView.setText(String.format(formatCount, commentCount));
                                    adapter.remove(comment);
                                }
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        });
                    },
                    getString(R.string.cancel), null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = super.onOptionsItemSelected(item);
        if (!result) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    break;
            }
        }

        return false;
    }
}
