/*
 * Shows a paged list of the users who liked one of three kinds of item, chosen by the extras that
 * the static factory methods put into the launch Intent. onCreate reads those extras, creates the
 * matching API service, adds a progress footer and a scroll listener, then calls getData for the
 * first page. getData uses hasNext and isLoading so only one request is in flight at a time. Each
 * async callback passes a page to processingResponse, which appends rows and advances currentPage,
 * or calls finishLoadingWithoutData, which only clears the loading state so the same page is asked
 * for on the next scroll. Tapping a row opens that user's detail screen.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.WrapperListAdapter;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.LikeUserListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.models.LikeUser;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsCommentsLikeUsersResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsLikeUsersResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesService;
import jp.dalsarex.android.app.utils.PagingUtil;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 「いいね」したユーザ一覧画面Activity.
 */
public class LikeUsersActivity extends AppCompatActivity {

    /**
     * Builds the launch Intent for the users who liked a timeline event. The event id goes under
     * the ID key and PARENT_ID is not set, so onCreate reads it as 0. A null or empty title makes
     * the screen fall back to the default like title.
     */
    public static Intent createIntentTimelineEvent(@NonNull Context context,
                                                   int eventId,
                                                   @Nullable String activityTitle) {
        Intent intent = new Intent(context, LikeUsersActivity.class);
        // LikeType is an enum and therefore Serializable, so it can travel as an extra and be read
        // back with getSerializableExtra in onCreate.
        intent.putExtra(ExtraKey.LIKE_TYPE.toString(), LikeType.TIMELINE_EVENT);
        intent.putExtra(ExtraKey.ID.toString(), eventId);
        intent.putExtra(ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        return intent;
    }

    /**
     * Builds the launch Intent for a review's likes. The review id goes under ID, and
     * LEARNING_MATERIAL_REVIEW makes getData call likeUsers.
     */
    public static Intent createIntentLearningMaterialReview(@NonNull Context context,
                                                            int reviewId,
                                                            @Nullable String activityTitle) {
        Intent intent = new Intent(context, LikeUsersActivity.class);
        intent.putExtra(ExtraKey.LIKE_TYPE.toString(), LikeType.LEARNING_MATERIAL_REVIEW);
        intent.putExtra(ExtraKey.ID.toString(), reviewId);
        intent.putExtra(ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        return intent;
    }

    /**
     * Builds the launch Intent for a review comment's likes. This variant needs both ids: the
     * comment id under ID and the review id under PARENT_ID. getData passes the review id as the
     * first argument to commentsLikeUsers.
     */
    public static Intent createIntentLearningMaterialReviewComment(@NonNull Context context,
                                                                   int reviewId,
                                                                   int reviewCommentId,
                                                                   @Nullable String activityTitle) {
        Intent intent = new Intent(context, LikeUsersActivity.class);
        intent.putExtra(ExtraKey.LIKE_TYPE.toString(), LikeType.LEARNING_MATERIAL_REVIEW_COMMENT);
        intent.putExtra(ExtraKey.ID.toString(), reviewCommentId);
        intent.putExtra(ExtraKey.PARENT_ID.toString(), reviewId);
        intent.putExtra(ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        return intent;
    }

    // SUPPRESS CHECKSTYLE VisibilityModifier
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    // SUPPRESS CHECKSTYLE VisibilityModifier
    @BindInt(R.integer.per_page_count)
    int perPageCount;

    // SUPPRESS CHECKSTYLE VisibilityModifier
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.users_list_view)
    ListView usersListView;

    /**
     * Selects the endpoint in getData. It is read once from the launch Intent in onCreate.
     */
    private LikeType likeType;
    /**
     * Review id, used only by the comment variant. It is 0 when the Intent does not carry it.
     */
    private int parentId;
    private int id;
    /**
     * Footer spinner, shown only while pages after the first are loading. The first page uses
     * progressBar instead.
     */
    private ProgressListItemView footerView;

    /**
     * Created only for TIMELINE_EVENT and left null otherwise. getData's switch uses it only in
     * the matching case.
     */
    private TimelineEventsLikesService timelineEventsLikesService;

    /**
     * Shared by both review variants and left null for TIMELINE_EVENT.
     */
    private LearningMaterialReviewsService learningMaterialReviewsService;

    /**
     * Number of the next page to request, starting at 1. It is advanced only in
     * processingResponse, so a failed page keeps its number and is requested again.
     */
    private int currentPage;
    /**
     * True while a request is in flight. It stops onScroll, which fires many times, from sending
     * duplicate requests.
     */
    private boolean isLoading;
    /**
     * Whether the server reports more pages. Once it is false, getData does nothing.
     */
    private boolean hasNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_like_users);
        // Must run after setContentView so the annotated views exist, and before any bound field
        // is used below. It also wires the @OnItemClick handler.
        ButterKnife.bind(this);

        adDfpView.setAd(AdDfp.FRIEND_LIST);

        // Inflated against the list without attaching it, so it gets list layout params. It is
        // added as a non-selectable footer before setAdapter, which older platform versions
        // require for footers. Adding a footer makes ListView wrap the adapter, which is why later
        // code unwraps it through WrapperListAdapter.
        footerView = (ProgressListItemView) LayoutInflater.from(this).inflate(
                R.layout.list_item_progress, usersListView, false);
        footerView.hideProgressBar();
        usersListView.addFooterView(footerView, null, false);

        likeType = (LikeType) getIntent().getSerializableExtra(ExtraKey.LIKE_TYPE.toString());
        // getIntExtra returns the default 0 when a key is absent, for example PARENT_ID for the
        // timeline and review variants.
        parentId = getIntent().getIntExtra(ExtraKey.PARENT_ID.toString(), 0);
        id = getIntent().getIntExtra(ExtraKey.ID.toString(), 0);
        String title = getIntent().getStringExtra(ExtraKey.ACTIVITY_TITLE.toString());

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // TextUtils.isEmpty is true for both null and "", so either falls back to
            // R.string.like.
            if (TextUtils.isEmpty(title)) {
                actionBar.setTitle(R.string.like);
            } else {
                actionBar.setTitle(title);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Only the timeline variant uses its own service. Both review variants share the reviews
        // service.
        if (likeType == LikeType.TIMELINE_EVENT) {
            timelineEventsLikesService = NetworkManager.instance()
                    .service(TimelineEventsLikesService.class);
        } else {
            learningMaterialReviewsService = NetworkManager.instance()
                    .service(LearningMaterialReviewsService.class);
        }
        // Paging state must be set before the first getData call below, because getData checks
        // hasNext and isLoading.
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        // Starts empty. Rows are appended page by page in processingResponse.
        LikeUserListAdapter adapter = new LikeUserListAdapter(this);
        usersListView.setAdapter(adapter);

        usersListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem,
                                 int visibleItemCount,
                                 int totalItemCount) {
                // Requests the next page when fewer than five rows remain below the visible
                // window. Example: 21 items (20 users plus the footer), first visible 10, 7
                // visible gives 22 > 21, so it loads. With first visible 8 it is 20 > 21, so
                // nothing happens. Repeated calls are absorbed by getData's guards.
                if (totalItemCount != 0
                        && (firstVisibleItem + visibleItemCount + 5 > totalItemCount)) {
                    getData();
                }
            }
        });

        // Requests the first page. Later pages are triggered from the scroll listener.
        getData();
    }

    /**
     * データを取得します.
     */
    private void getData() {
        // A call made while a request is running, or after the last page, does nothing.
        if (hasNext && !isLoading) {
            isLoading = true;
            // The first page relies on the full-screen progressBar, which the response handlers
            // hide. Only later pages use the footer spinner.
            if (currentPage > 1) {
                footerView.showProgressBar();
            }

            // Each case sends the same perPageCount and currentPage to a different endpoint. Every
            // callback in the three cases ends in processingResponse or finishLoadingWithoutData,
            // so isLoading is cleared either way.
            switch (likeType) {
                case TIMELINE_EVENT:
                    timelineEventsLikesService.index(id, perPageCount, currentPage).enqueue(
                            new Callback<TimelineEventsLikesResponse>() {
                        @Override
                        public void onResponse(
                                Call<TimelineEventsLikesResponse> call,
                                Response<TimelineEventsLikesResponse> response) {
                            // A non-2xx HTTP response takes the same path as a network failure,
                            // leaving the page to be retried.
                            if (response.isSuccessful()) {
                                processingResponse(response.body().users,
                                        response.body().totalItem,
                                        response.body().totalPage,
                                        response.body().page);
                            } else {
                                finishLoadingWithoutData();
                            }
                        }

                        @Override
                        public void onFailure(Call<TimelineEventsLikesResponse> call, Throwable t) {
                            finishLoadingWithoutData();
                        }

                    });
                    break;
                case LEARNING_MATERIAL_REVIEW:
                    learningMaterialReviewsService.likeUsers(id, perPageCount, currentPage)
                            .enqueue(new Callback<LearningMaterialReviewsLikeUsersResponse>() {
                                @Override
                                public void onResponse(
                                        Call<LearningMaterialReviewsLikeUsersResponse> call,
                                        Response<LearningMaterialReviewsLikeUsersResponse> response) {
                                    if (response.isSuccessful()) {
                                        // Review responses carry the users in likeUsers rather
                                        // than users.
                                        processingResponse(response.body().likeUsers,
                                                response.body().totalItem,
                                                response.body().totalPage,
                                                response.body().page);
                                    } else {
                                        finishLoadingWithoutData();
                                    }
                                }

                                @Override
                                public void onFailure(
                                        Call<LearningMaterialReviewsLikeUsersResponse> call,
                                        Throwable t) {
                                    finishLoadingWithoutData();
                                }
                            });
                    break;
                case LEARNING_MATERIAL_REVIEW_COMMENT:
                    // The review id (parentId) goes first, then the comment id.
                    learningMaterialReviewsService.commentsLikeUsers(parentId,
                            id,
                            perPageCount,
                            currentPage).enqueue(
                            new Callback<LearningMaterialReviewsCommentsLikeUsersResponse>() {
                                @Override
                                public void onResponse(
                                        Call<LearningMaterialReviewsCommentsLikeUsersResponse> call,
                                        Response<LearningMaterialReviewsCommentsLikeUsersResponse> response) {
                                    if (response.isSuccessful()) {
                                        processingResponse(response.body().likeUsers,
                                                response.body().totalItem,
                                                response.body().totalPage,
                                                response.body().page);
                                    } else {
                                        finishLoadingWithoutData();
                                    }
                                }

                                @Override
                                public void onFailure(
                                        Call<LearningMaterialReviewsCommentsLikeUsersResponse> call,
                                        Throwable t) {
                                    finishLoadingWithoutData();
                                }

                            }
                    );
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the main thread, where Retrofit's Android callbacks are delivered, so it can touch
     * views directly. It appends the page, recomputes hasNext from the server's totals, clears
     * loading state and advances the page counter.
     */
    private void processingResponse(List<LikeUser> likeUsers,
                                    int totalItem, int totalPage, int page) {
        // Because of the footer, getAdapter returns the wrapping adapter, so a direct cast to
        // LikeUserListAdapter would fail. The original adapter is fetched through
        // getWrappedAdapter instead.
        LikeUserListAdapter adapter = (LikeUserListAdapter) (
                (WrapperListAdapter) usersListView.getAdapter()).getWrappedAdapter();
        adapter.addAll(likeUsers);

        hasNext = PagingUtil.hasNext(totalItem, totalPage, page);
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        // Mirrors the check in getData: the footer spinner was shown only for pages after the
        // first.
        if (currentPage > 1) {
            footerView.hideProgressBar();
        }
        currentPage++;
    }

    /**
     * Ends a request that produced no page, so the same page can be requested again.
     */
    private void finishLoadingWithoutData() {
        // hasNext and currentPage are left unchanged, so the next qualifying scroll sends the same
        // request again.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        if (currentPage > 1) {
            footerView.hideProgressBar();
        }
    }

    /**
     * Only the toolbar's up button is handled, and it acts like Back. Returning true for every
     * item means no item is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return true;
    }

    @OnItemClick(R.id.users_list_view)
    void usersListViewItemClickListener(int position) {
        LikeUserListAdapter adapter = (LikeUserListAdapter) (
                (WrapperListAdapter) usersListView.getAdapter()).getWrappedAdapter();
        LikeUser likeUser = adapter.getItem(position);

        Intent intent = new Intent(this, UserDetailActivity.class);
        // Passes the liked user's username to the detail screen under the key "key_username".
        intent.putExtra("key_username", likeUser.username);
        startActivity(intent);
    }
    /**
     * APIの読み込みパターン.
     */
    private enum LikeType {
        /**
         * Each constant matches one factory method and one case in getData's switch.
         */
        TIMELINE_EVENT,
        LEARNING_MATERIAL_REVIEW,
        LEARNING_MATERIAL_REVIEW_COMMENT,
    }

    /**
     * やり取りする値のキー.
     */
    private enum ExtraKey {
        /**
         * Each constant's toString, which is its name because it is not overridden, is used as the
         * Intent extra key.
         */
        LIKE_TYPE,
        PARENT_ID,
        ID,
        ACTIVITY_TITLE
    }

}
