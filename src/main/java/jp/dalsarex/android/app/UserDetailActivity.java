/*
 * Shows one user's profile page. onCreate reads the username from the launching intent and decides
 * whether it is the signed-in user's own page and whether an access token exists; onResume then
 * refetches the user, bookshelf and reviews each time the screen comes back. Each network response
 * stores its body in a field and calls a matching bind method, which fills one section and shows
 * or hides it. bindUser starts the record series, record summary, timeline and examination
 * fetches, so these wait until a user has loaded. The friend, block and spam actions post requests
 * and pass any returned friendship status back into setButtonState to repaint the action buttons.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.BarChartData;
import jp.dalsarex.android.app.models.Block;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.UserExamination;
import jp.dalsarex.android.app.models.UserRecordSeries;
import jp.dalsarex.android.app.models.UserRecordSummary;
import jp.dalsarex.android.app.models.chart.LineChartData;
import jp.dalsarex.android.app.models.queryparameters.CommunitiesQueryParameters;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.BlocksRequest;
import jp.dalsarex.android.app.network.apis.BlocksService;
import jp.dalsarex.android.app.network.apis.FriendRequestsRequest;
import jp.dalsarex.android.app.network.apis.FriendRequestsResponse;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;
import jp.dalsarex.android.app.network.apis.FriendshipsService;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.network.apis.MeExaminationsService;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.SpamsReportRequest;
import jp.dalsarex.android.app.network.apis.SpamsService;
import jp.dalsarex.android.app.network.apis.TimelineResponse;
import jp.dalsarex.android.app.network.apis.TimelineService;
import jp.dalsarex.android.app.network.apis.UserExaminationsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserExaminationsService;
import jp.dalsarex.android.app.network.apis.UserRecordsService;
import jp.dalsarex.android.app.network.apis.UsersService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.BarChartView;
import jp.dalsarex.android.app.views.StudyRecordView;
import jp.dalsarex.android.app.views.charts.LineChartView;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewPartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its state in fields: each fetch overwrites one field and each bind method reads it. Only
 * getUser reacts to errors: its dialogs close the screen. The other fetches do nothing on failure
 * and leave their section as it was.
 */
public class UserDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key for the username of the shown page. createIntent writes it and onCreate
     * reads it, so both sides depend on this one constant.
     */
    public static final String KEY_USERNAME = "key_username";

    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Floating add-friend button. setButtonState calls show() or hide() on it by friendship
     * status, and the ad listener lifts its bottom margin when an ad appears.
     */
    @BindView(R.id.add_floating_action_button) FloatingActionButton addFloatingActionButton;

    /**
     * Covers the page until the first successful user bind; bindUser hides it as its last step.
     */
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.user_image_view) UserImageView userImageView;
    @BindView(R.id.nickname_text_view) TextView nicknameTextView;
    @BindView(R.id.study_goal_text_view) TextView studyGoalTextView;
    @BindView(R.id.study_achievement_image_view) AppCompatImageView studyAchievementImageView;
    @BindView(R.id.study_achievement_text_view) AppCompatTextView studyAchievementTextView;
    @BindView(R.id.goal_text_view) TextView goalTextView;
    /**
     * Holds the count chips that bindUser builds. bindUser empties it on every bind.
     */
    @BindView(R.id.flow_layout) FlowLayout flowLayout;
    @BindView(R.id.send_message_button) AppCompatButton sendMessageButton;
    /**
     * Visible only for the REQUESTED status, where the other side has sent a request that can be
     * accepted here.
     */
    @BindView(R.id.accept_friend_request_button) AppCompatButton acceptFriendRequestButton;
    /**
     * Visible only for the REQUESTING status, where this viewer's own request is still pending.
     */
    @BindView(R.id.withdraw_friend_request_button) AppCompatButton withdrawFriendRequestButton;
    @BindView(R.id.withdraw_friend_button) AppCompatButton withdrawFriendButton;
    @BindView(R.id.block_button) AppCompatButton blockButton;
    @BindView(R.id.unblock_button) AppCompatButton unblockButton;
    @BindView(R.id.spam_report_button) AppCompatButton spamReportButton;
    /**
     * Replaces spamReportButton after a successful spam report. The logged-out branch of
     * setButtonState also hides it.
     */
    @BindView(R.id.spam_reported_button) AppCompatButton spamReportedButton;
    /**
     * Notice made visible by setButtonState when the user's friend policy is NOT_ACCEPTED.
     */
    @BindView(R.id.not_accepted_friend_request_text_view) AppCompatTextView notAcceptedFriendRequestTextView;

    @BindView(R.id.study_log_header_layout) RelativeLayout studyLogHeaderLayout;
    @BindView(R.id.study_log_card_view) CardView studyLogCardView;
    @BindView(R.id.month_text_view) AppCompatTextView monthTextView;
    @BindView(R.id.month_sub_text_view) TextView monthSubTextView;
    @BindView(R.id.week_text_view) AppCompatTextView weekTextView;
    @BindView(R.id.week_sub_text_view) TextView weekSubTextView;
    @BindView(R.id.day_text_view) AppCompatTextView dayTextView;
    @BindView(R.id.day_sub_text_view) TextView daySubTextView;
    @BindView(R.id.bar_chart_view) BarChartView barChartView;
    @BindView(R.id.examination_result_header_layout) RelativeLayout examinationResultHeaderLayout;
    @BindView(R.id.examination_result_card_view) CardView examinationResultCardView;
    @BindView(R.id.examination_result_loading_mask) RelativeLayout examinationResultLoadingMask;
    @BindView(R.id.examination_result_line_chart_view) LineChartView examinationResultLineChartView;
    @BindView(R.id.material_layout) LinearLayout materialLayout;
    @BindView(R.id.learning_material_header_layout) RelativeLayout learningMaterialHeaderLayout;
    /**
     * The three card slots of the bookshelf section. This list and the image and title lists below
     * are index-aligned, so entry i of each belongs to the same card.
     */
    @BindViews({R.id.learning_material_card_view_1,
            R.id.learning_material_card_view_2,
            R.id.learning_material_card_view_3})
    List<CardView> learningMaterialCardViews;
    @BindViews({R.id.learning_material_image_view_1,
            R.id.learning_material_image_view_2,
            R.id.learning_material_image_view_3})
    List<ImageView> learningMaterialImageViews;
    @BindViews({R.id.learning_material_title_text_view_1,
            R.id.learning_material_title_text_view_2,
            R.id.learning_material_title_text_view_3})
    List<TextView> learningMaterialTitleTextViews;
    /**
     * Title row of the review section; bindReviews shows it only when at least one review came
     * back.
     */
    @BindView(R.id.reviews_title_layout) RelativeLayout reviewsTitleLayout;
    @BindView(R.id.reviews_card_view) CardView reviewsCardView;
    /**
     * Shown by bindReviews only when exactly three reviews came back.
     */
    @BindView(R.id.reviews_more_button) AppCompatButton reviewsMoreButton;
    /**
     * Review slots that bindReviews fills in order, review i going into slot i.
     */
    @BindViews({R.id.learning_material_review_part_view_1,
            R.id.learning_material_review_part_view_2,
            R.id.learning_material_review_part_view_3})
    List<LearningMaterialReviewPartView> learningMaterialReviewPartViews;
    @BindView(R.id.timeline_header_layout) RelativeLayout timelineHeaderLayout;
    @BindView(R.id.timeline_card_view) CardView timelineCardView;
    /**
     * Covers the timeline card until getTimeline succeeds; a failed request leaves it showing.
     */
    @BindView(R.id.timeline_loading_mask) RelativeLayout timelineLoadingMask;
    /**
     * Three timeline preview slots that bindTimeline fills in order.
     */
    @BindViews({R.id.study_record_view_1,
            R.id.study_record_view_2,
            R.id.study_record_view_3})
    List<StudyRecordView> studyRecordViews;
    /**
     * Overlay on the timeline that onCreate shows when no access token is stored. Tapping it opens
     * the login prompt.
     */
    @BindView(R.id.timeline_mask) View timelineMask;
    /**
     * Ad container. It stays hidden until its load listener reports that an ad arrived.
     */
    @BindView(R.id.ad_dfp_view) AdDfpView adDfpView;

    // String
    @BindString(R.string.format_display_detail_date)  String formatDisplayDetailDate;
    /**
     * Format for the review list screen title. It takes the user's nickname and is used by both
     * the reviews more button and the review count chip.
     */
    @BindString(R.string.learning_material_review_format_reviews_activity_title)
    String formatReviewsActivityTitle;



    /**
     * Saved in onCreate so that bindUser can later set the title to the nickname.
     */
    private ActionBar actionBar;
    private LayoutInflater layoutInflater;

    /**
     * Username of the page being shown. It is the request parameter for each per-user fetch and
     * action.
     */
    private String username;
    /**
     * True when the page's username equals the stored signed-in username. It selects the Me
     * endpoints over the per-user ones, and the tracking labels.
     */
    private boolean isMine;
    /**
     * Set once in onCreate from whether an access token is stored. It gates every navigation that
     * needs an account and decides which buttons setButtonState shows.
     */
    private boolean logined;
    /**
     * Created once in onCreate and reused by getReviews on each resume.
     */
    private LearningMaterialReviewsService learningMaterialReviewsService;
    /**
     * Side length in pixels of each bookshelf card and of its square cover image, computed once in
     * onCreate from the screen width.
     */
    private int bookshelfCardSize;

    /**
     * Last user that getUser loaded; it stays null until the first successful response. That is
     * why most click handlers check it before starting another screen.
     */
    private User user;
    /**
     * Latest responses kept for the bind methods. The next successful fetch of the same kind
     * overwrites each one.
     */
    private UserRecordSeries userRecordSeries;
    private UserRecordSummary userRecordSummary;
    private Bookshelf bookshelf;
    private List<LearningMaterialReview> learningMaterialReviews;
    private List<TimelineItem> timelineItems;

    /**
     * Builds the intent that opens this screen for the given username. onCreate calls equals on
     * this extra without a null check, so callers must pass a real name.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String username) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.KEY_USERNAME, username);
        return intent;
    }

    /**
     * Sets up views, login state, ownership, the ad and the toolbar. It loads no data; onResume,
     * which runs next, starts the fetches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        // Binds every @BindView, @BindViews and @BindString field. It has to run after
        // setContentView and before any of those fields is used below.
        ButterKnife.bind(this);

        // Without an access token the timeline is covered by a mask
        if (TextUtils.isEmpty(Preferences.getAccessToken(this))) {
            // Without a token the viewer counts as logged out. This flag later hides the action
            // buttons and routes taps to the login prompt.
            logined = false;
            timelineMask.setVisibility(View.VISIBLE);
        } else {
            logined = true;
            timelineMask.setVisibility(View.GONE);
        }

        // The extra must be present: the next lines call equals on it directly.
        username = getIntent().getStringExtra(KEY_USERNAME);
        // Reads the stored signed-in username, falling back to an empty string when none is
        // stored, and compares it with the page's username to decide ownership.
        String myUsername = new Preferences(this).getDecryptString("username", "");
        isMine = username.equals(myUsername);
        if (isMine) {
            // The own page and another user's page are tracked under different screen names.
            Tracker.tracking("MyPage/Screen", TrackerType.ALL);
        } else {
            Tracker.tracking("OtherUserPage/Screen", TrackerType.ALL);
        }

        // Runs when the ad load completes. Only when an ad arrived does it show the ad view and
        // set the floating button's bottom margin to 66dp, converted to pixels through the screen
        // density, so the button sits above the ad. At density 2.0 the margin becomes 132px.
        adDfpView.setOnAdLoadedListener(hasAd -> {
            if (hasAd) {
                adDfpView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) addFloatingActionButton.getLayoutParams();
                lp.bottomMargin = (int) (66 * this.getResources().getDisplayMetrics().density);
                addFloatingActionButton.setLayoutParams(lp);
            }
        });
        // The listener is attached before this call, so it is already in place when this load
        // reports back.
        adDfpView.setAd(AdDfp.USER);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title starts empty; bindUser replaces it with the nickname once the user loads.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        learningMaterialReviewsService = NetworkManager.instance().service(LearningMaterialReviewsService.class);

        DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(this);
        // Takes 32dp in pixels off the screen width and divides the rest into three equal cards,
        // rounded down. Example: 1080px at density 3.0 gives (1080 - 96) / 3 = 328px per card.
        bookshelfCardSize = (int) Math.floor((displayMetrics.widthPixels - 32 * displayMetrics.density) / 3);

        // Kept for inflating the count chips in bindUser.
        layoutInflater = LayoutInflater.from(this);
    }

    /**
     * Refetches on every resume, so changes made in screens opened from here show up on return.
     * Because getUser leads to bindUser, the records, timeline and examinations are also reloaded
     * on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUser();
        getBookshelf();
        getReviews();
    }

    /**
     * Loads the profile: the Me endpoint on the own page, or the users endpoint by username
     * otherwise. Success stores the user and calls bindUser. Every failure path shows a dialog
     * whose OK button finishes the activity, because no section can bind without a user.
     */
    private void getUser() {
        if (isMine) {
            NetworkManager.instance().service(MeService.class).index().enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.isSuccessful()) {
                        user = response.body();
                        bindUser();
                    } else {
                        // An unsuccessful response from the Me endpoint is handled the same way as
                        // a network failure.
                        AlertDialogUtil.showNetworkErrorAlertDialog(UserDetailActivity.this, "OK",
                                (dialog, which) -> UserDetailActivity.this.finish());
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(UserDetailActivity.this, "OK",
                            (dialog, which) -> UserDetailActivity.this.finish());
                }
            });
        } else {
            NetworkManager.instance().service(UsersService.class).show(username).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.isSuccessful()) {
                        user = response.body();
                        bindUser();
                    } else if (response.code() == 404) {
                        AlertDialogUtil.showAlertDialog(UserDetailActivity.this, null,
                                getString(R.string.deleted_user), "OK",
                                (dialog, which) -> UserDetailActivity.this.finish(), null, null);
                    } else {
                        AlertDialogUtil.showNetworkErrorAlertDialog(UserDetailActivity.this, "OK",
                                (dialog, which) -> UserDetailActivity.this.finish());
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(UserDetailActivity.this, "OK",
                            (dialog, which) -> UserDetailActivity.this.finish());
                }
            });
        }
    }

    /**
     * Requests time totals per day, aggregated by material, for the chart. It is called only from
     * bindUser when the feed is visible. An unsuccessful response or a failure leaves the bar
     * chart as it was.
     */
    private void getRecordSeries() {
        if (isMine) {
            // The six null arguments leave the remaining parameters of this call unset; the
            // per-user branch below passes the same values, plus the username first.
            NetworkManager.instance().service(MeService.class).recordsSeries(LogType.TIME, RecordsInterval.DAY,
                    RecordsAggregate.MATERIAL, null, null, null, null, null, null).enqueue(
                    new Callback<UserRecordSeries>() {
                        @Override
                        public void onResponse(Call<UserRecordSeries> call, Response<UserRecordSeries> response) {
                            if (response.isSuccessful()) {
                                userRecordSeries = response.body();
                                bindUserRecordSeries();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserRecordSeries> call, Throwable t) {

                        }
                    }
            );
        } else {
            NetworkManager.instance().service(UserRecordsService.class).series(username, LogType.TIME,
                    RecordsInterval.DAY, RecordsAggregate.MATERIAL, null, null, null, null, null, null).enqueue(
                    new Callback<UserRecordSeries>() {
                        @Override
                        public void onResponse(Call<UserRecordSeries> call, Response<UserRecordSeries> response) {
                            if (response.isSuccessful()) {
                                userRecordSeries = response.body();
                                bindUserRecordSeries();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserRecordSeries> call, Throwable t) {

                        }
                    }
            );
        }
    }

    /**
     * Fetches the day and week totals and their differences for bindUserRecordSummary, through the
     * Me endpoint or by username. Errors are ignored, so the summary text keeps what it showed
     * before.
     */
    private void getRecordSummary() {
        if (isMine) {
            NetworkManager.instance().service(MeService.class).recordsSummary().enqueue(
                    new Callback<UserRecordSummary>() {
                        @Override
                        public void onResponse(Call<UserRecordSummary> call, Response<UserRecordSummary> response) {
                            if (response.isSuccessful()) {
                                userRecordSummary  = response.body();
                                bindUserRecordSummary();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserRecordSummary> call, Throwable t) {

                        }
                    }
            );
        } else {
            NetworkManager.instance().service(UserRecordsService.class).summary(username).enqueue(
                    new Callback<UserRecordSummary>() {
                        @Override
                        public void onResponse(Call<UserRecordSummary> call, Response<UserRecordSummary> response) {
                            if (response.isSuccessful()) {
                                userRecordSummary  = response.body();
                                bindUserRecordSummary();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserRecordSummary> call, Throwable t) {

                        }
                    }
            );
        }
    }

    /**
     * Loads this user's bookshelf through Bookshelf.index, using the application's database. Only
     * onSuccess updates the section; error statuses and failures leave it unchanged.
     */
    private void getBookshelf() {
        Bookshelf.index(this,
                DalsarexBaseApplication.instance().ormaDatabase(),
                null,
                username,
                null,
                true,
                false,
                new ApiCallback<Bookshelf>() {
                    @Override
                    public void onSuccess(Bookshelf response) {
                        bookshelf = response;
                        bindBookshelf();
                    }

                    @Override
                    public void onError(int status) {
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Requests this user's reviews, passing 3 and 1 to the service. bindReviews has three slots
     * and treats a list of exactly three as the cue to offer the more button.
     */
    private void getReviews() {
        learningMaterialReviewsService.index(username, null, 3, 1).enqueue(new Callback<LearningMaterialReviewsIndexResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialReviewsIndexResponse> call, Response<LearningMaterialReviewsIndexResponse> response) {
                if (response.isSuccessful()) {
                    // The list is kept in a field, and bindReviews reads its size directly.
                    learningMaterialReviews = response.body().reviews;
                    bindReviews();
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialReviewsIndexResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Requests timeline items filtered by this username, with the other filters off or null and a
     * final argument of 0. It is called only from bindUser when the user's feed is visible.
     */
    private void getTimeline() {
        NetworkManager.instance().service(TimelineService.class).show(
                false,
                null,
                false,
                null,
                null,
                null,
                username,
                null,
                null,
                null,
                null,
                0
        ).enqueue(new Callback<TimelineResponse>() {
            @Override
            public void onResponse(Call<TimelineResponse> call, Response<TimelineResponse> response) {
                if (response.isSuccessful()) {
                    timelineItems = response.body().timeline;
                    bindTimeline();
                    // The loading mask is hidden only after a successful bind, so a failed request
                    // leaves it covering the card.
                    timelineLoadingMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TimelineResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Lists examination results through the Me endpoint, with 20 and 1, on the own page, or by
     * username for other users. Both paths pass the examination list to bindExaminationResult.
     * bindUser calls this only when the examination count is non-null and non-zero.
     */
    private void getExaminationResult() {
        if (isMine) {
            NetworkManager.instance().service(MeExaminationsService.class).index(20, 1).enqueue(
                    new Callback<UserExaminationsIndexResponse>() {
                        @Override
                        public void onResponse(Call<UserExaminationsIndexResponse> call, Response<UserExaminationsIndexResponse> response) {
                            if (response.isSuccessful()) {
                                UserExaminationsIndexResponse indexResponse = response.body();
                                bindExaminationResult(indexResponse.examinations);
                            }
                        }

                        @Override
                        public void onFailure(Call<UserExaminationsIndexResponse> call, Throwable t) {

                        }
                    }
            );
        } else {
            NetworkManager.instance().service(UserExaminationsService.class).index(username).enqueue(
                    new Callback<UserExaminationsIndexResponse>() {
                        @Override
                        public void onResponse(Call<UserExaminationsIndexResponse> call, Response<UserExaminationsIndexResponse> response) {
                            if (response.isSuccessful()) {
                                UserExaminationsIndexResponse indexResponse = response.body();
                                bindExaminationResult(indexResponse.examinations);
                            }
                        }

                        @Override
                        public void onFailure(Call<UserExaminationsIndexResponse> call, Throwable t) {

                        }
                    }
            );
        }
    }

    /**
     * Fills the header from user, then decides which sections to show and which dependent fetches
     * to start. It runs after every successful getUser, so each step sets its views explicitly
     * rather than relying on the layout's initial state.
     */
    private void bindUser() {
        actionBar.setTitle(user.nickname);

        // Must follow the assignment of user, because setButtonState also reads user.friendPolicy.
        setButtonState(user.friendshipStatus);

        // Loads the profile image from its URL, passing null as the first argument.
        userImageView.bindTo(null, user.userImageUrl);

        nicknameTextView.setText(user.nickname);

        // Study goals are shown joined with a slash.
        studyGoalTextView.setText(Joiner.studyGoalJoiner(user.studyGoals, "/"));

        // The header shows only the first achievement's label; the achievement chip further down
        // shows the full count.
        if (user.studyAchievements != null && user.studyAchievements.size() != 0) {
            studyAchievementTextView.setText(user.studyAchievements.get(0).label(this));
            studyAchievementImageView.setVisibility(View.VISIBLE);
            studyAchievementTextView.setVisibility(View.VISIBLE);
        } else {
            studyAchievementImageView.setVisibility(View.GONE);
            studyAchievementTextView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(user.goal)) {
            goalTextView.setVisibility(View.GONE);
        } else {
            goalTextView.setVisibility(View.VISIBLE);
            goalTextView.setText(user.goal);
        }
        // bindUser runs again on each resume, so the old chips are removed before new ones are
        // added; otherwise every resume would append a second set.
        flowLayout.removeAllViews();

        // A chip is added only for a non-zero count, in the order friends, materials, communities,
        // reviews, achievements. Inflating with attachToRoot false gives the chip layout params
        // from flowLayout without attaching it, so addView attaches it exactly once.
        if (user.friendCount != 0) {
            CheckableChip friendChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            friendChip.setData(false, getString(R.string.user_detail_count_friend, user.friendCount), false, false);
            friendChip.setOnClickListener(view -> toFriendsActivity());
            flowLayout.addView(friendChip);
        }
        // materialCount is checked for null before the comparison with 0, which unboxes it and
        // would throw on null.
        if (user.materialCount != null && user.materialCount != 0) {
            CheckableChip learningMaterialChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            learningMaterialChip.setData(false, getString(R.string.user_detail_count_learning_material, user.materialCount), false, false);
            learningMaterialChip.setOnClickListener(view -> toBookshelfActivity());
            flowLayout.addView(learningMaterialChip);
        }
        if (user.communityCount != 0) {
            CheckableChip communityChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            communityChip.setData(false, getString(R.string.user_detail_count_community, user.communityCount), false, false);
            communityChip.setOnClickListener(view -> toCommunitiesActivity());
            flowLayout.addView(communityChip);
        }
        if (user.learningMaterialReviewCount != 0) {
            CheckableChip learningMaterialReviewChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            learningMaterialReviewChip.setData(false, getString(R.string.user_detail_count_learning_material_review, user.learningMaterialReviewCount), false, false);
            learningMaterialReviewChip.setOnClickListener(view -> toLearningMaterialReviewsActivity());
            flowLayout.addView(learningMaterialReviewChip);
        }
        // The achievement chip uses the list size as its count and opens the achievements screen.
        if (user.studyAchievements != null && user.studyAchievements.size() != 0) {
            CheckableChip studyAchievementChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            studyAchievementChip.setData(
                    false,
                    getString(R.string.user_detail_count_study_achievement, user.studyAchievements.size()),
                    false,
                    false
            );
            studyAchievementChip.setOnClickListener(view -> toStudyAchievementActivity());
            flowLayout.addView(studyAchievementChip);
        }


        // When the feed is hidden, the study log and timeline sections are collapsed and none of
        // their data is requested. When it is visible, the monthly figures come straight from
        // user, while the series, summary and timeline are requested here.
        if (user.feedIsVisible) {
            studyLogHeaderLayout.setVisibility(View.VISIBLE);
            studyLogCardView.setVisibility(View.VISIBLE);
            timelineHeaderLayout.setVisibility(View.VISIBLE);
            timelineCardView.setVisibility(View.VISIBLE);

            bindUserMonthlyData(user.recordHoursThisMonth, user.recordHoursLastMonth);
            getRecordSeries();
            getRecordSummary();
            getTimeline();
        } else {
            studyLogHeaderLayout.setVisibility(View.GONE);
            studyLogCardView.setVisibility(View.GONE);
            timelineHeaderLayout.setVisibility(View.GONE);
            timelineCardView.setVisibility(View.GONE);
        }

        // The examination section is shown and fetched only for a non-null, non-zero count;
        // otherwise it is collapsed without a request.
        if (user.examinationCount != null && user.examinationCount != 0) {
            examinationResultHeaderLayout.setVisibility(View.VISIBLE);
            examinationResultCardView.setVisibility(View.VISIBLE);

            getExaminationResult();
        } else {
            examinationResultHeaderLayout.setVisibility(View.GONE);
            examinationResultCardView.setVisibility(View.GONE);
        }
        // Hidden last, so the page is revealed only after the header and section visibility are
        // settled.
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * Takes whole hours. The main text converts this month's hours to seconds for
     * DurationFormatter. The sub text gives the absolute difference from last month and a
     * less-than or more-than word. Example: thisMonth 5 and lastMonth 8 give 8 - 5 = 3 > 0, so
     * less-than with 3 hours. With 8 and 5 the difference is -3, giving more-than and abs 3. Equal
     * months fall through to more-than with 0.
     */
    public void bindUserMonthlyData(int thisMonth, int lastMonth) {
        monthTextView.setText(DurationFormatter.toSpannableStringBuilder(this, thisMonth * 3600, true));
        String then;
        if (lastMonth - thisMonth > 0) {
            then = getString(R.string.less_than);
        } else {
            then = getString(R.string.more_than);
        }
        monthSubTextView.setText(
                String.format(getString(R.string.format_study_time_diff_hour), Math.abs(lastMonth - thisMonth), then,
                        getString(R.string.before_month)
                )
        );

    }

    /**
     * Sizes the line chart in dp, converts the result to pixels, then sets the data and hides the
     * section's loading mask. The chart widens beyond the display when the x-axis labels would
     * otherwise get less than 50dp each.
     */
    private void bindExaminationResult(List<UserExamination> userExaminations) {
        LineChartData lineChartData = new LineChartData(userExaminations);

        DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(this);
        // Screen width in dp, rounded: 720px at density 2.0 is 360dp.
        int displayWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);
        ViewGroup.LayoutParams layoutParams = examinationResultLineChartView.getLayoutParams();
        int xAxisLabels = lineChartData.getXAxisLabels().size();
        // Integer division. With a 360dp display and 8 labels, (360 - 60) / 8 = 37 < 50, so the
        // width becomes 8 * 50 + 60 = 460dp, which is 920px at density 2.0. With 4 labels, 300 / 4
        // = 75, so the else branch gives 358dp, which is 716px.
        if ((displayWidth - 60) / xAxisLabels < 50) {
            // keep at least 50dp per label
            layoutParams.width = Math.round((xAxisLabels * 50 + 60) * displayMetrics.density);
        } else {
            layoutParams.width = Math.round((displayWidth - 2) * displayMetrics.density);
        }
        examinationResultLineChartView.setLayoutParams(layoutParams);

        examinationResultLineChartView.setData(lineChartData);
        // Hidden only once the chart has its size and data.
        examinationResultLoadingMask.setVisibility(View.GONE);
    }

    /**
     * A null bookshelf leaves the section untouched. An empty one collapses the header and the
     * material row. Otherwise all three cards are hidden first, then one card is shown per
     * material, so a shelf that shrank since the last resume leaves no old card visible.
     */
    private void bindBookshelf() {
        if (bookshelf != null) {
            if (bookshelf.getAllLearningMaterials().size() == 0) {
                learningMaterialHeaderLayout.setVisibility(View.GONE);
                materialLayout.setVisibility(View.GONE);
            } else {
                learningMaterialHeaderLayout.setVisibility(View.VISIBLE);
                materialLayout.setVisibility(View.VISIBLE);
                for (CardView cardView : learningMaterialCardViews) {
                    cardView.setVisibility(View.GONE);
                }
                // Stops at whichever runs out first, cards or materials: 5 materials fill all 3
                // cards, while 2 fill the first two and leave the third hidden.
                for (int i = 0; i < learningMaterialCardViews.size() && i < bookshelf.getAllLearningMaterials().size(); i++) {
                    learningMaterialCardViews.get(i).setVisibility(View.VISIBLE);
                    setLearningMaterialViewSize(learningMaterialCardViews.get(i), learningMaterialImageViews.get(i), learningMaterialTitleTextViews.get(i), bookshelf.getAllLearningMaterials().get(i), bookshelfCardSize);
                }
            }
        }
    }

    /**
     * Makes the card size pixels wide and its image a size-by-size square, loads the cover into
     * it, sets the title and wires the tap. All three slots receive the same size from
     * bindBookshelf, so the cards line up.
     */
    private void setLearningMaterialViewSize(CardView cardView, ImageView imageView, TextView textView, Bookshelf.LearningMaterial learningMaterial, int size) {
        ViewGroup.LayoutParams cardLayoutParams = cardView.getLayoutParams();
        cardLayoutParams.width = size;
        cardView.setLayoutParams(cardLayoutParams);

        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        imageLayoutParams.height = size;
        imageLayoutParams.width = size;
        imageView.setLayoutParams(imageLayoutParams);

        // Picasso scales the cover to fit inside the square without cropping and shows the default
        // material icon until the image arrives.
        Picasso.with(this)
                .load(learningMaterial.materialImageUrl)
                .resize(size, size)
                .centerInside()
                .placeholder(DrawableUtils.drawable(this, R.drawable.st_material_icon_default))
                .into(imageView);

        textView.setText(learningMaterial.materialTitle);

        // The lambda captures this material, so each card opens its own item. Each bind replaces
        // the previous listener. Logged-out viewers get the login prompt instead of the detail
        // screen.
        cardView.setOnClickListener(view -> {
            if (logined) {
                Intent intent = new Intent(this, LearningMaterialDetailActivity.class);
                intent.putExtra("key_material_code", learningMaterial.materialCode);
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        });
    }

    /**
     * Builds a stacked bar chart of seven days. datas holds one list per day, and each series adds
     * its value for that day, so datas[i] is the stack for day i. Each day's total produces that
     * bar's label, and the largest total becomes yMax.
     */
    private void bindUserRecordSeries() {
        BarChartData barChartData = new BarChartData();

        // Copies each color from the graph_colors resource in order. The TypedArray is recycled
        // once all colors are read, as the platform requires.
        TypedArray colorArray = getResources().obtainTypedArray(R.array.graph_colors);
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < colorArray.length(); i++) {
            colors.add(colorArray.getColor(i % colorArray.length(), 0));
        }
        barChartData.colors = colors;
        colorArray.recycle();

        // One list per day, seven in all, matching the loop bound below.
        List<List<Integer>> datas = new ArrayList<>();
        datas.add(new ArrayList<>());
        datas.add(new ArrayList<>());
        datas.add(new ArrayList<>());
        datas.add(new ArrayList<>());
        datas.add(new ArrayList<>());
        datas.add(new ArrayList<>());
        datas.add(new ArrayList<>());
        if (userRecordSeries != null) {
            for (UserRecordSeries.Series series : userRecordSeries.series) {
                // Reads the first seven values of each series. Example: series A with 600 and
                // series B with 1200 on day 0 give datas[0] = [600, 1200], a total of 1800 and a
                // label of 30 minutes.
                for (int i = 0; i < 7; i++) {
                    datas.get(i).add(series.values.get(i));
                }
            }
        }
        // When the series response is null, the seven lists stay empty, each day totals 0 and gets
        // a 0-minute label.
        barChartData.datas = datas;

        List<List<String>> labels = new ArrayList<>();
        int maxTotalDuration = 0;
        for (List<Integer> data : datas) {
            int totalDuration = 0;
            for (int val : data) {
                totalDuration += val;
            }
            maxTotalDuration = Math.max(maxTotalDuration, totalDuration);
            labels.add(durationToStringList(totalDuration));
        }
        barChartData.labels = labels;

        // A single y-axis entry: an empty label at 0.
        List<Pair<String, Integer>> yAxis = new ArrayList<>();
        yAxis.add(new Pair<>("", 0));
        barChartData.yAxis = yAxis;

        List<List<String>> xAxis = new ArrayList<>();
        if (userRecordSeries != null) {
            // Each response date becomes one x-axis label in month/day form, through
            // dateFormatter.
            for (String date : userRecordSeries.dates) {
                List<String> axis = new ArrayList<>();
                axis.add(dateFormatter(date, RecordsInterval.DAY));
                xAxis.add(axis);
            }
        }
        barChartData.xAxis = xAxis;

        // yMax is the largest daily total, in the same units as the values.
        barChartData.yMax = maxTotalDuration;

        barChartView.setData(barChartData);

    }

    /**
     * Shows today's and this week's totals, in seconds, and phrases each difference from the
     * previous day or week. A negative difference reads as less-than, and zero or positive as
     * more-than. The size of the difference picks the format: zero uses minutes with 0, under an
     * hour uses minutes, whole hours use hours, and anything else uses hours and minutes.
     */
    private void bindUserRecordSummary() {
        dayTextView.setText(DurationFormatter.toSpannableStringBuilder(this, userRecordSummary.recordDurationToday, true));
        String then;
        if (userRecordSummary.recordDurationDateDiff < 0) {
            then = getString(R.string.less_than);
        } else {
            then = getString(R.string.more_than);
        }
        if (userRecordSummary.recordDurationDateDiff == 0) {
            daySubTextView.setText(
                    String.format(getString(R.string.format_study_time_diff_minute), 0, then, getString(R.string.before_day))
            );
        } else if (userRecordSummary.recordDurationDateDiff / 3600 == 0) {
            // Under an hour in either direction. -1500 / 3600 is 0, so this branch shows abs(-1500
            // / 60) = 25 minutes with less-than. A 45-second difference shows 0 minutes.
            daySubTextView.setText(
                    String.format(
                            getString(R.string.format_study_time_diff_minute),
                            Math.abs(userRecordSummary.recordDurationDateDiff / 60),
                            then,
                            getString(R.string.before_day)
                    )
            );
        } else if (userRecordSummary.recordDurationDateDiff % 3600 == 0) {
            // Whole hours: 7200 gives 2 hours with more-than.
            daySubTextView.setText(
                    String.format(
                            getString(R.string.format_study_time_diff_hour),
                            Math.abs(userRecordSummary.recordDurationDateDiff / 3600),
                            then,
                            getString(R.string.before_day)
                    )
            );
        } else {
            // Java keeps the sign in both / and %, so the abs calls are applied after dividing.
            // -5400 gives -5400 / 3600 = -1 and -5400 % 3600 / 60 = -30, shown as 1 hour 30
            // minutes with less-than.
            daySubTextView.setText(
                    String.format(
                            getString(R.string.format_study_time_diff_hour_minute),
                            Math.abs(userRecordSummary.recordDurationDateDiff / 3600),
                            Math.abs(userRecordSummary.recordDurationDateDiff % 3600 / 60),
                            then,
                            getString(R.string.before_day)
                    )
            );
        }

        // The week uses the same rules as the day above, with the week fields and the
        // previous-week word.
        weekTextView.setText(DurationFormatter.toSpannableStringBuilder(this, userRecordSummary.recordDurationThisWeek, true));
        if (userRecordSummary.recordDurationWeekDiff < 0) {
            then = getString(R.string.less_than);
        } else {
            then = getString(R.string.more_than);
        }
        // A zero difference uses the minute format with 0, as for the day.
        if (userRecordSummary.recordDurationWeekDiff == 0) {
            weekSubTextView.setText(
                    String.format(getString(R.string.format_study_time_diff_minute), 0, then, getString(R.string.before_week))
            );
        } else if (userRecordSummary.recordDurationWeekDiff / 3600 == 0) {
            // Under an hour: 2700 gives 45 minutes with more-than.
            weekSubTextView.setText(
                    String.format(
                            getString(R.string.format_study_time_diff_minute),
                            Math.abs(userRecordSummary.recordDurationWeekDiff / 60),
                            then,
                            getString(R.string.before_week)
                    )
            );
        } else if (userRecordSummary.recordDurationWeekDiff % 3600 == 0) {
            // Whole hours: -10800 gives 3 hours with less-than.
            weekSubTextView.setText(
                    String.format(
                            getString(R.string.format_study_time_diff_hour),
                            Math.abs(userRecordSummary.recordDurationWeekDiff / 3600),
                            then,
                            getString(R.string.before_week)
                    )
            );
        } else {
            // Hours plus minutes, with the same sign handling as the day: 9000 gives 2 hours 30
            // minutes.
            weekSubTextView.setText(
                    String.format(
                            getString(R.string.format_study_time_diff_hour_minute),
                            Math.abs(userRecordSummary.recordDurationWeekDiff / 3600),
                            Math.abs(userRecordSummary.recordDurationWeekDiff % 3600 / 60),
                            then,
                            getString(R.string.before_week)
                    )
            );
        }

    }

    /**
     * Shows up to three timeline items. A null or empty list collapses the timeline header and
     * card, even though bindUser made them visible before the fetch.
     */
    private void bindTimeline() {
        if (timelineItems != null && timelineItems.size() != 0) {
            timelineHeaderLayout.setVisibility(View.VISIBLE);
            timelineCardView.setVisibility(View.VISIBLE);
            // All slots are hidden first, so a shorter list after a resume leaves no old item
            // visible.
            for (StudyRecordView studyRecordView : studyRecordViews) {
                studyRecordView.setVisibility(View.GONE);
            }
            // Bounded by both sizes: 5 items fill the 3 slots, while 1 item fills only the first.
            for (int i = 0; i < studyRecordViews.size() && i < timelineItems.size(); i++) {
                studyRecordViews.get(i).setVisibility(View.VISIBLE);
                studyRecordViews.get(i).bindTo(timelineItems.get(i));
            }
        } else {
            timelineHeaderLayout.setVisibility(View.GONE);
            timelineCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Collapses the review section when the list is empty. Exactly three reviews show the more
     * button, and fewer hide it. All slots are hidden before the loop shows one per review, so a
     * shorter list after a resume leaves no old slot visible.
     */
    private void bindReviews() {
        if (learningMaterialReviews.size() == 0) {
            reviewsTitleLayout.setVisibility(View.GONE);
            reviewsCardView.setVisibility(View.GONE);
        } else {
            reviewsTitleLayout.setVisibility(View.VISIBLE);
            reviewsCardView.setVisibility(View.VISIBLE);
            if (learningMaterialReviews.size() == 3) {
                reviewsMoreButton.setVisibility(View.VISIBLE);
            } else {
                reviewsMoreButton.setVisibility(View.GONE);
            }

            for (LearningMaterialReviewPartView partView : learningMaterialReviewPartViews) {
                partView.setVisibility(View.GONE);
            }
            // Binds each review into the slot with the same index, then makes that slot visible.
            for (int i = 0; i < learningMaterialReviews.size(); i++) {
                LearningMaterialReview learningMaterialReview = learningMaterialReviews.get(i);
                learningMaterialReviewPartViews.get(i).bindTo(learningMaterialReview);
                learningMaterialReviewPartViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For DAY, splits a hyphen-separated date and joins its second and third parts with a slash,
     * so YYYY-MM-DD becomes MM/DD. Any other interval matches no case and yields an empty label.
     */
    private String dateFormatter(String date, RecordsInterval interval) {
        StringBuilder formattedString = new StringBuilder();
        switch (interval) {
            case DAY:
                String[] splited = date.split("-");
                formattedString.append(splited[1]);
                formattedString.append("/");
                formattedString.append(splited[2]);
                break;
        }
        return formattedString.toString();
    }

    /**
     * Treats the input as seconds. Leftover seconds are dropped, and the whole minutes are split
     * into hours and minutes. Returns a minute part alone when under an hour, otherwise the hour
     * part, followed by a minute part only when minutes are non-zero. Examples: 5400 gives 1 hour
     * and 30 minutes, 7200 gives only 2 hours, and 59 gives 0 minutes.
     */
    private List<String> durationToStringList(int duration) {
        List<String> returnValue = new ArrayList<>();
        // Integer division drops the seconds: 5459 becomes 90 minutes.
        int time = duration / 60;
        int hour = time / 60;
        int minute = time % 60;
        if (hour != 0) {
            returnValue.add(Integer.toString(hour) + "時間");
            if (minute != 0) {
                returnValue.add(Integer.toString(minute) + "分");
            }
        } else {
            returnValue.add(Integer.toString(minute) + "分");
        }
        return returnValue;
    }


    /**
     * Opens the profile detail screen with the loaded user as an extra. Logged-out viewers get the
     * login prompt.
     */
    @OnClick(R.id.more_profile_button)
    void moreProfileButtonClickListener() {
        Tracker.tracking("User/SegmentChange", "Type", "Profile");
        if (logined) {
            Intent intent = new Intent(this, UserProfileActivity.class);
            intent.putExtra("key_user", user);
            startActivity(intent);
        } else {
            showNeedLoginAlert();
        }
    }

    /**
     * Needs a loaded user to pass the nickname along with the username; before getUser succeeds
     * the tap is only tracked.
     */
    @OnClick(R.id.send_message_button)
    void sendMessageButtonClickListener() {
        Tracker.tracking("User/Message", TrackerType.ALL);
        if (user != null) {
            if (logined) {
                Intent intent = MessageConversationActivity.createIntent(this, username, user.nickname);
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Opens the study report for the loaded user, after tracking the tap as a switch to the graph
     * view.
     */
    @OnClick(R.id.more_study_log_button)
    void moreStudyLogButton() {
        Tracker.tracking("User/SegmentChange", "Type", "Graph");
        if (user != null) {
            if (logined) {
                Intent intent = new Intent(this, StudyReportActivity.class);
                intent.putExtra("key_user", user);
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Opens the examination results screen by username. It needs a loaded user and a logged-in
     * viewer.
     */
    @OnClick(R.id.more_examination_result_button)
    void moreExaminationResultButtonClickListener() {
        if (user != null) {
            if (logined) {
                Intent intent = new Intent(this, ExaminationResultActivity.class);
                intent.putExtra("key_username", username);
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Shares its navigation with the material count chip.
     */
    @OnClick(R.id.more_learning_material_button)
    void moreLearningMaterialButtonClickListener() {
        toBookshelfActivity();
    }

    /**
     * Tracks a path label that depends on ownership, then opens the review list titled with the
     * nickname. The review count chip opens the same screen with a different tracking label.
     */
    @OnClick(R.id.reviews_more_button)
    void reviewsMoreButtonClickListener() {
        // Tracker
        Tracker.tracking("UsersMaterialReviewList/Screen", "Path", (isMine ?
                "MyPage_MaterialReviewList" : "OtherUser_MaterialReviewList"));
        if (user != null) {
            if (logined) {
                Intent intent = new Intent(this, LearningMaterialReviewsActivity.class);
                intent.putExtra("key_activity_title", String.format(formatReviewsActivityTitle, user.nickname));
                intent.putExtra("key_username", username);
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Opens the full timeline for this username, with a title built from the nickname.
     */
    @OnClick(R.id.more_timeline_button)
    void moreTimelineButtonClickListener() {
        Tracker.tracking("User/SegmentChange", "Type", "Timeline");
        if (user != null) {
            if (logined) {
                Intent intent = TimelineActivity.createIntentUser(
                        this, getString(R.string.format_timeline_title, user.nickname), username
                );
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Asks for confirmation first. Only the confirm action tracks yes and posts the block, and a
     * successful response repaints the buttons from the returned friendship status. Cancel only
     * tracks no. It does nothing before a user has loaded.
     */
    @OnClick(R.id.block_button)
    void blockButtonClickListener() {
        if (user != null) {
            AlertDialogUtil.showAlertDialog(this, getString(R.string.user_detail_block_confirm_title),
                    getString(R.string.user_detail_block_confirm_content), getString(R.string.do_block), (dialog, which) -> {
                        Tracker.tracking("/Block", "Result", "yes");
                        BlocksRequest request = new BlocksRequest();
                        request.username = username;
                        NetworkManager.instance().service(BlocksService.class).block(request).enqueue(
                                new Callback<Block>() {
                                    @Override
                                    public void onResponse(Call<Block> call, Response<Block> response) {
                                        if (response.isSuccessful()) {
                                            Block block = response.body();
                                            setButtonState(block.friendshipStatus);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Block> call, Throwable t) {

                                    }
                                }
                        );
                    }, getString(R.string.cancel), (dialog, which) -> {
                        Tracker.tracking("/Block", "Result", "no");
                    });
        }
    }

    /**
     * Posts the unblock straight away, with no confirmation and no user check, and repaints the
     * buttons from the returned status on success.
     */
    @OnClick(R.id.unblock_button)
    void unblockButtonClickListener() {
        Tracker.tracking("/Unblock");
        BlocksRequest request = new BlocksRequest();
        request.username = username;
        NetworkManager.instance().service(BlocksService.class).unblock(request).enqueue(
                new Callback<Block>() {
                    @Override
                    public void onResponse(Call<Block> call, Response<Block> response) {
                        if (response.isSuccessful()) {
                            Block block = response.body();
                            setButtonState(block.friendshipStatus);
                        }
                    }

                    @Override
                    public void onFailure(Call<Block> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * After confirmation, reports this username as spam. On success, the report button is swapped
     * for the reported one on this screen; the empty response body is not read.
     */
    @OnClick(R.id.spam_report_button)
    void spamReportButtonClickListener() {
        if (user != null) {
            AlertDialogUtil.showAlertDialog(this,
                    String.format(getString(R.string.user_detail_spam_report_confirm_title), user.nickname),
                    getString(R.string.user_detail_spam_report_confirm),
                    getString(R.string.do_spam_report), (dialog, which) -> {
                        Tracker.tracking("/SpamReport", "Result", "yes");
                        SpamsReportRequest request = new SpamsReportRequest();
                        request.spamUsername = username;
                        NetworkManager.instance().service(SpamsService.class).report(request).enqueue(
                                new Callback<Void>() {
                                    @Override
                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                        if (response.isSuccessful()) {
                                            spamReportButton.setVisibility(View.GONE);
                                            spamReportedButton.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Void> call, Throwable t) {

                                    }
                                }
                        );
                    }, getString(R.string.cancel), (dialog, which) -> Tracker.tracking("/SpamReport", "Result", "no"));
        }
    }

    /**
     * Sends a friend request without confirmation. On success it repaints the buttons from the
     * returned status and shows a short toast. Failures are silent.
     */
    @OnClick(R.id.add_floating_action_button)
    void addFloatingActionButtonClickListener() {
        Tracker.tracking("/FriendRequest", "Screen", "userDetail", TrackerType.ALL);
        FriendRequestsRequest request = new FriendRequestsRequest();
        request.username = username;
        NetworkManager.instance().service(FriendRequestsService.class).create(request).enqueue(
                new Callback<FriendRequestsResponse>() {
                    @Override
                    public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                        if (response.isSuccessful()) {
                            FriendshipStatus friendshipStatus = response.body().friendshipStatus;
                            setButtonState(friendshipStatus);
                            Toast.makeText(UserDetailActivity.this, R.string.user_detail_friend_request, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * Accepts the other user's pending request and repaints the buttons from the returned status.
     */
    @OnClick(R.id.accept_friend_request_button)
    void acceptFriendRequestButtonClickListener() {
        Tracker.tracking("/AcceptFriendRequest");
        FriendRequestsRequest request = new FriendRequestsRequest();
        request.username = username;
        NetworkManager.instance().service(FriendRequestsService.class).accept(request).enqueue(
                new Callback<FriendRequestsResponse>() {
                    @Override
                    public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                        if (response.isSuccessful()) {
                            FriendshipStatus friendshipStatus = response.body().friendshipStatus;
                            setButtonState(friendshipStatus);
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * After confirmation, withdraws this viewer's pending request through the decline call, then
     * repaints the buttons from the returned status.
     */
    @OnClick(R.id.withdraw_friend_request_button)
    void withdrawFriendRequestButtonClickListener() {
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.user_detail_withdraw_friend_request_confirm),
                getString(R.string.do_withdraw_friend_request), (dialog, which) -> {
                    Tracker.tracking("/CancelFriendRequest");
                    FriendRequestsRequest request = new FriendRequestsRequest();
                    request.username = username;
                    NetworkManager.instance().service(FriendRequestsService.class).decline(request).enqueue(
                            new Callback<FriendRequestsResponse>() {
                                @Override
                                public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                                    if (response.isSuccessful()) {
                                        FriendshipStatus friendshipStatus = response.body().friendshipStatus;
                                        setButtonState(friendshipStatus);
                                    }
                                }

                                @Override
                                public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {

                                }
                            }
                    );
                }, getString(R.string.cancel), null);
    }

    /**
     * After confirmation, ends the friendship through the friendships service, sending the same
     * request type as the friend-request calls, and repaints the buttons from the response.
     */
    @OnClick(R.id.withdraw_friend_button)
    void withdrawFriendButtonClickListener() {
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.user_detail_withdraw_friend_confirm),
                getString(R.string.do_withdraw_friend), (dialog, which) -> {
                    Tracker.tracking("/RemoveFriend");
                    FriendRequestsRequest request = new FriendRequestsRequest();
                    request.username = username;
                    NetworkManager.instance().service(FriendshipsService.class).withdraw(request).enqueue(
                            new Callback<FriendRequestsResponse>() {
                                @Override
                                public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                                    if (response.isSuccessful()) {
                                        FriendshipStatus friendshipStatus = response.body().friendshipStatus;
                                        setButtonState(friendshipStatus);
                                    }
                                }

                                @Override
                                public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {

                                }
                            }
                    );
                }, getString(R.string.cancel), null);
    }

    /**
     * Tracks the tap before the checks, so taps that end at the login prompt are counted too. It
     * then opens the user list filtered to this user's friends, titled with the nickname.
     */
    private void toFriendsActivity() {
        Tracker.tracking("UserList/Friends/Screen");
        if (user != null) {
            if (logined) {
                UsersQueryParameters parameters = new UsersQueryParameters();
                parameters.setFriend(username);
                Intent intent = new Intent(this, UsersActivity.class);
                intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
                intent.putExtra("key_query_parameters", parameters);
                intent.putExtra("key_activity_title", String.format(getString(R.string.users_title_friend), user.nickname));
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Opens this user's bookshelf titled with the nickname. It is shared by the material count
     * chip and the more-materials button.
     */
    private void toBookshelfActivity() {
        if (user != null) {
            if (logined) {
                Intent intent = new Intent(this, BookshelfActivity.class);
                intent.putExtra(BookshelfActivity.KEY_USERNAME, username);
                intent.putExtra(BookshelfActivity.KEY_ACTIVITY_TITLE, String.format(getString(R.string.format_bookshelf_activity_title), user.nickname));
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Opens the communities list filtered to this username, titled with the nickname.
     */
    private void toCommunitiesActivity() {
        if (user != null) {
            if (logined) {
                CommunitiesQueryParameters parameters = new CommunitiesQueryParameters();
                parameters.setUser(username);
                Intent intent = new Intent(this, CommunitiesActivity.class);
                intent.putExtra(CommunitiesActivity.KEY_QUERY_PARAMETERS, parameters);
                intent.putExtra(CommunitiesActivity.KEY_ACTIVITY_TITLE, String.format(getString(R.string.format_communities_title), user.nickname));
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Same destination as the reviews more button, tracked under the count-button path label.
     */
    private void toLearningMaterialReviewsActivity() {
        // Tracker
        Tracker.tracking("UsersMaterialReviewList/Screen", "Path", (isMine ?
                "MyPage_MaterialReviewCountButton" : "OtherUser_MaterialReviewCountButton"));
        if (user != null) {
            if (logined) {
                Intent intent = new Intent(this, LearningMaterialReviewsActivity.class);
                intent.putExtra("key_activity_title", String.format(formatReviewsActivityTitle, user.nickname));
                intent.putExtra("key_username", username);
                startActivity(intent);
            } else {
                showNeedLoginAlert();
            }
        }
    }

    /**
     * Reached only from the achievement chip, which bindUser adds after user has been assigned.
     */
    private void toStudyAchievementActivity() {
        Intent intent = StudyAchievementsActivity.createIntent(this, username, user.nickname);
        startActivity(intent);
    }

    /**
     * OK opens the introduction screen and finishes this one, removing it from the back stack;
     * cancel leaves the page as it is.
     */
    private void showNeedLoginAlert() {
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.need_login_or_signup),
                getString(android.R.string.ok), (dialog, which) -> {
                    Intent intent = new Intent(this, IntroductionActivity.class);
                    startActivity(intent);
                    finish();
                }, getString(android.R.string.cancel), null);
    }

    /**
     * When logged in, each friendship status sets the message, accept, withdraw-request,
     * withdraw-friend, block and unblock buttons and the floating add button. YOURSELF only hides
     * the add button and the spam report button, leaving the others as they were. Logged out,
     * every action button, including both spam buttons, is hidden.
     */
    private void setButtonState(FriendshipStatus friendshipStatus) {
        if (logined) {
            switch (friendshipStatus) {
                // NO_RELATION is the only status that shows the add-friend button.
                case NO_RELATION:
                    sendMessageButton.setVisibility(View.VISIBLE);
                    acceptFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendButton.setVisibility(View.GONE);
                    addFloatingActionButton.show();
                    blockButton.setVisibility(View.VISIBLE);
                    unblockButton.setVisibility(View.GONE);
                    break;
                // A friendship can be ended through the withdraw-friend button; a new request is
                // not offered.
                case FRIEND:
                    sendMessageButton.setVisibility(View.VISIBLE);
                    acceptFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendButton.setVisibility(View.VISIBLE);
                    addFloatingActionButton.hide();
                    blockButton.setVisibility(View.VISIBLE);
                    unblockButton.setVisibility(View.GONE);
                    break;
                // A request sent by this viewer is pending, so only the withdraw-request option is
                // offered.
                case REQUESTING:
                    sendMessageButton.setVisibility(View.VISIBLE);
                    addFloatingActionButton.hide();
                    acceptFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendRequestButton.setVisibility(View.VISIBLE);
                    withdrawFriendButton.setVisibility(View.GONE);
                    blockButton.setVisibility(View.VISIBLE);
                    unblockButton.setVisibility(View.GONE);
                    break;
                // The other user has sent a request, so the accept button is shown instead.
                case REQUESTED:
                    sendMessageButton.setVisibility(View.VISIBLE);
                    addFloatingActionButton.hide();
                    acceptFriendRequestButton.setVisibility(View.VISIBLE);
                    withdrawFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendButton.setVisibility(View.GONE);
                    blockButton.setVisibility(View.VISIBLE);
                    unblockButton.setVisibility(View.GONE);
                    break;
                // This viewer blocks the user: messaging is hidden and unblock replaces block.
                case BLOCKING:
                    sendMessageButton.setVisibility(View.GONE);
                    acceptFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendButton.setVisibility(View.GONE);
                    addFloatingActionButton.hide();
                    blockButton.setVisibility(View.GONE);
                    unblockButton.setVisibility(View.VISIBLE);
                    break;
                // The other user blocks this viewer: messaging is hidden, but this viewer can
                // still block back.
                case BLOCKED:
                    sendMessageButton.setVisibility(View.GONE);
                    acceptFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendButton.setVisibility(View.GONE);
                    addFloatingActionButton.hide();
                    blockButton.setVisibility(View.VISIBLE);
                    unblockButton.setVisibility(View.GONE);
                    break;
                // Both block each other, which is handled like BLOCKING: only unblock is offered.
                case BLOCK_EACH_OTHER:
                    sendMessageButton.setVisibility(View.GONE);
                    acceptFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendRequestButton.setVisibility(View.GONE);
                    withdrawFriendButton.setVisibility(View.GONE);
                    addFloatingActionButton.hide();
                    blockButton.setVisibility(View.GONE);
                    unblockButton.setVisibility(View.VISIBLE);
                    break;
                case YOURSELF:
                    addFloatingActionButton.hide();
                    spamReportButton.setVisibility(View.GONE);
                    break;
            }
            // Applied after the switch, so a NOT_ACCEPTED friend policy shows the notice and hides
            // the add button whatever the friendship status.
            if (user.friendPolicy == FriendPolicy.NOT_ACCEPTED) {
                notAcceptedFriendRequestTextView.setVisibility(View.VISIBLE);
                addFloatingActionButton.hide();
            }
        } else {
            // Logged-out viewers get no action buttons at all.
            sendMessageButton.setVisibility(View.GONE);
            addFloatingActionButton.hide();
            acceptFriendRequestButton.setVisibility(View.GONE);
            withdrawFriendRequestButton.setVisibility(View.GONE);
            withdrawFriendButton.setVisibility(View.GONE);
            blockButton.setVisibility(View.GONE);
            unblockButton.setVisibility(View.GONE);
            spamReportButton.setVisibility(View.GONE);
            spamReportedButton.setVisibility(View.GONE);
        }
    }

    /**
     * Taps on the logged-out timeline overlay lead to the login prompt.
     */
    @OnClick(R.id.timeline_mask)
    void timelineMaskClickListener() {
        showNeedLoginAlert();
    }

    /**
     * Lets the superclass handle the item first. Only if it declines is the home arrow treated as
     * back, returning true. Any other item, or one the superclass already handled, returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
