/*
 * Shows the detail screen for one learning material, picked by a code passed in the launching
 * intent. onCreate binds the views, sets the ad and toolbar, and gets two Retrofit services.
 * onResume then starts three independent loads every time the screen comes forward: the material
 * together with up to five users (zipped with RxJava and delivered on the main thread), a page of
 * reviews, and timeline items. Each result goes through its own bind method, which hides its
 * section when there is nothing to show and otherwise fills a fixed set of slot views. The click
 * handlers open other screens using the learningMaterial field, which is only set once the zipped
 * load has emitted. A failed main load shows a dialog that closes the screen, while failed review
 * or timeline loads leave their loading masks showing.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.MaterialType;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.LearningMaterialViewHistory;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.network.apis.TimelineResponse;
import jp.dalsarex.android.app.network.apis.TimelineService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.LearningMaterialSearchHistoryUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.StudyRecordView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewPartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class LearningMaterialDetailActivity extends AppCompatActivity {
    /**
     * Extra key under which createIntent stores the material code; onCreate reads it back with the
     * same key.
     */
    public static final String KEY_MATERIAL_CODE = "key_material_code";

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.user_count_text_view)
    AppCompatTextView userCountTextView;
    @BindView(R.id.review_count_text_view)
    AppCompatTextView reviewCountTextView;
    @BindView(R.id.like_count_text_view)
    AppCompatTextView likeCountTextView;
    @BindView(R.id.add_bookshelf_button)
    Button addBookshelfButton;
    @BindView(R.id.write_review_button)
    Button writeReviewButton;
    @BindView(R.id.posts_text_view)
    TextView postsTextView;
    @BindView(R.id.last_month_text_view)
    TextView lastMonthTextView;
    @BindView(R.id.this_month_text_view)
    TextView thisMonthTextView;
    @BindView(R.id.total_text_view)
    TextView totalTextView;
    @BindView(R.id.counts_layout)
    LinearLayout countsLayout;
    @BindView(R.id.to_amazon_button)
    ImageButton toAmazonButton;
    @BindView(R.id.to_play_store_button)
    Button toPlayStoreButton;
    @BindView(R.id.learning_material_image_view)
    LearningMaterialImageView learningMaterialImageView;
    @BindView(R.id.author_text_view)
    AppCompatTextView authorTextView;
    @BindView(R.id.publisher_text_view)
    AppCompatTextView publisherTextView;
    @BindViews({R.id.study_record_view_1, R.id.study_record_view_2, R.id.study_record_view_3})
    List<StudyRecordView> studyRecordViews;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;
    @BindString(R.string.format_display_detail_date)
    String formatDisplayDetailDate;
    @BindViews({R.id.user_layout_1, R.id.user_layout_2, R.id.user_layout_3, R.id.user_layout_4, R.id.user_layout_5})
    List<FrameLayout> userLayouts;
    @BindViews({R.id.user_image_view_1, R.id.user_image_view_2, R.id.user_image_view_3, R.id.user_image_view_4, R.id.user_image_view_5})
    List<UserImageView> userImageViews;
    @BindViews({R.id.user_nickname_text_view_1, R.id.user_nickname_text_view_2, R.id.user_nickname_text_view_3, R.id.user_nickname_text_view_4, R.id.user_nickname_text_view_5})
    List<AppCompatTextView> userNicknameTextViews;
    @BindView(R.id.users_card_view)
    CardView usersCardView;
    @BindView(R.id.timeline_loading_mask)
    RelativeLayout timelineLoadingMask;
    @BindView(R.id.reviews_loading_mask)
    RelativeLayout reviewsLoadingMask;
    @BindView(R.id.users_title_layout)
    RelativeLayout usersTitleLayout;
    @BindView(R.id.timeline_header_layout)
    RelativeLayout timelineHeaderLayout;
    @BindView(R.id.reviews_title_layout)
    RelativeLayout reviewsTitleLayout;
    @BindView(R.id.timeline_card_view)
    CardView timelineCardView;
    @BindView(R.id.reviews_card_view)
    CardView reviewsCardView;
    @BindViews({R.id.learning_material_review_part_view_1, R.id.learning_material_review_part_view_2, R.id.learning_material_review_part_view_3})
    List<LearningMaterialReviewPartView> reviewPartViews;
    @BindView(R.id.reviews_more_button)
    AppCompatButton reviewsMoreButton;
    @BindString(R.string.learning_material_review_format_reviews_activity_title)
    String formatReviewsActivityTitle;
    /**
     * Assigned inside the zip function in getData, before onNext runs bindTo on the main thread;
     * it stays null until the first successful load, and every click handler except the
     * reviews-more one reads it.
     */
    private LearningMaterial learningMaterial;
    /**
     * The first element of the pair returned by User.index, holding at most the five users
     * requested; the Boolean second element is not used by this screen.
     */
    private List<User> useUsers;
    private ActionBar actionBar;
    /**
     * Read from the intent in onCreate and used as the filter for all three loads and for the
     * reviews-more screen.
     */
    private String materialCode;
    private LearningMaterialReviewsService learningMaterialReviewsService;
    private TimelineService timelineService;

    /**
     * 参考書詳細画面のIntentを作成する.
     *
     * @param context      （必須）コンテキスト
     * @param materialCode （必須）参考書コード
     * @return Intent
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String materialCode) {
        // The code goes into the extras under KEY_MATERIAL_CODE so that onCreate can read it with
        // getStringExtra.
        Intent intent = new Intent(context, LearningMaterialDetailActivity.class);
        intent.putExtra(KEY_MATERIAL_CODE, materialCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_detail);
        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // inflated layout; before this call every @BindView, @BindViews and @BindString field is
        // still null.
        ButterKnife.bind(this);

        Tracker.tracking("Material/Screen");

        Intent intent = getIntent();
        // There is no null check, so a missing extra leaves materialCode null, and that null is
        // passed into every request.
        materialCode = intent.getStringExtra(KEY_MATERIAL_CODE);

        adDfpView.setAd(AdDfp.MATERIAL);

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the generic title and up-navigation are set only
        // when a bar exists; bindTo later replaces this title with the material title.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_learning_material_detail);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Both services are fetched once here and reused by getReviews and getTimeline on every
        // resume.
        learningMaterialReviewsService = NetworkManager.instance().service(LearningMaterialReviewsService.class);
        timelineService = NetworkManager.instance().service(TimelineService.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading from onResume means each return to this screen refetches everything, for example
        // after the review or bookshelf screens opened from here finish. The three calls run
        // concurrently and may finish in any order, and each touches only its own section.
        getData();
        getReviews();
        getTimeline();
    }

    /* -------------
    API
    ------------- */
    private void getData() {
        // Asks for the first page of five users filtered by this material code, which matches the
        // five user slots filled in bindUsers.
        UsersQueryParameters queryParameters = new UsersQueryParameters();
        queryParameters
                .setUsing(materialCode)
                .setPage(1)
                .setPerPage(5);

        // zip emits once, only after both the material and the user page have arrived; if either
        // source fails, onError runs and nothing is bound. The Func2 returns null because it
        // exists only to store both results in fields before onNext reads them.
        Observable.zip(
                LearningMaterial.show(materialCode),
                User.index(queryParameters),
                new Func2<LearningMaterial, Pair<List<User>, Boolean>, Void>() {
                    @Override
                    public Void call(LearningMaterial learningMaterial, Pair<List<User>, Boolean> usersPair) {
                        LearningMaterialDetailActivity.this.learningMaterial = learningMaterial;
                        LearningMaterialDetailActivity.this.useUsers = usersPair.first;
                        return null;
                    }
                }
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        // The full-screen mask is removed only on completion; after an error it
                        // stays visible behind the dialog until OK finishes the activity.
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog's OK listener calls finish, so a failed material or user load
                        // always ends this screen rather than showing a partly filled one.
                        AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialDetailActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Both bind methods read the fields set in the zip function, which has
                        // already run when onNext is called.
                        bindTo();
                        bindUsers();
                    }
                });
    }

    private void getReviews() {
        // The literal 3 here matches the three review part views and the reviews.size() == 3 check
        // that shows the more button.
        learningMaterialReviewsService
                .index(null, materialCode, 3, 1)
                .enqueue(new retrofit2.Callback<LearningMaterialReviewsIndexResponse>() {
                    @Override
                    public void onResponse(Call<LearningMaterialReviewsIndexResponse> call, Response<LearningMaterialReviewsIndexResponse> response) {
                        // A non-2xx response and onFailure both leave reviewsLoadingMask visible
                        // and the section unchanged; on success the body is used without a null
                        // check.
                        if (response.isSuccessful()) {
                            LearningMaterialReviewsIndexResponse learningMaterialReviewsIndexResponse = response.body();
                            bindReviews(learningMaterialReviewsIndexResponse.reviews);
                            reviewsLoadingMask.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<LearningMaterialReviewsIndexResponse> call, Throwable t) {

                    }
                });
    }

    private void getTimeline() {
        // Of the twelve arguments, only the material code slot carries a value from this screen;
        // the rest are null, false or 0.
        timelineService.show(
                false, null, false,
                null, null, null,
                null, null, materialCode,
                null, null, 0
        )
                .enqueue(new retrofit2.Callback<TimelineResponse>() {
                    @Override
                    public void onResponse(Call<TimelineResponse> call, Response<TimelineResponse> response) {
                        // As with reviews, the timeline mask is hidden only after a successful
                        // response has been bound; a failure or non-2xx response leaves it
                        // showing.
                        if (response.isSuccessful()) {
                            TimelineResponse timelineResponse = response.body();
                            bindTimeline(timelineResponse.timeline);
                            timelineLoadingMask.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TimelineResponse> call, Throwable t) {

                    }
                });
    }

    /* -------------
    Bind
    ------------- */
    private void bindTo() {
        // Replaces the generic title set in onCreate with the material's own title; unlike
        // onCreate, there is no null check on actionBar here.
        actionBar.setTitle(learningMaterial.materialTitle);
        learningMaterialImageView.bindTo(null, learningMaterial.materialImageUrl);

        // 基本情報
        titleTextView.setText(learningMaterial.materialTitle);

        // The author row is hidden for a null or empty list; otherwise the authors are joined with
        // a comma separator into one line.
        if (learningMaterial.authors != null && learningMaterial.authors.size() != 0) {
            authorTextView.setVisibility(View.VISIBLE);
            authorTextView.setText(Joiner.stringJoiner(learningMaterial.authors, ","));
        } else {
            authorTextView.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so the publisher row shows only when
        // there is real text.
        if (TextUtils.isEmpty(learningMaterial.publisher)) {
            publisherTextView.setVisibility(View.GONE);
        } else {
            publisherTextView.setVisibility(View.VISIBLE);
            publisherTextView.setText(learningMaterial.publisher);
        }
        userCountTextView.setText(String.valueOf(learningMaterial.shelvedUserCount));
        reviewCountTextView.setText(String.valueOf(learningMaterial.learningMaterialReviewCount));
        likeCountTextView.setText(String.valueOf(learningMaterial.learningMaterialReviewTotalLikeCount));
        // The store buttons are only ever made visible here and never hidden again, so another
        // material type or an empty storeUrl leaves them as the layout declares. The matching
        // click handlers open storeUrl, which is non-empty whenever the button has been shown
        // here.
        if (learningMaterial.materialType != null) {
            switch (learningMaterial.materialType) {
                case AMAZON:
                    if (!TextUtils.isEmpty(learningMaterial.storeUrl)) {
                        toAmazonButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case PLAY_STORE:
                    if (!TextUtils.isEmpty(learningMaterial.storeUrl)) {
                        toPlayStoreButton.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // レコード集計
        if (!learningMaterial.studying) {
            addBookshelfButton.setVisibility(View.VISIBLE);
        } else {
            addBookshelfButton.setVisibility(View.GONE);
        }

        // PRIVATE materials hide the record counts and the review button; a null materialType is
        // not PRIVATE, so counts show for it.
        if (learningMaterial.materialType != MaterialType.PRIVATE) {
            countsLayout.setVisibility(View.VISIBLE);
            writeReviewButton.setVisibility(View.VISIBLE);
        } else {
            countsLayout.setVisibility(View.GONE);
            writeReviewButton.setVisibility(View.GONE);
        }
        // The counts are written even when countsLayout is hidden, so they are already correct if
        // a later bind shows the layout.
        postsTextView.setText(String.valueOf(learningMaterial.recordCount));
        lastMonthTextView.setText(String.valueOf(learningMaterial.recordHoursLastMonth));
        thisMonthTextView.setText(String.valueOf(learningMaterial.recordHoursThisMonth));
        totalTextView.setText(String.valueOf(learningMaterial.totalRecordHours));

        // 閲覧履歴追加
        LearningMaterialSearchHistoryUtils.addViewHistory(this, new LearningMaterialViewHistory(learningMaterial));
    }

    /**
     * Package-private rather than private like the other bind methods; it is called only from
     * onNext in getData.
     */
    void bindUsers() {
        if (useUsers == null || useUsers.size() == 0) {
            usersTitleLayout.setVisibility(View.GONE);
            usersCardView.setVisibility(View.GONE);
        } else {
            usersTitleLayout.setVisibility(View.VISIBLE);
            usersCardView.setVisibility(View.VISIBLE);

            // All five slots are reset to GONE first so that a shorter list on a later resume does
            // not leave users from an earlier bind on screen.
            for (FrameLayout frameLayout : userLayouts) {
                frameLayout.setVisibility(View.GONE);
            }

            // Bounded by both sizes: seven users fill all five slots, while two users show slots 0
            // and 1 and leave slots 2 to 4 hidden.
            for (int i = 0; i < useUsers.size() && i < userLayouts.size(); i++) {
                // Declared final so the anonymous listener can capture the user for this slot;
                // each slot gets a fresh listener on every bind.
                final User user = useUsers.get(i);
                userLayouts.get(i).setVisibility(View.VISIBLE);
                userLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LearningMaterialDetailActivity.this, UserDetailActivity.class);
                        // The "key_username" literal has to match the key UserDetailActivity
                        // reads.
                        intent.putExtra("key_username", user.username);
                        startActivity(intent);
                    }
                });
                userImageViews.get(i).bindTo(null, user.userImageUrl);
                userNicknameTextViews.get(i).setText(user.nickname);
            }
        }
    }

    private void bindTimeline(List<TimelineItem> timelineItems) {
        // The study record views are hidden before the empty check, so items from an earlier bind
        // disappear whichever branch runs.
        for (StudyRecordView studyRecordView : studyRecordViews) {
            studyRecordView.setVisibility(View.GONE);
        }

        if (timelineItems == null || timelineItems.size() == 0) {
            timelineHeaderLayout.setVisibility(View.GONE);
            timelineCardView.setVisibility(View.GONE);
        } else {
            timelineHeaderLayout.setVisibility(View.VISIBLE);
            timelineCardView.setVisibility(View.VISIBLE);

            // Capped by the three study record views, so five timeline items show only the first
            // three.
            for (int i = 0; i < timelineItems.size() && i < studyRecordViews.size(); i++) {
                studyRecordViews.get(i).setVisibility(View.VISIBLE);
                studyRecordViews.get(i).bindTo(timelineItems.get(i));
            }
        }
    }

    private void bindReviews(List<LearningMaterialReview> reviews) {
        // The list is dereferenced with no null check, unlike the timeline and user lists, which
        // are checked for null.
        if (reviews.size() == 0) {
            reviewsTitleLayout.setVisibility(View.GONE);
            reviewsCardView.setVisibility(View.GONE);
        } else {
            reviewsTitleLayout.setVisibility(View.VISIBLE);
            reviewsCardView.setVisibility(View.VISIBLE);

            // The more button shows only when exactly three reviews came back, the number
            // requested in getReviews; one or two reviews hide it.
            if (reviews.size() == 3) {
                reviewsMoreButton.setVisibility(View.VISIBLE);
            } else {
                reviewsMoreButton.setVisibility(View.GONE);
            }

            // Resetting every part view first means that going from three reviews to one leaves
            // only the first slot visible.
            for (LearningMaterialReviewPartView learningMaterialReviewPartView : reviewPartViews) {
                learningMaterialReviewPartView.setVisibility(View.GONE);
            }

            // The loop indexes reviewPartViews with no cap and relies on the list holding at most
            // the three reviews requested, so that it stays within the three part views.
            for (int i = 0; i < reviews.size(); i++) {
                final LearningMaterialReview review = reviews.get(i);
                LearningMaterialReviewPartView learningMaterialReviewPartView = reviewPartViews.get(i);
                learningMaterialReviewPartView.bindTo(review);
                learningMaterialReviewPartView.setVisibility(View.VISIBLE);
                learningMaterialReviewPartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tracked path names the review list as where the review detail screen
                        // was opened from.
                        Tracker.tracking("MaterialReviewDetail/Screen", "Path", "MaterialReviewList");
                        Intent intent = new Intent(LearningMaterialDetailActivity.this, LearningMaterialReviewDetailActivity.class);
                        intent.putExtra("key_review_id", review.reviewId);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /* -------------
    Click Listener
    ------------- */
    @OnClick(R.id.add_bookshelf_button)
    void addBookshelfButtonClickListener() {
        Tracker.tracking("Material/RegisterMaterial");
        Intent intent = new Intent(this, AddLearningMaterialActivity.class);
        // Uses learningMaterial.materialCode, the code from the loaded material, rather than the
        // materialCode field read from the intent.
        intent.putExtra("key_material_code", learningMaterial.materialCode);
        startActivity(intent);
    }

    // 学習本レビューの記入
    @OnClick(R.id.write_review_button)
    void writeReviewButtonClickListener() {
        Tracker.tracking("MaterialReviewPostView/Screen", "Path", "Material");
        Intent intent = new Intent(this, LearningMaterialReviewCreateActivity.class);
        // Passes the whole LearningMaterial object as an extra, so it has to fit one of Intent's
        // serializable or parcelable putExtra overloads.
        intent.putExtra("key_learning_material", learningMaterial);
        startActivity(intent);
    }

    @OnClick(R.id.users_more_button)
    void usersMoreButton() {
        Tracker.tracking("Material/SegmentChange", "Type", "Users");
        Intent intent = new Intent(LearningMaterialDetailActivity.this, UsersActivity.class);
        // The title is formatted from the material title, and the query sets only the material
        // filter, leaving paging to the users screen.
        intent.putExtra("key_activity_title", String.format(getString(R.string.users_title_material), learningMaterial.materialTitle));
        UsersQueryParameters queryParameters = new UsersQueryParameters();
        queryParameters.setUsing(learningMaterial.materialCode);
        intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        intent.putExtra("key_query_parameters", queryParameters);
        startActivity(intent);
    }

    @OnClick(R.id.reviews_more_button)
    void reviewsMoreButtonClickListener() {
        Intent intent = new Intent(LearningMaterialDetailActivity.this, LearningMaterialReviewsActivity.class);
        // formatReviewsActivityTitle is injected by @BindString during ButterKnife.bind and
        // formatted with the material title.
        intent.putExtra("key_activity_title", String.format(formatReviewsActivityTitle, learningMaterial.materialTitle));
        intent.putExtra("key_learning_material_code", materialCode);
        startActivity(intent);
    }

    @OnClick(R.id.more_timeline_button)
    void moreTimelineButtonClickListener() {
        Tracker.tracking("Material/SegmentChange", "Type", "Timeline");
        // TimelineActivity's factory builds the intent from a formatted title and the material
        // code, so it carries the same material filter used in getTimeline.
        Intent intent = TimelineActivity.createIntentLearningMaterial(
                LearningMaterialDetailActivity.this,
                getString(R.string.format_timeline_title_material, learningMaterial.materialTitle),
                learningMaterial.materialCode
        );
        startActivity(intent);
    }

    @OnClick(R.id.to_amazon_button)
    void toAmazonButtonClickListener() {
        Tracker.tracking("Material/OpenAmazon");
        // storeUrl is parsed as is into an ACTION_VIEW intent, so the URL's scheme decides which
        // app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(learningMaterial.storeUrl));
        startActivity(intent);
    }

    @OnClick(R.id.to_play_store_button)
    void toPlayStoreButtonClickListener() {
        Tracker.tracking("Material/OpenPlayStore");
        // Same handling as the Amazon button; bindTo shows this button only for PLAY_STORE
        // materials with a non-empty storeUrl.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(learningMaterial.storeUrl));
        startActivity(intent);
    }

    /* -------------
    Menu
    ------------- */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance to handle the item; up navigation goes through
        // onBackPressed only when the superclass does not handle it.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                // アップ
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
