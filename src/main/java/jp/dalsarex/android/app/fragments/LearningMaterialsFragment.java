/*
 * Lists learning materials for one index type, with optional keyword, genre and study-goal filters
 * and a sort order, and loads more pages as the user scrolls. The fields currentPage, isLoading
 * and hasNext hold the paging state. getData sends only one request at a time, for currentPage,
 * and processingResponse appends the results, moves currentPage forward and recomputes hasNext.
 * When the retry preference is on, a successful response with zero items is requested again after
 * 100 ms, up to a configured number of times, before the list is shown as empty. A non-null
 * unbinder marks the views as still bound, and tapping an item opens the detail screen for that
 * material.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.WrapperListAdapter;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import java.util.concurrent.TimeUnit;

import jp.dalsarex.android.app.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.LearningMaterialListAdapter;
import jp.dalsarex.android.app.enums.LearningMaterialIndex;
import jp.dalsarex.android.app.enums.Order;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialsService;
import jp.dalsarex.android.app.utils.PagingUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class LearningMaterialsFragment extends Fragment {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.empty_message_text_view)
    AppCompatTextView emptyMessageTextView;
    @BindInt(R.integer.per_page_count)
    int perPageCount;
    @BindInt(R.integer.max_learning_material_search_retry_count)
    int maxLearningMaterialSearchRetryCount;
    /**
     * The 1-based page that getData will request next; it moves forward only after
     * processingResponse appends a page.
     */
    private int currentPage;
    /**
     * While true, getData sends nothing, so the frequent onScroll calls cannot start overlapping
     * requests.
     */
    private boolean isLoading;
    /**
     * Once false, getData never sends another request.
     */
    private boolean hasNext;
    private LearningMaterialsService learningMaterialsService;
    private Unbinder unbinder;
    /**
     * A footer row whose spinner is shown while a page after the first is loading.
     */
    private ProgressListItemView footerView;
    private LearningMaterialIndex learningMaterialIndex;
    private String keyword;
    private String genre;
    private String studyGoal;
    private Order order;
    /**
     * Read once from Preferences in onCreate; it turns on the repeat requests for empty results.
     */
    private boolean enableRetry;
    /**
     * Counts repeat requests for the current page; it is reset after a page is appended and is
     * also sent with the tracking events.
     */
    private int retryCount;

    private enum ArgKey {
        LEARNING_MATERIAL_INDEX,
        KEYWORD,
        GENRE,
        STUDY_GOAL,
        ORDER
    }

    public static LearningMaterialsFragment newInstance(
            @NonNull LearningMaterialIndex learningMaterialIndex,
            @Nullable String keyword, @Nullable String genre, @Nullable String studyGoal,
            @NonNull Order order) {
        LearningMaterialsFragment fragment = new LearningMaterialsFragment();
        Bundle args = createArgs(learningMaterialIndex, keyword, genre, studyGoal, order);
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArgs(
            @NonNull LearningMaterialIndex learningMaterialIndex,
            @Nullable String keyword, @Nullable String genre, @Nullable String studyGoal,
            @NonNull Order order) {
        Bundle args = new Bundle();
        // The enums are stored as Serializable values, and onCreate casts them back to
        // LearningMaterialIndex and Order.
        args.putSerializable(ArgKey.LEARNING_MATERIAL_INDEX.toString(), learningMaterialIndex);
        args.putString(ArgKey.KEYWORD.toString(), keyword);
        args.putString(ArgKey.GENRE.toString(), genre);
        args.putString(ArgKey.STUDY_GOAL.toString(), studyGoal);
        args.putSerializable(ArgKey.ORDER.toString(), order);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            learningMaterialIndex = (LearningMaterialIndex) getArguments()
                    .getSerializable(ArgKey.LEARNING_MATERIAL_INDEX.toString());
            keyword = getArguments().getString(ArgKey.KEYWORD.toString());
            genre = getArguments().getString(ArgKey.GENRE.toString());
            studyGoal = getArguments().getString(ArgKey.STUDY_GOAL.toString());
            order = (Order) getArguments().getSerializable(ArgKey.ORDER.toString());
        }

        // The paging state is set up once per fragment instance, in onCreate, not each time the
        // view is created.
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        enableRetry = Preferences.getEnableServicesLearningMaterialSearchRetry(getContext());
        retryCount = 0;

        learningMaterialsService =
                NetworkManager.instance().service(LearningMaterialsService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning_materials, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The footer is added as not selectable, so tapping it does not reach the item click
        // handler. Because a footer is present, ListView wraps the adapter, and that is why later
        // code unwraps it through WrapperListAdapter.
        footerView = (ProgressListItemView) LayoutInflater.from(getContext())
                .inflate(R.layout.list_item_progress, null);
        footerView.hideProgressBar();
        listView.addFooterView(footerView, null, false);

        LearningMaterialListAdapter adapter = new LearningMaterialListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // A prefetch starts when fewer than 5 rows lie past the visible window. For
                // example, with first 10, visible 8 and total 20, the sum is 10 + 8 + 5 = 23,
                // which is more than 20, so getData runs; the checks inside getData drop repeated
                // calls.
                if (totalItemCount != 0) {
                    if (firstVisibleItem + visibleItemCount + 5 >
                            totalItemCount) {
                        getData();
                    }
                }
            }
        });

        // The first page is requested while currentPage is 1, so the footer spinner stays hidden
        // and the full-screen progressBar shows instead.
        getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void getData() {
        // Returns silently if a request is in flight or the last page has already been reached.
        if (hasNext && isLoading == false) {
            isLoading = true;
            if (currentPage != 1) {
                footerView.showProgressBar();
            }

            learningMaterialsService.index(learningMaterialIndex, keyword, genre, studyGoal,
                    order, perPageCount, currentPage)
                    .enqueue(new Callback<LearningMaterialsIndexResponse>() {
                        @Override
                        public void onResponse(Call<LearningMaterialsIndexResponse> call,
                                Response<LearningMaterialsIndexResponse> response) {
                            if (response.isSuccessful()) {
                                final LearningMaterialsIndexResponse learningMaterialsIndexResponse = response.body();

                                // A successful but empty result is requested again while retries
                                // remain. With a maximum of 3, up to 3 extra requests go out, and
                                // then the empty result is shown with a retry count of 3.
                                if (enableRetry
                                        && learningMaterialsIndexResponse.totalItem == 0
                                        && retryCount < maxLearningMaterialSearchRetryCount) {
                                    retryCount++;
                                    // The retry waits 100 ms on a new thread, and onCompleted then
                                    // calls getData for the same currentPage.
                                    Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                                            .subscribe(new Observer<Long>() {
                                                @Override
                                                public void onCompleted() {
                                                    // Must be cleared before getData, because the
                                                    // request that returned empty left it true and the
                                                    // guard would otherwise block the retry.
                                                    isLoading = false;
                                                    getData();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                }
                                            });
                                } else {
                                    processingResponse(learningMaterialsIndexResponse);
                                }
                            } else {
                                // A failed HTTP status and a network failure are handled the same
                                // way.
                                finishFailedLoad();
                            }
                        }

                        @Override
                        public void onFailure(Call<LearningMaterialsIndexResponse> call, Throwable t) {
                            finishFailedLoad();
                        }
                    });
        }
    }

    /**
     * Clears isLoading without changing currentPage or hasNext, so the next scroll asks for the
     * same page again.
     */
    private void finishFailedLoad() {
        isLoading = false;
        if (unbinder != null) {
            footerView.hideProgressBar();
            progressBar.setVisibility(View.GONE);
        }
    }

    private void processingResponse(LearningMaterialsIndexResponse response) {
        if (unbinder != null) {
            // On an empty first page, isLoading stays true, so later scroll events send no further
            // requests.
            if (response.totalItem == 0 && currentPage == 1) {
                Tracker.tracking("LearningMaterial/Search", "SearchResult", "empty",
                        "SearchRetryCount", String.valueOf(retryCount));
                progressBar.setVisibility(View.GONE);
                emptyMessageTextView.setVisibility(View.VISIBLE);
            } else {
                Tracker.tracking("LearningMaterial/Search", "SearchResult", "success",
                        "SearchRetryCount", String.valueOf(retryCount));
                // hasNext is recomputed from the response's totalItem, totalPage and page values.
                hasNext = PagingUtil
                        .hasNext(response.totalItem, response.totalPage, response.page);

                ((LearningMaterialListAdapter) ((WrapperListAdapter) listView
                        .getAdapter()).getWrappedAdapter())
                        .addAll(response.learningMaterials);
                // isLoading is cleared only after the items are added, so a scroll set off by the
                // new rows can request the next page.
                isLoading = false;
                if (currentPage != 1) {
                    footerView.hideProgressBar();
                }
                currentPage++;
                // Reset so that an empty later page gets the full retry allowance again.
                retryCount = 0;
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The ButterKnife binding calls this with the position passed by ListView, and the same
     * unwrapping reaches the adapter that holds the materials.
     */
    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        LearningMaterial material = ((LearningMaterialListAdapter) ((WrapperListAdapter) listView
                .getAdapter()).getWrappedAdapter()).getItem(position);
        Intent intent = LearningMaterialDetailActivity.createIntent(getContext(),
                material.materialCode);
        startActivity(intent);
    }
}
