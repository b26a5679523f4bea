/*
 * Shows a paged list of a community's members, whose key name arrives as an intent extra. onCreate
 * sets up the query parameters and the recycler view, then loads page 1. Later pages are requested
 * when the endless scroll listener calls onLoadMore. Each page is fetched by getData on a new
 * thread and appended to the adapter on the main thread.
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

import java.util.List;

import jp.dalsarex.android.app.adapters.CommunityMemberManagementAdapter;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityMemberManagementActivity extends AppCompatActivity implements EndlessScrollListener.OnLoadMoreListener {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    /**
     * One query object is reused by every fetch; getData changes only its page number.
     */
    private UsersQueryParameters parameters;

    public enum ExtraKeys {
        COMMUNITY_KEY_NAME
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_member_management);
        ButterKnife.bind(this);
        Tracker.tracking("CommunityMemberManagement/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.title_activity_community_member_management);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The extra's key is the enum constant's toString, "COMMUNITY_KEY_NAME", so callers must
        // put the value under that same string.
        String communityKeyName = getIntent().getStringExtra(ExtraKeys.COMMUNITY_KEY_NAME.toString());
        parameters = new UsersQueryParameters();
        parameters.setCommunity(communityKeyName);
        // Each request asks for this community's members with recent record seconds included, 20
        // per page.
        parameters.setIncludeRecentRecordSeconds(true);
        parameters.setPerPage(20);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        EndlessScrollListener scrollListener = new EndlessScrollListener(5, layoutManager);
        // This activity must be registered as the listener, or no page after the first is ever
        // requested.
        scrollListener.setOnLoadMoreListener(this);
        // The adapter receives the community key and the signed-in username read from Preferences.
        CommunityMemberManagementAdapter adapter = new CommunityMemberManagementAdapter(this, communityKeyName, Preferences.getUsername(this));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnScrollListener(scrollListener);

        getData(1);
    }

    private void getData(final int page) {
        ((CommunityMemberManagementAdapter) recyclerView.getAdapter()).setLoading(true);
        parameters.setPage(page);
        User.index(parameters).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<User>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CommunityMemberManagementAdapter) recyclerView.getAdapter()).setLoading(false);
                    }

                    @Override
                    public void onNext(Pair<List<User>, Boolean> listBooleanPair) {
                        ((CommunityMemberManagementAdapter) recyclerView.getAdapter()).setLoading(false);
                        ((CommunityMemberManagementAdapter) recyclerView.getAdapter()).addMembers(listBooleanPair.first);
                        // Only the first page scrolls back to the top; later pages keep the
                        // current scroll position while rows are added below.
                        if(page == 1) {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The page number comes from the scroll listener, so the order of pages depends on its
        // counting.
        getData(currentPage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation acts as back when the superclass did not consume the item.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
