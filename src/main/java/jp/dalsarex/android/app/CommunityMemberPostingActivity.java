/*
 * Shows a paged list of users fetched with the stored username as the friend filter, lets the user
 * check some, and posts the checked usernames to one community. onCreate wires the RecyclerView,
 * the adapter and an EndlessScrollListener whose onLoadMore callback feeds page numbers into
 * getData. getData fetches one page off the main thread and appends it to the adapter on the main
 * thread. The toolbar button collects the checked users, logs counts to Tracker, then finishes
 * straight away when none are checked or sends a posting request behind the loading mask. A failed
 * request shows an alert whose OK hides the mask so the user can try again.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.adapters.CommunityMemberPostingAdapter;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.network.apis.CommunitiesUsernamesRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own load-more listener, so the scroll listener's callback reaches getData in this
 * activity.
 */
public class CommunityMemberPostingActivity extends AppCompatActivity implements EndlessScrollListener
        .OnLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read once from the intent in onCreate and used as the community path value in the posting
     * request; it is null if the extra was not supplied.
     */
    private String communityKeyName;
    /**
     * Shared by every getData call: the filter, the flag and the page size are set once in
     * onCreate, and only the page number changes per request.
     */
    private UsersQueryParameters parameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_member_posting);
        ButterKnife.bind(this);
        Tracker.tracking("CommunityPosting/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_community_member_posting);
            toolbarButton.setText(R.string.invite);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // The extra key is the enum constant's name, so callers must put the value under
        // ExtraKeys.COMMUNITY_KEY_NAME.toString().
        communityKeyName = getIntent().getStringExtra(ExtraKeys.COMMUNITY_KEY_NAME.toString());
        parameters = new UsersQueryParameters();
        parameters.setFriend(Preferences.getUsername(this));
        parameters.setIncludeRecentRecordSeconds(true);
        parameters.setPerPage(20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Built with 5 and the same layout manager the RecyclerView uses; it reports new page
        // numbers through onLoadMore.
        EndlessScrollListener scrollListener = new EndlessScrollListener(5, layoutManager);
        scrollListener.setOnLoadMoreListener(this);
        CommunityMemberPostingAdapter adapter = new CommunityMemberPostingAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnScrollListener(scrollListener);

        // Page numbering starts at 1; getData treats page 1 as the first page and scrolls to the
        // top for it.
        getData(1);

        // Hidden at once rather than after the first page arrives; while the list loads, the
        // adapter's loading flag shows progress instead.
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * The adapter's loading flag is set before the request and cleared in both onNext and onError,
     * so a failed page does not leave the list stuck in the loading state.
     */
    private void getData(final int page) {
        ((CommunityMemberPostingAdapter) recyclerView.getAdapter()).setLoading(true);
        parameters.setPage(page);
        // Subscribes on a new thread and observes on the main thread, so the adapter and layout
        // manager are only touched on the UI thread.
        User.index(parameters).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Observer<Pair<List<User>, Boolean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ((CommunityMemberPostingAdapter) recyclerView.getAdapter()).setLoading(false);
            }

            // Only the list half of the pair is appended; the Boolean half is not read here.
            @Override
            public void onNext(Pair<List<User>, Boolean> listBooleanPair) {
                ((CommunityMemberPostingAdapter) recyclerView.getAdapter()).addFriends(listBooleanPair.first);
                ((CommunityMemberPostingAdapter) recyclerView.getAdapter()).setLoading(false);
                if (page == 1) {
                    recyclerView.getLayoutManager().scrollToPosition(0);
                }
            }
        });

    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        final CommunitiesUsernamesRequest request = new CommunitiesUsernamesRequest();
        request.usernames = new ArrayList<String>();
        for (User friend : ((CommunityMemberPostingAdapter) recyclerView.getAdapter()).checkedFriends()) {
            request.usernames.add(friend.username);
        }

        // Example: 3 checked users with 21 adapter items gives Count "3" and DisplayCount "20".
        // Rate uses integer division, so 3/21 gives "0", and it is "1" only when the checked count
        // reaches the item count.
        String count = String.valueOf(request.usernames.size());
        String displayCount = String.valueOf(recyclerView.getAdapter().getItemCount() - 1);
        String rate = (recyclerView.getAdapter().getItemCount() == 0) ? "0" : String.valueOf(request.usernames.size()
                / recyclerView.getAdapter().getItemCount());
        Map<String, String> options = new HashMap<>();
        options.put("Count", count);
        options.put("DisplayCount", displayCount);
        options.put("Rate", rate);
        options.put("Summary", count + "/" + displayCount + "/" + rate);
        Tracker.tracking("CommunityPosting/Posting", options);

        // Tracking runs before this check, so pressing the button with nothing checked is still
        // logged before the screen closes.
        if (request.usernames.size() == 0) {
            finish();
            return;
        }
        // The mask stays visible until the screen finishes or the alert's OK hides it.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(CommunitiesService.class).posting(communityKeyName, request).enqueue(new
                Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A response outside the 2xx range counts as failure and shows the same alert as a
                // transport error.
                if (response.isSuccessful()) {
                    finish();
                } else {
                    showNetworkAlert();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showNetworkAlert();
            }
        });
    }

    /**
     * Hiding the mask on OK gives control back to the user, who can press the button again to
     * resend.
     */
    private void showNetworkAlert() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadingMask.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore(int currentPage) {
        getData(currentPage);
    }

    /**
     * The home button shows the close icon set in onCreate and is handled through onBackPressed,
     * but only when the superclass did not handle the item.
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

    /**
     * Its constant names are used as intent extra keys.
     */
    public enum ExtraKeys {
        COMMUNITY_KEY_NAME,
    }
}
