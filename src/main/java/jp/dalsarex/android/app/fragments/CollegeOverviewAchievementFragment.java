/*
 * Shows a paged list of achievement timeline feeds for a college's study goal. Pages come from the
 * CollegeOverviewsService achievements call and are shown by a TimelineFeedAdapter in a
 * RecyclerView. Loading starts in onCreateView, goes on when scrolling nears the end, and restarts
 * on pull-to-refresh. The isLoading, hasNext and next fields decide whether a request may start.
 * loadGeneration makes callbacks from requests begun before a refresh do nothing. After an item's
 * detail screen closes, onResume fetches that item again and updates it, or removes it on a 404.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.CollegeOverviewActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.TimelineEventDetailActivity;
import jp.dalsarex.android.app.adapters.TimelineFeedAdapter;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.TimelineFeedItem;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.network.apis.TimelineFeedsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 大学の概要の達成表示用フラグメントです。
 */
public class CollegeOverviewAchievementFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener {

    private CollegeOverview collegeOverview;
    private Unbinder unbinder;
    /**
     * Paging cursor sent with each request; null means no page has been received yet, which
     * processingResponse uses to tell the first page from later ones.
     */
    private String next;
    private boolean hasNext;
    private boolean isLoading;
    /**
     * Last tapped item, kept so onResume can fetch it again when the user returns from its detail
     * screen.
     */
    private TimelineFeedItem selectedItem;
    /**
     * Each request captures this value when it starts, and onRefresh increments it, so callbacks
     * from older requests return early without touching the list or isLoading.
     */
    private int loadGeneration;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            collegeOverview = (CollegeOverview) getArguments().getSerializable(CollegeOverviewActivity.ArgKey.COLLEGE_OVERVIEW.toString());
        }
        // Starts true so the first call to getTimelineFeedItems is not rejected by its guard.
        hasNext = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_overview_achievement, container, false);
        unbinder = ButterKnife.bind(this, view);
        // collegeOverview is only set from the arguments, so a fragment created without them
        // throws a NullPointerException here.
        if (!collegeOverview.hasDocuments) {
            // 資料がない場合には paddingを無くします
            recyclerView.setPadding(0, 0, 0, 0);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The item is stored before the detail activity starts so onResume knows which entry to
        // refresh; the last argument is the text the adapter shows for an empty list.
        final TimelineFeedAdapter timelineFeedAdapter = new TimelineFeedAdapter(getContext(), (v, position, timelineFeedItem) -> {
            selectedItem = timelineFeedItem;
            Intent intent = TimelineEventDetailActivity.createIntent(getContext(), selectedItem.feedType, selectedItem.eventId());
            getContext().startActivity(intent);
        }, getString(R.string.empty_achievers_voice));
        recyclerView.setAdapter(timelineFeedAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The next page is requested when the last visible position is at or past five below
                // the item count, for example position 15 or later with 20 items.
                if (timelineFeedAdapter.getItemCount() - 5 <= linearLayoutManager.findLastVisibleItemPosition()) {
                    // This fires on every scroll event, but extra calls are harmless because
                    // getTimelineFeedItems returns while a load runs or when no pages remain.
                    getTimelineFeedItems();
                }
            }
        });
        // Loads the first page, with next still null.
        getTimelineFeedItems();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedItem != null) {
            int eventId = selectedItem.eventId();
            // Items whose eventId is -1 are not fetched again.
            if (eventId != -1) {
                // The fetch runs on a new thread and results arrive on the main thread; each
                // handler checks recyclerView because the view may have been unbound by then.
                TimelineItem.show(eventId).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TimelineItem>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof HttpException && recyclerView != null) {
                                    HttpException error = ((HttpException) e);
                                    // Only a 404 response removes the item; other errors leave the
                                    // list as it is.
                                    if (error.code() == 404) {
                                        ((TimelineFeedAdapter) recyclerView.getAdapter()).removeItem(selectedItem);
                                    }
                                }
                            }

                            @Override
                            public void onNext(TimelineItem timelineItem) {
                                if (recyclerView != null) {
                                    ((TimelineFeedAdapter) recyclerView.getAdapter()).updateItem(selectedItem, timelineItem);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views to null, which is why the callbacks and endLoading
        // check recyclerView before using them.
        unbinder.unbind();
    }

    private void getTimelineFeedItems() {
        // Keeps more than one page request from running at once and stops after the last page.
        if (isLoading || !hasNext) {
            return;
        }
        isLoading = true;
        // The adapter's loading row is only shown for later pages; for the first page the progress
        // bar is the indicator, and endLoading hides it.
        if (next != null) {
            ((TimelineFeedAdapter) recyclerView.getAdapter()).setLoading(true);
        }

        // Without a study goal no request is made; endLoading only clears the indicators and
        // leaves the list unchanged.
        if (collegeOverview.studyGoal != null) {
            final int generation = loadGeneration;
            NetworkManager.instance().service(CollegeOverviewsService.class)
                    .achievements(collegeOverview.studyGoal.key, next)
                    .enqueue(new Callback<TimelineFeedsResponse>() {
                        @Override
                        public void onResponse(Call<TimelineFeedsResponse> call, Response<TimelineFeedsResponse> response) {
                            // A refresh happened after this request started, so the newer request
                            // now owns isLoading and the list.
                            if (generation != loadGeneration) {
                                return;
                            }
                            // A failed response skips processing, but loading still ends; next and
                            // hasNext are unchanged, so a later scroll asks for the same page
                            // again.
                            if (response.isSuccessful()) {
                                processingResponse(response.body());
                            }
                            endLoading();
                        }

                        @Override
                        public void onFailure(Call<TimelineFeedsResponse> call, Throwable t) {
                            if (generation != loadGeneration) {
                                return;
                            }
                            endLoading();
                        }
                    });
        } else {
            endLoading();
        }
    }

    private void processingResponse(TimelineFeedsResponse timelineFeedsResponse) {
        if (recyclerView != null) {
            // An empty result switches the adapter to its empty state only for the first page; an
            // empty later page falls through and adds nothing.
            if (next == null && (timelineFeedsResponse.feeds == null || timelineFeedsResponse.feeds.size() == 0)) {
                ((TimelineFeedAdapter) recyclerView.getAdapter()).empty();
            } else {
                // A null cursor from the server ends paging.
                if (timelineFeedsResponse.next == null) {
                    hasNext = false;
                } else {
                    // The stored cursor is replaced only when none is stored or the new one sorts
                    // lower; for example, a stored "b" is replaced by "a" but kept when "c"
                    // arrives.
                    if (next == null || next.compareTo(timelineFeedsResponse.next) > 0) {
                        hasNext = true;
                        next = timelineFeedsResponse.next;
                    }
                }
                List<TimelineFeedItem> events = new ArrayList<>();
                if (timelineFeedsResponse.feeds != null) {
                    for (TimelineFeedItem item : timelineFeedsResponse.feeds) {
                        // Feeds without a feedType are dropped before they reach the adapter.
                        if (item.feedType != null) {
                            events.add(item);
                        }
                    }
                }
                ((TimelineFeedAdapter) recyclerView.getAdapter()).addItems(events);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Shared by every way a load can finish; it clears the guard flag and all three loading
     * indicators.
     */
    private void endLoading() {
        isLoading = false;
        if (recyclerView != null) {
            swipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            ((TimelineFeedAdapter) recyclerView.getAdapter()).setLoading(false);
        }
    }

    @Override
    public void onRefresh() {
        ((TimelineFeedAdapter) recyclerView.getAdapter()).clearItem();
        // With next back at null, the next response is treated as a first page again, so an empty
        // result shows the empty state.
        next = null;
        hasNext = true;
        loadGeneration++;
        // Cleared even while a request is in flight, because the loadGeneration increment above
        // makes that request's callback return early.
        isLoading = false;
        getTimelineFeedItems();
    }
}
