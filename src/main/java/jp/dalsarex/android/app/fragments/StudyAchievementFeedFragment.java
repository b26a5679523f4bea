/*
 * Shows a paged feed of study achievement events in a pull-to-refresh list, for the timeline kind
 * and parameter fixed in the arguments bundle by the factory methods. onCreate reads the arguments
 * and builds one Retrofit callback shared by every request, and onCreateView resets the paging
 * state and asks for the first page. getTimelineFeedItems sends each page request, guarded by
 * isLoading and hasNext, and the callback passes the result to processingResponse and then
 * endLoading, which advance the next cursor, append rows and clear the loading state. Scrolling
 * near the end, pull-to-refresh and returning from an event's detail screen drive further loads or
 * single-row updates.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.TimelineEventDetailActivity;
import jp.dalsarex.android.app.adapters.TimelineFeedAdapter;
import jp.dalsarex.android.app.enums.TimelineType;
import jp.dalsarex.android.app.models.TimelineFeedItem;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyAchievementsService;
import jp.dalsarex.android.app.network.apis.TimelineFeedsResponse;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyAchievementFeedFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener {

    private enum ArgKey {
        TIMELINE_TYPE,
        PARAMETER,
        TOP_PADDING,
        IS_POPULAR,
    }

    /**
     * Selects the ALL timeline, whose request sends only the cursor and no parameter.
     */
    public static StudyAchievementFeedFragment newInstance(boolean topPadding) {
        return newInstance(TimelineType.ALL, null, topPadding);
    }

    public static StudyAchievementFeedFragment newInstanceUser(@NonNull String username, boolean topPadding) {
        return newInstance(TimelineType.USER, username, topPadding);
    }

    /**
     * The username is stored as the parameter, but the FRIENDS branch of getTimelineFeedItems
     * sends an empty string in its place.
     */
    public static StudyAchievementFeedFragment newInstanceFriend(@NonNull String username, boolean topPadding) {
        return newInstance(TimelineType.FRIENDS, username, topPadding);
    }

    public static StudyAchievementFeedFragment newInstanceStudyGoal(@NonNull String studyGoalKey,
                                                                    boolean topPadding) {
        return newInstance(TimelineType.STUDY_GOAL, studyGoalKey, topPadding);
    }

    /**
     * Every factory method ends here; onCreate reads the values back under the same ArgKey names,
     * so renaming a key here means renaming it there too.
     */
    public static StudyAchievementFeedFragment newInstance(@NonNull TimelineType timelineType,
                                                           @Nullable String parameter,
                                                           boolean topPadding) {
        StudyAchievementFeedFragment fragment = new StudyAchievementFeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ArgKey.TIMELINE_TYPE.toString(), timelineType);
        args.putSerializable(ArgKey.PARAMETER.toString(), parameter);
        args.putBoolean(ArgKey.TOP_PADDING.toString(), topPadding);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by a parent fragment (see onAttach) that receives each vertical scroll delta in
     * pixels, as RecyclerView.onScrolled reports it.
     */
    public interface OnStudyAchievementFeedFragmentInteractionListener {
        void onScroll(int dy);
    }

    private OnStudyAchievementFeedFragmentInteractionListener listener;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private TimelineType timelineType;
    private String parameter;
    /**
     * One instance serves every page request; it is built in onCreate, so it exists before
     * onCreateView sends the first request.
     */
    private Callback<TimelineFeedsResponse> callback;
    /**
     * The most recent request, kept so onRefresh and onCreateView can cancel it before starting
     * over.
     */
    private Call<TimelineFeedsResponse> feedsCall;
    private Unbinder unbinder;

    /**
     * Set when a request is sent and cleared in endLoading; it keeps the scroll listener from
     * sending overlapping requests.
     */
    private boolean isLoading;
    private boolean topPadding;

    private StudyAchievementsService studyAchievementsService;
    /**
     * Row last tapped; onResume refreshes or removes it after the detail screen closes. It is not
     * cleared afterwards, so each later resume fetches it again.
     */
    private TimelineFeedItem selectedItem;
    /**
     * Paging cursor taken from the last response; null means the next request asks for the first
     * page.
     */
    private String next;
    /**
     * Becomes false once a response carries no next cursor, which stops further requests until
     * onRefresh or a new view sets it back.
     */
    private boolean hasNext;

    public StudyAchievementFeedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            timelineType = (TimelineType) getArguments().getSerializable(
                    ArgKey.TIMELINE_TYPE.toString());
            parameter = getArguments().getString(
                    ArgKey.PARAMETER.toString());
            topPadding = getArguments().getBoolean(
                    ArgKey.TOP_PADDING.toString());
        }

        studyAchievementsService = NetworkManager.instance().service(StudyAchievementsService.class);
        // onResponse ends with endLoading even on an HTTP error status, so a failed page can be
        // requested again by scrolling.
        callback = new Callback<TimelineFeedsResponse>() {
            @Override
            public void onResponse(Call<TimelineFeedsResponse> call, Response<TimelineFeedsResponse> response) {
                if (response.isSuccessful())
                    processingResponse(response.body());
                endLoading();
            }

            @Override
            public void onFailure(Call<TimelineFeedsResponse> call, Throwable t) {
                // A cancelled call comes from onRefresh or onCreateView, which have already reset
                // isLoading and sent a new request; calling endLoading here would clear isLoading
                // while that new request is still pending.
                if (call.isCanceled()) {
                    return;
                }
                endLoading();
            }
        };
        hasNext = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline_feed, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Used below to turn dp sizes into pixels.
        float density = DisplayMetricsUtils.getDisplayMetrics(getContext()).density;

        this.swipeRefreshLayout.setOnRefreshListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);

        final TimelineFeedAdapter timelineFeedAdapter = new TimelineFeedAdapter(
                getContext(), (v, position, timelineFeedItem) -> {
                    selectedItem = timelineFeedItem;

                    final Intent intent =
                            TimelineEventDetailActivity.createIntent(getContext(),
                                    selectedItem.feedType, selectedItem.eventId());
                    getContext().startActivity(intent);
                });
        this.recyclerView.setAdapter(timelineFeedAdapter);

        // At density 2.0 the top padding is 80 px and the refresh spinner moves from 80 px down to
        // 128 + 80 = 208 px, so it starts below the padded area; the bottom padding is 16 px.
        if (topPadding) {
            final int paddingHeight = Math.round(40 * density);
            this.swipeRefreshLayout.setProgressViewOffset(false, paddingHeight, Math.round(64 * density) + paddingHeight);
            this.recyclerView.setPadding(0, paddingHeight, 0, Math.round(8 * density));
        }

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (listener != null)
                    listener.onScroll(dy);

                final LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();

                // Load the next page when nearing the end of the list
                if (layoutManager.findLastVisibleItemPosition() >=
                        timelineFeedAdapter.getItemCount() - 5) {
                    // With 30 rows this fires once the last visible index reaches 25, and again on
                    // every later scroll event; getTimelineFeedItems ignores the calls while a
                    // request is pending or hasNext is false.
                    getTimelineFeedItems();
                }
            }
        });

        // The adapter is new and empty, so paging starts again from the first page. A request
        // still in flight for the old list is cancelled.
        if (feedsCall != null) {
            feedsCall.cancel();
        }
        isLoading = false;
        next = null;
        hasNext = true;
        getTimelineFeedItems();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, but does nothing until a row has been tapped.
        if (selectedItem != null) {
            final int eventId = selectedItem.eventId();
            // A row whose event id is -1 is not refreshed here.
            if (eventId != -1) {
                // The fetch runs on a new thread and its result is delivered on the main thread,
                // so the adapter is changed on the UI thread.
                TimelineItem.show(eventId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TimelineItem>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // recyclerView is null after onDestroyView, because ButterKnife's
                                // unbind clears bound fields, so a late result is dropped. A 404
                                // means the event no longer exists and its row is removed; other
                                // errors leave the row unchanged.
                                if (e instanceof HttpException && recyclerView != null) {
                                    final HttpException error = (HttpException) e;
                                    if (error.code() == 404) {
                                        final TimelineFeedAdapter adapter =
                                                (TimelineFeedAdapter) recyclerView.getAdapter();
                                        adapter.removeItem(selectedItem);
                                    }
                                }
                            }

                            @Override
                            public void onNext(TimelineItem eventDetailItem) {
                                if (recyclerView != null) {
                                    final TimelineFeedAdapter adapter =
                                            (TimelineFeedAdapter) recyclerView.getAdapter();
                                    // Replaces the stale row with the freshly fetched details.
                                    adapter.updateItem(selectedItem, eventDetailItem);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Fragment parent = getParentFragment();
        // Only the parent fragment is checked; without a matching parent, listener stays null and
        // scroll deltas are not forwarded.
        if (parent instanceof OnStudyAchievementFeedFragmentInteractionListener) {
            listener = (OnStudyAchievementFeedFragmentInteractionListener) parent;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which the null checks on recyclerView in
        // the callbacks rely on.
        unbinder.unbind();
    }

    private void getTimelineFeedItems() {
        if (!isLoading && hasNext) {
            isLoading = true;

            // Only later pages turn on the adapter's loading row; the first request shows none.
            if (next != null) {
                ((TimelineFeedAdapter) recyclerView.getAdapter()).setLoading(true);
            }

            // Each branch stores the call in feedsCall before enqueuing it, so onRefresh or
            // onCreateView can cancel it.
            switch (timelineType) {
                case ALL:
                    (feedsCall = studyAchievementsService.feeds(next)).enqueue(callback);
                    break;
                case USER:
                    (feedsCall = studyAchievementsService.feeds("user", parameter, next)).enqueue(callback);
                    break;
                case FRIENDS:
                    (feedsCall = studyAchievementsService.feeds("friends", "", next)).enqueue(callback);
                    break;
                case STUDY_GOAL:
                    (feedsCall = studyAchievementsService.feeds("study_goal", parameter, next)).enqueue(callback);
                    break;
                default:
                    break;
            }
        }
    }

    private void processingResponse(TimelineFeedsResponse timelineFeedsResponse) {
        if (recyclerView != null) {
            // An empty or null first page makes the adapter show its empty state; next and hasNext
            // are left as they were.
            if (next == null && (timelineFeedsResponse.feeds == null || timelineFeedsResponse.feeds.size() == 0)) {
                ((TimelineFeedAdapter) recyclerView.getAdapter()).empty();
            } else {
                if (timelineFeedsResponse.next == null) {
                    hasNext = false;
                } else {
                    // A cursor is taken only when it sorts before the current one by
                    // String.compareTo: with current "20" and received "10" the result is positive
                    // and next becomes "10". An equal or later cursor leaves next unchanged, so
                    // the following request sends the same cursor again.
                    if (next == null || next.compareTo(timelineFeedsResponse.next) > 0) {
                        hasNext = true;
                        next = timelineFeedsResponse.next;
                    }
                }

                // Entries with a null feedType are dropped before they reach the adapter.
                List<TimelineFeedItem> events = new ArrayList<>();

                if (timelineFeedsResponse.feeds != null) {
                    for (TimelineFeedItem event : timelineFeedsResponse.feeds) {
                        if (event.feedType != null) {
                            events.add(event);
                        }
                    }
                }
                ((TimelineFeedAdapter) recyclerView.getAdapter()).addItems(events);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    private void endLoading() {
        // isLoading is always reset. The views are only touched while they exist.
        isLoading = false;
        if (recyclerView != null) {
            swipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            ((TimelineFeedAdapter) recyclerView.getAdapter()).setLoading(false);
        }
    }

    /**
     * Clears the list and the cursor so paging starts again from the first page. A request still
     * in flight is cancelled first.
     */
    @Override
    public void onRefresh() {
        if (feedsCall != null) {
            feedsCall.cancel();
        }
        // Reset here because the cancelled call's onFailure returns early and never clears it;
        // otherwise the guard in getTimelineFeedItems would block the new request.
        isLoading = false;
        ((TimelineFeedAdapter) recyclerView.getAdapter()).clearItem();
        this.next = null;
        this.hasNext = true;
        getTimelineFeedItems();
    }
}
