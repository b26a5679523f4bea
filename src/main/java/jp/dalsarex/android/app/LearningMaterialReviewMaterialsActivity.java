/*
 * Shows a paged list of learning-material reviews, popular or general depending on a launch extra,
 * with an ad banner, scroll-to-load-more and pull-to-refresh. onCreate reads the extras, sets up
 * the toolbar, builds one shared Retrofit callback and the adapter, then requests page 1. getData
 * is the single place requests start, and it is guarded by hasNext and isLoading. The callback
 * appends results, advances currentPage and recomputes hasNext. The scroll listener asks for more
 * near the end, while the refresh listener resets the paging state and clears the adapter before
 * loading again.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.adapters.LearningMaterialReviewMaterialListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialsReviewsResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialsService;
import jp.dalsarex.android.app.views.AdDfpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningMaterialReviewMaterialsActivity extends AppCompatActivity {

    /**
     * Extra keys are the constant names via toString, so createIntent and onCreate agree as long
     * as both go through this enum.
     */
    private enum ExtraKey { ACTIVITY_TITLE, NEED_ADD_BOOKSHELF_BUTTON, IS_POPULAR }

    /**
     * Builds the launch intent; onCreate falls back to the default title if the title extra is
     * absent.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String activityTitle,
                                      boolean needAddBookshelfButton, boolean isPopular) {
        Intent intent = new Intent(context, LearningMaterialReviewMaterialsActivity.class);
        intent.putExtra(ExtraKey.ACTIVITY_TITLE.toString(), activityTitle);
        intent.putExtra(ExtraKey.NEED_ADD_BOOKSHELF_BUTTON.toString(), needAddBookshelfButton);
        intent.putExtra(ExtraKey.IS_POPULAR.toString(), isPopular);
        return intent;
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ad_dfp_view) AdDfpView adDfpView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    /**
     * Page size from the per_page_count integer resource, sent with every request.
     */
    @BindInt(R.integer.per_page_count) int perPageCount;

    /**
     * Next page number to fetch, starting at 1 and advanced only by a successful response.
     */
    private int currentPage;
    /**
     * True while a request is in flight; keeps getData from queuing a second one.
     */
    private boolean isLoading;
    /**
     * Chooses reviewsPopular over reviews, fixed from the launch extra for the life of the
     * activity.
     */
    private boolean isPopular;
    /**
     * Becomes false once the server reports the last page or no items; getData then does nothing
     * until a refresh sets it back.
     */
    private boolean hasNext;

    /**
     * One instance shared by every page request, both the initial load and those after a refresh.
     */
    private Callback<LearningMaterialsReviewsResponse> callback;
    private LearningMaterialsService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_review_materials);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra(ExtraKey.ACTIVITY_TITLE.toString());
        boolean needAddBookshelfButton = getIntent().getBooleanExtra(ExtraKey.NEED_ADD_BOOKSHELF_BUTTON.toString(), false);
        isPopular = getIntent().getBooleanExtra(ExtraKey.IS_POPULAR.toString(), false);
        adDfpView.setAd(AdDfp.MATERIAL_REVIEW_TOP);

        // ActionBar設定
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (title == null) {
                actionBar.setTitle(R.string.title_activity_learning_material_reviews);
            } else {
                actionBar.setTitle(title);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Initial paging state: fetch page 1, nothing in flight, more pages assumed.
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        service = NetworkManager.instance().service(LearningMaterialsService.class);
        callback = new Callback<LearningMaterialsReviewsResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialsReviewsResponse> call, Response<LearningMaterialsReviewsResponse> response) {
                if (response.isSuccessful()) {
                    LearningMaterialsReviewsResponse learningMaterialsReviewsResponse = response.body();
                    progressBar.setVisibility(View.GONE);
                    ((LearningMaterialReviewMaterialListAdapter)recyclerView.getAdapter()).addLearningMaterials(learningMaterialsReviewsResponse.learningMaterials);
                    // For example, page 2 of totalPage 3 gives true and page 3 of 3 gives false;
                    // totalItem 0 gives false whatever the page numbers.
                    hasNext = learningMaterialsReviewsResponse.totalItem != 0 && learningMaterialsReviewsResponse.totalPage != learningMaterialsReviewsResponse.page;
                    isLoading = false;
                    // Advanced only here, so a page that failed is requested again on the next
                    // trigger.
                    currentPage++;
                }
                // Reached on both success and HTTP error, so an error response clears the loading
                // state without advancing the page.
                isLoading = false;
                ((LearningMaterialReviewMaterialListAdapter)recyclerView.getAdapter()).setLoading(false);
            }

            @Override
            public void onFailure(Call<LearningMaterialsReviewsResponse> call, Throwable t) {
                ((LearningMaterialReviewMaterialListAdapter)recyclerView.getAdapter()).setLoading(false);
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                // A first-page failure leaves the list empty, so pull-to-refresh is enabled to let
                // the user retry.
                if (currentPage == 1) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }
        };

        // リスト設定
        LearningMaterialReviewMaterialListAdapter adapter = new LearningMaterialReviewMaterialListAdapter(this, needAddBookshelfButton);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
                int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Pull-to-refresh is allowed only with the first item fully visible and no request
                // running, so pulling mid-list scrolls instead.
                if (firstPosition == 0 && !isLoading) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }

                LearningMaterialReviewMaterialListAdapter adapter = (LearningMaterialReviewMaterialListAdapter)recyclerView.getAdapter();
                // The next page is requested when the last visible position is within three
                // of the end; with 20 items, that is position 17 or later. getData() ignores the call
                // while loading or once no pages remain.
                if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    getData();
                }
            }
        });

        // Stays disabled until the scroll listener sees the top item fully visible or the first
        // page fails.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to page 1; isLoading is forced false so the getData below is not
                // blocked by earlier state.
                currentPage = 1;
                isLoading = false;
                hasNext = true;
                ((LearningMaterialReviewMaterialListAdapter)recyclerView.getAdapter()).clear();
                // Hides the swipe spinner at once; the progress bar is shown instead until the
                // callback hides it.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.VISIBLE);
                getData();
            }
        });
        // ロード
        getData();
    }

    private void getData () {
        // Entry guard shared by the initial load, scroll and refresh paths.
        if (hasNext && !isLoading) {
            isLoading = true;
            // The adapter's loading state is set only for later pages; page 1 relies on the
            // full-screen progressBar.
            if (currentPage > 1) {
                ((LearningMaterialReviewMaterialListAdapter)recyclerView.getAdapter()).setLoading(true);
            }
            if (isPopular) {
                service.reviewsPopular(perPageCount, currentPage).enqueue(callback);
            } else {
                service.reviews(null, perPageCount, currentPage).enqueue(callback);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only when super does not handle the item does the home (up) button close the screen
        // through onBackPressed and return true; every other case returns false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
            return false;
        }
        return false;
    }
}
