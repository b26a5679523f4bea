/*
 * Lists learning material reviews page by page, either for one material (material code extra) or
 * for one user (username extra); both values go to the index call unchanged. onCreate reads the
 * extras, sets up the adapter and a scroll listener, then loads the first page. getData is the
 * only way pages are loaded: it is gated by isLoading and hasNext, and currentPage advances only
 * after a successful, non-empty response. Tapping a review stores it in selectedReview and opens
 * the detail screen; when this screen resumes, that review is fetched again so the list shows any
 * edit or deletion. The write button loads the material through an Rx subscription that onDestroy
 * releases.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.LearningMaterialReviewListAdapter;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearningMaterialReviewsActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate: callers set the code to list one material's reviews or
     * the username to list one user's reviews, and may set the title to replace the default
     * toolbar title.
     */
    public static final String KEY_LEARNING_MATERIAL_CODE = "key_learning_material_code";
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_ACTIVITY_TITLE = "key_activity_title";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_learning_material_review_layout)
    RelativeLayout emptyLearningMaterialReviewLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private String learningMaterialCode;
    private String username;
    private LearningMaterialReviewsService service;
    /**
     * Review last opened in the detail screen. onResume re-fetches it by id, and since it is never
     * cleared it is refreshed again on every later resume.
     */
    private LearningMaterialReview selectedReview;
    /**
     * Holds the latest write-review lookup so onDestroy can unsubscribe it.
     */
    private Subscription subscription;

    /**
     * Paging state for getData: currentPage is the next page to request and starts at 1, isLoading
     * blocks overlapping requests, and hasNext turns false once the last page has been received.
     */
    private int currentPage;
    private boolean isLoading;
    private boolean hasNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_reviews);

        ButterKnife.bind(this);

        String title = getIntent().getStringExtra(KEY_ACTIVITY_TITLE);
        learningMaterialCode = getIntent().getStringExtra(KEY_LEARNING_MATERIAL_CODE);
        username = getIntent().getStringExtra(KEY_USERNAME);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A null title extra falls back to the title string resource.
            if (title == null) {
                actionBar.setTitle(R.string.title_activity_learning_material_reviews);
            } else {
                actionBar.setTitle(title);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;

        service = NetworkManager.instance().service(LearningMaterialReviewsService.class);

        LearningMaterialReviewListAdapter adapter = new LearningMaterialReviewListAdapter(this, new LearningMaterialReviewListAdapter.OnClickItemListener() {
            @Override
            public void onClick(View v, int position, LearningMaterialReview review) {
                // The tracking path tells the material's review list apart from a user's review
                // list, which is opened without a material code.
                if (learningMaterialCode != null) {
                    Tracker.tracking("MaterialReviewDetail/Screen", "Path", "MaterialReviewList");
                } else {
                    Tracker.tracking("MaterialReviewDetail/Screen", "Path", "UsersMaterialReviewList");
                }

                selectedReview = review;

                Intent intent = new Intent(LearningMaterialReviewsActivity.this, LearningMaterialReviewDetailActivity.class);
                intent.putExtra("key_review_id", selectedReview.reviewId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                LearningMaterialReviewListAdapter adapter = (LearningMaterialReviewListAdapter) recyclerView.getAdapter();

                // Loads the next page when the third-from-last item becomes the last visible one;
                // with 20 items loaded that is position 17. The test is an exact match, and
                // getData itself drops the call while a load is running or when no page remains.
                if (adapter.getItemCount() - 3 == linearLayoutManager.findLastVisibleItemPosition()) {
                    getData();
                }
            }
        });

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is null on the first resume after onCreate, so the refresh only runs after a review
        // was opened from the list.
        if (selectedReview != null) {
            final LearningMaterialReviewListAdapter adapter = (LearningMaterialReviewListAdapter) recyclerView.getAdapter();
            Call<LearningMaterialReview> call = service.show(selectedReview.reviewId);
            call.enqueue(new Callback<LearningMaterialReview>() {
                @Override
                public void onResponse(Call<LearningMaterialReview> call, Response<LearningMaterialReview> response) {
                    if (response.isSuccessful()) {
                        LearningMaterialReview learningMaterialReview = response.body();

                        adapter.updateReview(selectedReview, learningMaterialReview);
                    } else if (response.code() == 404) {
                        adapter.removeReview(selectedReview);
                    }
                }

                @Override
                public void onFailure(Call<LearningMaterialReview> call, Throwable t) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Null until the write button has been pressed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getData() {
        if (hasNext && !isLoading) {
            isLoading = true;

            // The first page shows the full-screen progress bar instead of the adapter's in-list
            // loading row.
            if (currentPage > 1) {
                ((LearningMaterialReviewListAdapter) recyclerView.getAdapter()).setLoading(true);
            }

            // Requests 20 reviews per page. Username and material code are passed as they are, and
            // either may be null depending on how the screen was opened.
            Call<LearningMaterialReviewsIndexResponse> call = service.index(username, learningMaterialCode, 20, currentPage);
            call.enqueue(new Callback<LearningMaterialReviewsIndexResponse>() {
                @Override
                public void onResponse(Call<LearningMaterialReviewsIndexResponse> call, Response<LearningMaterialReviewsIndexResponse> response) {
                    if (response.isSuccessful()) {
                        LearningMaterialReviewsIndexResponse learningMaterialReviewsIndexResponse = response.body();

                        if (learningMaterialReviewsIndexResponse.totalItem == 0 && learningMaterialCode != null) { // 教材のレビューの時だけ empty表示
                            emptyLearningMaterialReviewLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            ((LearningMaterialReviewListAdapter) recyclerView.getAdapter()).addReviews(learningMaterialReviewsIndexResponse.reviews);

                            // No further pages when the total is zero or the returned page equals
                            // the total page count: page 3 of 3 ends paging, while page 2 of 3
                            // allows one more load.
                            hasNext = learningMaterialReviewsIndexResponse.totalItem != 0 && learningMaterialReviewsIndexResponse.totalPage != learningMaterialReviewsIndexResponse.page;
                            isLoading = false;
                            currentPage++;
                        }
                    } else {
                        // Clearing isLoading without advancing currentPage lets the next scroll
                        // retry the same page.
                        isLoading = false;
                    }
                    progressBar.setVisibility(View.GONE);
                    ((LearningMaterialReviewListAdapter) recyclerView.getAdapter()).setLoading(false);
                }

                @Override
                public void onFailure(Call<LearningMaterialReviewsIndexResponse> call, Throwable t) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    ((LearningMaterialReviewListAdapter) recyclerView.getAdapter()).setLoading(false);
                }
            });
        }
    }

    @OnClick(R.id.write_review_button)
    void writeReviewButtonClickListener() {
        // Fetches the full material off the main thread and opens the review-create screen with it
        // on the main thread. Errors are ignored, so a failed lookup leaves the user on this
        // screen.
        subscription = LearningMaterial.show(learningMaterialCode)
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
                        Tracker.tracking("MaterialReviewPostView/Screen", "Path", "MaterialReviews");

                        Intent intent = new Intent(LearningMaterialReviewsActivity.this, LearningMaterialReviewCreateActivity.class);
                        intent.putExtra("key_learning_material", learningMaterial);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for items the superclass handled; only the home (up) button is handled
        // here, and it behaves like back.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                break;
        }

        return false;
    }
}
