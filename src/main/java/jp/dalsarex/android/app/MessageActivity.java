/*
 * Shows a paged list of messages, loading 20 per request and fetching the next page as the user
 * nears the bottom. onCreate sets up the ad banner, a footer spinner, the toolbar, and scroll and
 * pull-to-refresh listeners, then asks getData for page 1. getData runs Message.index on a new
 * thread and delivers results on the main thread, where they are appended to the adapter.
 * currentPage, isLoading and hasNext decide whether another load may start. Each refresh
 * increments sequenceNo so callbacks from requests started earlier are dropped. Tapping a row
 * opens its conversation, and the floating button opens friend selection.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.WrapperListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.MessageListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.models.Message;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.create_message_floating_action_button)
    FloatingActionButton createMessageFloatingActionButton;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * Footer row whose spinner shows only while a page after the first is loading; the first page
     * uses progressBar instead.
     */
    private ProgressListItemView footerView;
    private int currentPage;
    /**
     * Set while a request is in flight, so the scroll events that fire repeatedly do not start
     * duplicate requests; it is cleared on completion, on error or on refresh.
     */
    private boolean isLoading;
    /**
     * Taken from the second value of each response pair; once it is false, getData does nothing
     * until a refresh sets it back to true.
     */
    private boolean hasNext;
    /**
     * Generation counter for the list contents: each refresh increments it, and every request
     * captures the value that was current when it started.
     */
    private int sequenceNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        adDfpView.setOnAdLoadedListener(new AdDfpView.OnAdLoadedListener() {
            @Override
            public void onAdLoaded(boolean hasAd) {
                if (hasAd) {
                    adDfpView.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) createMessageFloatingActionButton.getLayoutParams();
                    // When an ad is present, the button is raised 66 dp above the bottom,
                    // converted to pixels by screen density; at a density of 3.0 that is 198 px.
                    lp.bottomMargin = (int) (66 * getResources().getDisplayMetrics().density);
                    createMessageFloatingActionButton.setLayoutParams(lp);
                }
                // The button is shown whether or not an ad arrived, once the ad view reports back.
                createMessageFloatingActionButton.show();
            }
        });
        adDfpView.setAd(AdDfp.MESSAGE);

        // Inflated with the list as parent for its layout params but not attached, because
        // addFooterView attaches it.
        footerView = (ProgressListItemView) LayoutInflater.from(this).inflate(R.layout.list_item_progress, listView, false);
        footerView.hideProgressBar();
        // Adding a footer makes the ListView wrap the adapter, which is why later code unwraps
        // getAdapter() through WrapperListAdapter before casting to MessageListAdapter. The false
        // flag makes the footer non-selectable.
        listView.addFooterView(footerView, null, false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_message);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;
        sequenceNo = 0;

        final MessageListAdapter adapter = new MessageListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads when fewer than five rows remain below the visible window, with the footer
                // counted in totalItemCount. For example, first 10, visible 6 and total 20 give 21
                // > 20, so a load starts. A total of 0 skips the load. The guard in getData
                // absorbs the many repeated calls per scroll.
                if (totalItemCount != 0 && ((firstVisibleItem + visibleItemCount) + 5) > totalItemCount) {
                    getData(sequenceNo);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting isLoading lets the new request start even while an older one is still
                // running. Incrementing sequenceNo makes that older request's callbacks return
                // early, so its items never reach the cleared adapter.
                currentPage = 1;
                isLoading = false;
                hasNext = true;
                sequenceNo++;
                ((MessageListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter()).clear();
                getData(sequenceNo);
            }
        });

        getData(sequenceNo);
    }

    private void getData(final int sequenceNo) {
        // Skips when the last page has been reached or a request is still outstanding.
        if (!hasNext || isLoading) {
            return;
        }
        isLoading = true;
        // Pages after the first show the footer spinner; page 1 relies on the full-screen progress
        // bar or the refresh indicator.
        if (currentPage > 1) {
            footerView.showProgressBar();
        }
        Message.index(null, 20, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<Message>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        // A stale request leaves all state untouched, including currentPage and
                        // isLoading, which now belong to the newer request.
                        if (sequenceNo != MessageActivity.this.sequenceNo) {
                            return;
                        }
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (currentPage > 1) {
                            footerView.hideProgressBar();
                        }
                        // Advancing here rather than in onNext means a request that ends in
                        // onError is repeated for the same page on the next scroll.
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (sequenceNo != MessageActivity.this.sequenceNo) {
                            return;
                        }
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (currentPage > 1) {
                            footerView.hideProgressBar();
                        }
                    }

                    @Override
                    public void onNext(Pair<List<Message>, Boolean> listBooleanPair) {
                        // Ignore results of requests started before the latest refresh
                        if (sequenceNo != MessageActivity.this.sequenceNo) {
                            return;
                        }
                        hasNext = listBooleanPair.second;
                        ((MessageListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter()).addAll(listBooleanPair.first);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports false when the superclass consumed the item. Otherwise Up goes back and returns
        // true, and any other item is reported as not handled.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return false;
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The footer is non-selectable and no header is added, so taps reach only message rows,
        // and their positions match the inner adapter.
        Message message = ((MessageListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter()).getItem(position);
        // A non-null userOrganizations is passed as a new ArrayList, while null stays null.
        Intent intent = MessageConversationActivity.createIntent(
                this,
                message.username,
                message.nickname,
                message.disableReply,
                message.disableProfileView,
                message.allowSendImageMessage,
                message.badgeType,
                message.userOrganizations != null ? new ArrayList<>(message.userOrganizations) : null,
                message.studyGoal
        );
        startActivity(intent);
    }

    @OnClick(R.id.create_message_floating_action_button)
    void createMessageFloatingActionButtonClickListener() {
        Intent intent = new Intent(this, ChoiceFriendActivity.class);
        startActivity(intent);
    }

}
