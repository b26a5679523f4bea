/*
 * Lists the pending member requests of one community, fetched 20 per page from
 * CommunitiesService.memberRequestsIndex as the user scrolls. onCreate builds the adapter with the
 * community key and this activity as its interaction listener, and an EndlessScrollListener whose
 * onLoadMore calls getData with the next page. The empty message is shown when the first page
 * comes back empty, or when the adapter reports through onChangeRequestCount that no requests
 * remain. Nothing in this code hides the message again once it is shown.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.adapters.CommunityMemberRequestAdapter;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesMemberRequestsIndex;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityMemberRequestsActivity extends AppCompatActivity implements EndlessScrollListener
        .OnLoadMoreListener, CommunityMemberRequestAdapter.OnCommunityMemberRequestAdapterAdapterInteractionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_message_text_view)
    AppCompatTextView emptyMessageTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Page size sent with every request, so page n covers items 20*(n-1)+1 to 20*n, e.g. page 2
     * covers items 21 to 40.
     */
    private static final int PER_PAGE = 20;

    private String communityKeyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_member_requests);
        ButterKnife.bind(this);
        Tracker.tracking("CommunityMemberRequests/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_community_member_requests);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Callers must put the key under ExtraKeys.COMMUNITY_KEY_NAME.toString(); if it is
        // missing, null is sent as the community key.
        communityKeyName = getIntent().getStringExtra(ExtraKeys.COMMUNITY_KEY_NAME.toString());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        EndlessScrollListener scrollListener = new EndlessScrollListener(5, layoutManager);
        scrollListener.setOnLoadMoreListener(this);
        // The adapter gets the community key and this listener so it can report count changes back
        // through onChangeRequestCount.
        CommunityMemberRequestAdapter adapter = new CommunityMemberRequestAdapter(this, communityKeyName, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnScrollListener(scrollListener);

        getData(1);
    }

    /**
     * The loading flag is cleared on every path: success, non-2xx and transport failure.
     */
    private void getData(final int page) {
        ((CommunityMemberRequestAdapter) recyclerView.getAdapter()).setLoading(true);
        NetworkManager
                .instance()
                .service(CommunitiesService.class)
                .memberRequestsIndex(communityKeyName, PER_PAGE, page).enqueue(new Callback<CommunitiesMemberRequestsIndex>() {
            @Override
            public void onResponse(Call<CommunitiesMemberRequestsIndex> call, Response<CommunitiesMemberRequestsIndex>
                    response) {
                ((CommunityMemberRequestAdapter) recyclerView.getAdapter()).setLoading(false);
                // A non-2xx response adds nothing and leaves the list as it was.
                if (response.isSuccessful()) {
                    ((CommunityMemberRequestAdapter) recyclerView.getAdapter()).addRequests(response.body()
                            .memberRequests);
                    // Only the first page decides emptiness; an empty later page just means the
                    // list has ended.
                    if (page == 1) {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                        if (response.body().memberRequests.size() == 0) {
                            emptyMessageTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommunitiesMemberRequestsIndex> call, Throwable t) {
                ((CommunityMemberRequestAdapter) recyclerView.getAdapter()).setLoading(false);
            }
        });
    }

    @Override
    public void onLoadMore(int currentPage) {
        getData(currentPage);
    }

    /**
     * Called by the adapter with its current request count; only zero matters here.
     */
    @Override
    public void onChangeRequestCount(int count) {
        if (count == 0) {
            emptyMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Home goes through onBackPressed only when the superclass did not handle the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    onBackPressed();
                    return true;
                }
            }
        }
        return false;
    }

    public enum ExtraKeys {
        COMMUNITY_KEY_NAME,
    }
}
