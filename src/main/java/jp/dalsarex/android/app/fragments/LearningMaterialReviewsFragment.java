/*
 * Shows a paged list of learning material reviews that match a keyword given in the fragment
 * arguments. onCreateView sets up a RecyclerView with the adapter and an EndlessScrollListener,
 * then asks for page 1. The listener calls onLoadMore with later page numbers, and that goes
 * through getData to the search endpoint and appends the results to the adapter. Tapping a review
 * stores it in selectedReview and opens its detail screen; on return, onResume fetches that review
 * again and replaces it in the adapter, or removes it when the server answers 404. A non-null
 * unbinder marks the views as still bound, so callbacks that arrive after onDestroyView leave the
 * views alone.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.LearningMaterialReviewListAdapter;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialReviewsService;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningMaterialReviewsFragment extends Fragment
        implements EndlessScrollListener.OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.empty_message_text_view)
    AppCompatTextView emptyMessageTextView;
    @BindInt(R.integer.per_page_count)
    int perPageCount;
    /**
     * Read from the arguments in onCreate and passed unchanged to every search request; it stays
     * null when the fragment has no arguments.
     */
    private String keyword;
    private LearningMaterialReviewsService learningMaterialReviewsService;
    private Unbinder unbinder;
    /**
     * The review most recently tapped, set by the item click listener and read in onResume; the
     * shown code never clears it, so every resume after a tap fetches that review again.
     */
    private LearningMaterialReview selectedReview;

    /**
     * Each constant's toString() gives the Bundle key, so createArgs and onCreate must use the
     * same constant for a value.
     */
    private enum ArgKey {
        KEYWORD
    }

    public static LearningMaterialReviewsFragment newInstance(@NonNull String keyword) {
        LearningMaterialReviewsFragment fragment = new LearningMaterialReviewsFragment();
        Bundle args = createArgs(keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public so callers can build the same argument Bundle without creating the fragment.
     */
    public static Bundle createArgs(@NonNull String keyword) {
        Bundle args = new Bundle();
        args.putString(ArgKey.KEYWORD.toString(), keyword);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            keyword = getArguments().getString(ArgKey.KEYWORD.toString());
        }

        // The service is obtained once per fragment instance and is reused if the view is
        // destroyed and created again.
        learningMaterialReviewsService = NetworkManager.instance().service(
                LearningMaterialReviewsService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning_material_reviews, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        EndlessScrollListener scrollListener =
                new EndlessScrollListener(5, layoutManager);
        // Registering this fragment routes the listener's page requests into onLoadMore and from
        // there into getData.
        scrollListener.setOnLoadMoreListener(this);

        LearningMaterialReviewListAdapter adapter
                = new LearningMaterialReviewListAdapter(getContext(),
                new LearningMaterialReviewListAdapter.OnClickItemListener() {
                    @Override
                    public void onClick(View v, int position,
                            LearningMaterialReview review) {
                        // Remembered so that onResume knows which row to refresh when the detail
                        // screen closes.
                        LearningMaterialReviewsFragment.this.selectedReview = review;
                        Intent intent = LearningMaterialReviewDetailActivity.Companion.newIntent(getContext(),
                                review.reviewId);
                        startActivity(intent);
                    }
                });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        // Page 1 skips the adapter's loading row in getData; the full-screen progressBar covers
        // the first load instead.
        getData(1);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (selectedReview != null) {
            // The adapter is captured before the request is sent, and the callback uses that
            // reference directly.
            final LearningMaterialReviewListAdapter adapter
                    = (LearningMaterialReviewListAdapter) recyclerView.getAdapter();
            learningMaterialReviewsService.show(selectedReview.reviewId)
                    .enqueue(new Callback<LearningMaterialReview>() {
                        @Override
                        public void onResponse(Call<LearningMaterialReview> call, Response<LearningMaterialReview> response) {
                            if (response.isSuccessful()) {
                                LearningMaterialReview learningMaterialReview = response.body();
                                adapter.updateReview(selectedReview, learningMaterialReview);
                            } else {
                                // A 404 is read as the review no longer existing, so its row is
                                // removed; any other error status leaves the row unchanged.
                                if (response.code() == 404) {
                                    adapter.removeReview(selectedReview);
                                }
                            }
                        }

                        // A network failure is ignored, and the row keeps the content it had
                        // before.
                        @Override
                        public void onFailure(Call<LearningMaterialReview> call, Throwable t) {
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null is the signal that getData and its callbacks check before
        // touching any view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void getData(final int page) {
        // The adapter's loading indicator is shown only for pages after the first and only while
        // the views are bound.
        if (unbinder != null && page != 1) {
            LearningMaterialReviewListAdapter adapter
                    = (LearningMaterialReviewListAdapter) recyclerView.getAdapter();
            adapter.setLoading(true);
        }

        // The page size comes from the per_page_count integer resource, and page is the 1-based
        // number passed in.
        learningMaterialReviewsService.search(keyword, perPageCount, page)
                .enqueue(new Callback<LearningMaterialReviewsIndexResponse>() {
                    @Override
                    public void onResponse(
                            Call<LearningMaterialReviewsIndexResponse> call,
                            Response<LearningMaterialReviewsIndexResponse> response) {
                        // The response can arrive after onDestroyView; this check stops the
                        // callback from using views that were released.
                        if (unbinder != null) {
                            LearningMaterialReviewListAdapter adapter
                                    = (LearningMaterialReviewListAdapter) recyclerView.getAdapter();
                            adapter.setLoading(false);
                            if (response.isSuccessful()) {
                                adapter.addReviews(response.body().reviews);

                                // The empty message appears only when page 1 reports zero matching
                                // items in total; a later page with nothing in it just appends
                                // nothing.
                                if (page == 1 && response.body().totalItem == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    emptyMessageTextView.setVisibility(View.VISIBLE);
                                }
                                // The first-load spinner is hidden only once a response has
                                // succeeded.
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LearningMaterialReviewsIndexResponse> call, Throwable t) {
                        // A network failure only clears the adapter's loading indicator, so a
                        // later scroll can ask for the page again.
                        if (unbinder != null) {
                            LearningMaterialReviewListAdapter adapter
                                    = (LearningMaterialReviewListAdapter) recyclerView.getAdapter();
                            adapter.setLoading(false);
                        }
                    }
                });
    }

    /**
     * Called by EndlessScrollListener with the page number to fetch.
     */
    @Override
    public void onLoadMore(int currentPage) {
        getData(currentPage);
    }
}
