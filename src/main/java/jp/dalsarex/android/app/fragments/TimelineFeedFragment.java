/*
 * Shows a cursor-paged timeline feed in a RecyclerView with pull-to-refresh. The TimelineType and
 * parameter from the arguments choose which TimelineFeedsService endpoint getTimelineFeedItems
 * calls. The next cursor from each response is sent back to get the following page, until a
 * response has no cursor. The shared callback passes results to processingResponse and ends in
 * endLoading, except for cancelled calls, while isLoading allows only one request at a time. An
 * opened item is kept in selectedItem so that onResume can reload it and update or remove its row,
 * and scroll deltas go to a parent fragment that implements OnTimelineFragmentInteractionListener.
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
import jp.dalsarex.android.app.network.apis.TimelineFeedsResponse;
import jp.dalsarex.android.app.network.apis.TimelineFeedsService;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineFeedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound in onCreateView and set back to null by unbinder.unbind in onDestroyView. The
     * recyclerView != null checks in the callbacks rely on this to detect a destroyed view.
     */
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Bundle keys are the constant names, obtained through toString.
     */
    private enum ArgKey {
        TIMELINE_TYPE,
        PARAMETER,
        TOP_PADDING,
        IS_POPULAR
    }

    private boolean topPadding;
    private boolean isLoading;
    /**
     * Turns false once a response has no next cursor. Paging then stops until onRefresh or a new
     * view sets it back to true.
     */
    private boolean hasNext;
    /**
     * Cursor for the next page; null means the first page is requested.
     */
    private String next;
    private String parameter;
    /**
     * The item last opened from the list; onResume reloads it after the detail screen is closed.
     */
    private TimelineFeedItem selectedItem;
    private TimelineType timelineType;

    /**
     * Created once in onCreate and reused for every request, across view rebuilds.
     */
    private Callback<TimelineFeedsResponse> callback;
    /**
     * The most recent request, kept so onRefresh and onDestroyView can cancel it.
     */
    private Call<TimelineFeedsResponse> feedsCall;
    private TimelineFeedsService timelineFeedsService;
    private OnTimelineFragmentInteractionListener listener;
    private Unbinder unbinder;

    public static TimelineFeedFragment newInstance(boolean topPadding) {
        return newInstance(TimelineType.ALL, null, topPadding);
    }

    public static TimelineFeedFragment newInstanceUser(@NonNull String username, boolean topPadding) {
        return newInstance(TimelineType.USER, username, topPadding);
    }

    public static TimelineFeedFragment newInstanceFriend(@NonNull String username, boolean topPadding) {
        return newInstance(TimelineType.FRIENDS, username, topPadding);
    }

    public static TimelineFeedFragment newInstanceStudyGoal(@NonNull String studyGoalKey, boolean topPadding) {
        return newInstance(TimelineType.STUDY_GOAL, studyGoalKey, topPadding);
    }

    public static TimelineFeedFragment newInstanceLerningMaterial(@NonNull String materialCode, boolean topPadding) {
        return newInstance(TimelineType.LEARNING_MATERIAL, materialCode, topPadding);
    }

    public static TimelineFeedFragment newInstanceCommunity(@NonNull String communityKeyName, boolean topPadding) {
        return newInstance(TimelineType.COMMUNITY, communityKeyName, topPadding);
    }

    public static TimelineFeedFragment newInstanceTag(@NonNull String tagName, boolean topPadding) {
        return newInstance(TimelineType.TAG, tagName, topPadding);
    }

    public static TimelineFeedFragment newInstance(@NonNull TimelineType timelineType, @Nullable String parameter, boolean topPadding) {
        TimelineFeedFragment fragment = new TimelineFeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ArgKey.TIMELINE_TYPE.toString(), timelineType);
        // The parameter is stored with putSerializable and read back with getString in onCreate.
        // This works because the stored value is a String or null.
        args.putSerializable(ArgKey.PARAMETER.toString(), parameter);
        args.putBoolean(ArgKey.TOP_PADDING.toString(), topPadding);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            timelineType = (TimelineType) getArguments().getSerializable(ArgKey.TIMELINE_TYPE.toString());
            parameter = getArguments().getString(ArgKey.PARAMETER.toString());
            topPadding = getArguments().getBoolean(ArgKey.TOP_PADDING.toString());
        }
        timelineFeedsService = NetworkManager.instance().service(TimelineFeedsService.class);
        callback = new Callback<TimelineFeedsResponse>() {
            @Override
            public void onResponse(Call<TimelineFeedsResponse> call, Response<TimelineFeedsResponse> response) {
                if (response.isSuccessful()) {
                    processingResponse(response.body());
                }
                endLoading();
            }

            @Override
            public void onFailure(Call<TimelineFeedsResponse> call, Throwable t) {
                // Cancelled calls come from onRefresh or onDestroyView, which reset isLoading
                // themselves. Running endLoading here could clear isLoading and the refresh
                // spinner while the replacement request is still running.
                if (call.isCanceled()) {
                    return;
                }
                endLoading();
            }
        };
        // hasNext starts as true so the first getTimelineFeedItems call goes through.
        hasNext = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline_feed, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The density converts the dp sizes used for the top padding below into pixels.
        float density = DisplayMetricsUtils.getDisplayMetrics(getContext()).density;

        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is made for every view, which is why onDestroyView resets the cursor so
        // that the list starts again from the first page.
        final TimelineFeedAdapter timelineFeedAdapter = new TimelineFeedAdapter(getContext(),
                new TimelineFeedAdapter.OnClickItemListener() {
                    @Override
                    public void onClick(View view, int position, TimelineFeedItem timelineFeedItem) {
                        // Stored before the detail activity opens so that onResume can reload this
                        // item.
                        selectedItem = timelineFeedItem;
                        Intent intent = TimelineEventDetailActivity.createIntent(getContext(),
                                selectedItem.feedType, selectedItem.eventId());
                        getContext().startActivity(intent);
                    }
                });
        recyclerView.setAdapter(timelineFeedAdapter);
        if (topPadding) {
            // At density 2.0 the list gets 80 px of top padding, and the refresh spinner's offset
            // runs from 80 px to 128 + 80 = 208 px.
            int paddingHeight = Math.round(40 * density);
            swipeRefreshLayout.setProgressViewOffset(false, paddingHeight, Math.round(64 * density) + paddingHeight);
            recyclerView.setPadding(0, paddingHeight, 0, 0);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (listener != null) {
                    // Every scroll delta is passed to the parent listener found in onAttach,
                    // before the load check runs.
                    listener.onTimelineFragmentScroll(dy);
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads more once the last visible position reaches itemCount - 10 or beyond.
                // For example, with 30 rows it fires when position 20 or later is the last visible one.
                // Repeats during a request are ignored by getTimelineFeedItems.
                if ((timelineFeedAdapter.getItemCount() - 10) <= linearLayoutManager.findLastVisibleItemPosition()) {
                    getTimelineFeedItems();
                }
            }
        });
        // Requests the first page as soon as the view is built.
        getTimelineFeedItems();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, but only does work after an item has been
        // opened.
        if (selectedItem != null) {
            int eventId = selectedItem.eventId();
            // An eventId of -1 is skipped, and no reload is made for it.
            if (eventId != -1) {
                // The lookup runs on a new thread, and its results arrive on the main thread,
                // where the adapter can be changed.
                TimelineItem.show(eventId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TimelineItem>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A 404 removes the row, and other errors leave it in place; the
                                // null check skips the update once the view has been destroyed.
                                if (e instanceof HttpException && recyclerView != null) {
                                    HttpException error = (HttpException) e;
                                    if (error.code() == 404) {
                                        ((TimelineFeedAdapter) recyclerView.getAdapter()).removeItem(selectedItem);
                                    }
                                }
                            }

                            @Override
                            public void onNext(TimelineItem timelineItem) {
                                // The row is replaced with the reloaded item only while a view
                                // exists.
                                if (recyclerView != null) {
                                    ((TimelineFeedAdapter) recyclerView.getAdapter()).updateItem(selectedItem, timelineItem);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // Only the parent fragment is checked; if it does not implement the interface, scroll
        // deltas are not reported and the hosting activity is not considered.
        if (parent instanceof OnTimelineFragmentInteractionListener) {
            listener = (OnTimelineFragmentInteractionListener) parent;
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
        // unbind sets the bound views to null, which stops processingResponse, endLoading and the
        // onResume observer from touching the old view.
        unbinder.unbind();
        // The in-flight request is cancelled and the paging state is reset, so the next
        // onCreateView starts from the first page with hasNext set to true.
        if (feedsCall != null) {
            feedsCall.cancel();
        }
        isLoading = false;
        next = null;
        hasNext = true;
    }

    private void getTimelineFeedItems() {
        // isLoading blocks overlapping requests from repeated scroll events, and hasNext stops
        // paging after the last page.
        if (!isLoading && hasNext) {
            isLoading = true;
            // The adapter's loading row appears only for later pages, when a cursor exists; the
            // first page does not show it.
            if (next != null) {
                ((TimelineFeedAdapter) recyclerView.getAdapter()).setLoading(true);
            }
            // ALL ignores parameter. Every other type passes it on: the username, goal key,
            // material code, community key name or tag name given to the matching newInstance
            // method.
            switch (timelineType) {
                case ALL:
                    (feedsCall = timelineFeedsService.show(next, null)).enqueue(callback);
                    break;
                case USER:
                    (feedsCall = timelineFeedsService.user(parameter, next, null)).enqueue(callback);
                    break;
                case FRIENDS:
                    (feedsCall = timelineFeedsService.friends(parameter, next, null)).enqueue(callback);
                    break;
                case STUDY_GOAL:
                    (feedsCall = timelineFeedsService.studyGoal(parameter, next, null)).enqueue(callback);
                    break;
                case LEARNING_MATERIAL:
                    (feedsCall = timelineFeedsService.learningMaterial(parameter, next, null)).enqueue(callback);
                    break;
                case COMMUNITY:
                    (feedsCall = timelineFeedsService.community(parameter, next, null)).enqueue(callback);
                    break;
                case TAG:
                    (feedsCall = timelineFeedsService.tag(parameter, next, null)).enqueue(callback);
                    break;
            }
        }
    }

    private void processingResponse(TimelineFeedsResponse timelineFeedsResponse) {
        if (recyclerView != null) {
            // A missing cursor ends paging, and next keeps the previous cursor, which is not used
            // again until onRefresh or onDestroyView clears it.
            if (timelineFeedsResponse.next == null) {
                hasNext = false;
            } else {
                next = timelineFeedsResponse.next;
            }
            List<TimelineFeedItem> events = new ArrayList<>();
            if (timelineFeedsResponse.feeds != null) {
                for (TimelineFeedItem item : timelineFeedsResponse.feeds) {
                    // Items without a feedType are dropped, and a null feeds list adds no rows.
                    if (item.feedType != null) {
                        events.add(item);
                    }
                }
            }
            ((TimelineFeedAdapter) recyclerView.getAdapter()).addItems(events);
            // Hides the pull-to-refresh spinner as soon as data arrives; endLoading hides it again
            // for every non-cancelled outcome.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void endLoading() {
        // Does nothing once the view is gone, because onDestroyView has already reset isLoading.
        if (recyclerView != null) {
            isLoading = false;
            swipeRefreshLayout.setRefreshing(false);
            // No code here makes the progress bar visible again, so after the first finished
            // request it stays hidden.
            progressBar.setVisibility(View.GONE);
            ((TimelineFeedAdapter) recyclerView.getAdapter()).setLoading(false);
        }
    }

    /**
     * Clears the list and the cursor, then requests the first page again. A request still in
     * flight is cancelled first.
     */
    @Override
    public void onRefresh() {
        if (feedsCall != null) {
            feedsCall.cancel();
        }
        // Reset here because the cancelled call skips endLoading; without it, the guard in
        // getTimelineFeedItems would block the new request.
        isLoading = false;
        ((TimelineFeedAdapter) recyclerView.getAdapter()).clearItem();
        next = null;
        hasNext = true;
        getTimelineFeedItems();
    }

    /**
     * Implemented by a parent fragment to receive each vertical scroll delta dy from the list.
     */
    public interface OnTimelineFragmentInteractionListener {
        void onTimelineFragmentScroll(int dy);
    }
}
