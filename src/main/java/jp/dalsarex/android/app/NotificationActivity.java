/*
 * Shows the user's notifications in a RecyclerView, loading 20 per page as the list scrolls,
 * together with friend requests fetched once at start. onCreate records a screen event, loads the
 * ad, sets up the toolbar and list, then starts getNotification and getFriendRequest side by side.
 * getNotification runs Notification.index on a new thread and handles results on the main thread.
 * currentPage, isLoading and hasNext guard it, and it filters out incomplete notifications before
 * handing them to the adapter. The adapter's loading flag follows isLoading. getFriendRequest uses
 * a Retrofit callback and gives the adapter the requests and their total count.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.NotificationAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.NotificationType;
import jp.dalsarex.android.app.models.Notification;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.FriendRequestsIndexResponse;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;
import jp.dalsarex.android.app.network.apis.NotificationsIndexResponse;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * Next page to request, starting at 1; nothing in this class resets it.
     */
    private int currentPage;
    private boolean isLoading;
    /**
     * Set from the boolean in each response; once it is false, no further pages are requested.
     */
    private boolean hasNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        Tracker.tracking("Notification/Screen");

        adDfpView.setAd(AdDfp.NOTIFICATIONS);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_notification);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;

        NotificationAdapter adapter = new NotificationAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                NotificationAdapter adapter = (NotificationAdapter) recyclerView.getAdapter();
                // Loads when the last visible position is exactly three before the adapter's item
                // count; with 20 items that is position 17. Repeated hits while that row stays
                // last are absorbed by getNotification's guard.
                if (adapter.getItemCount() - 3 == linearLayoutManager.findLastVisibleItemPosition()) {
                    getNotification();
                }
            }
        });

        getNotification();
        getFriendRequest();
    }

    private void getNotification() {
        // No request is made when the last page has been reached or one is already running.
        if (!hasNext || isLoading) {
            return;
        }
        isLoading = true;
        ((NotificationAdapter) recyclerView.getAdapter()).setLoading(true);
        Notification.index(null, null, 20, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<NotificationsIndexResponse, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        ((NotificationAdapter) recyclerView.getAdapter()).setLoading(false);
                        // The page advances only on completion. onError leaves currentPage
                        // unchanged, so the next load asks for the same page again.
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        ((NotificationAdapter) recyclerView.getAdapter()).setLoading(false);
                    }

                    @Override
                    public void onNext(Pair<NotificationsIndexResponse, Boolean> listBooleanPair) {
                        // hasNext is read before filtering, so a page whose notifications are all
                        // dropped still lets paging continue.
                        hasNext = listBooleanPair.second;

                        // Builds a filtered copy in the original order, so only displayable
                        // notifications reach the adapter.
                        List<Notification> notifications = new ArrayList<>();
                        for (Notification notification : listBooleanPair.first.notifications) {
                            // Skip notifications without a type or data
                            if (notification.type == null || notification.data == null || !notification.data.hasData()) {
                                continue;
                            }
                            if (notification.type == NotificationType.LIKES_ON_TIMELINE_EVENT
                                    || notification.type == NotificationType.COMMENTS_ON_OWN_TIMELINE_EVENT) {
                                // Likes and comments are shown only when their event type is known
                                if (notification.data != null && notification.data.eventType != null) {
                                    notifications.add(notification);
                                }
                            } else {
                                notifications.add(notification);
                            }
                        }
                        ((NotificationAdapter) recyclerView.getAdapter()).addNotifications(notifications);
                    }
                });
    }

    private void getFriendRequest() {
        // Enqueued through Retrofit, whose callbacks run on the main thread on Android, so the
        // adapter is updated directly. This request runs independently of the notification paging,
        // so the two may finish in either order.
        NetworkManager.instance().service(FriendRequestsService.class).index(1, 1).enqueue(new retrofit2.Callback<FriendRequestsIndexResponse>() {
            @Override
            public void onResponse(Call<FriendRequestsIndexResponse> call, Response<FriendRequestsIndexResponse> response) {
                // Unsuccessful responses, like network failures, leave the adapter without friend
                // requests and show nothing to the user.
                if (response.isSuccessful()) {
                    FriendRequestsIndexResponse friendRequestsIndexResponse = response.body();
                    ((NotificationAdapter) recyclerView.getAdapter()).addFriendRequests(friendRequestsIndexResponse.friendRequests);
                    ((NotificationAdapter) recyclerView.getAdapter()).setFriendRequestCount(friendRequestsIndexResponse.totalItem);
                }
            }

            @Override
            public void onFailure(Call<FriendRequestsIndexResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes back, and the method returns true for every item, including ones this switch
        // does not match.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

}
