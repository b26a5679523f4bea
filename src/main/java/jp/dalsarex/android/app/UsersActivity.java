/*
 * Shows a paged list of users fetched through User.index, loading 20 per page as the user scrolls.
 * Intents built by createIntent carry a title, a DisplayType and serialized UsersQueryParameters.
 * onCreate reads them, sets up the list with a footer spinner and requests page 1. getData shares
 * currentPage, isLoading and hasNext with its Rx callbacks: it sets isLoading before the request,
 * onNext appends users and records whether more exist, and onCompleted advances the page. Tapping
 * a row opens UserDetailActivity for that user's username.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.WrapperListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.UserListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsersActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.users_list_view)
    ListView usersListView;
    /**
     * Row appended after the users; its spinner shows while pages after the first load, and the
     * full-screen progressBar covers page 1.
     */
    private ProgressListItemView footerView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.empty_message_text_view)
    AppCompatTextView emptyMessageTextView;

    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * Next page to request, starting at 1. It is advanced only in onCompleted, so a failed request
     * leaves it unchanged and the next scroll retries the same page.
     */
    private int currentPage;
    /**
     * Set while a request is in flight, so repeated onScroll calls start no second request.
     */
    private boolean isLoading;
    /**
     * Last has-next flag from the server; once it is false, getData stops requesting.
     */
    private boolean hasNext;

    private UsersQueryParameters parameters;

    public static final String KEY_DISPLAY_TYPE = "key_display_type";
    public static final String KEY_ACTIVITY_TITLE = "key_activity_title";
    public static final String KEY_QUERY_PARAMETERS = "key_query_parameters";
    private DisplayType displayType;

    /**
     * Builds UsersQueryParameters from the nullable filters and delegates to the other overload.
     * onCreate later forces includeBiography and includeRecentRecordSeconds to true, so the values
     * passed here for those two do not reach the request.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String activityTitle,
                                      @NonNull DisplayType displayType,
                                      @Nullable Boolean includeBiography,
                                      @Nullable Boolean includeRecentRecordSeconds,
                                      @Nullable String friend,
                                      @Nullable String using,
                                      @Nullable String community,
                                      @Nullable String studyGoal,
                                      @Nullable String tag,
                                      @Nullable String keyword) {
        UsersQueryParameters queryParameters = new UsersQueryParameters();
        queryParameters
                .setIncludeBiography(includeBiography)
                .setIncludeRecentRecordSeconds(includeRecentRecordSeconds)
                .setFriend(friend)
                .setUsing(using)
                .setCommunity(community)
                .setStudyGoal(studyGoal)
                .setTag(tag)
                .setKeyword(keyword);
        return createIntent(context, activityTitle, displayType, queryParameters);
    }

    /**
     * The parameters object travels as a Serializable extra, which onCreate casts back from
     * getSerializableExtra.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String activityTitle,
                                      @NonNull DisplayType displayType,
                                      @NonNull UsersQueryParameters queryParameters) {
        Intent intent = new Intent(context, UsersActivity.class);
        intent.putExtra(KEY_ACTIVITY_TITLE, activityTitle);
        intent.putExtra(KEY_DISPLAY_TYPE, displayType);
        intent.putExtra(KEY_QUERY_PARAMETERS, queryParameters);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        // Views must be bound before the ad, footer and list setup below touch them.
        ButterKnife.bind(this);

        adDfpView.setAd(AdDfp.FRIEND_LIST);

        footerView = (ProgressListItemView) LayoutInflater.from(this)
                .inflate(R.layout.list_item_progress, usersListView, false);
        footerView.hideProgressBar();
        // The footer is added before setAdapter, so the ListView wraps UserListAdapter in a
        // wrapper adapter; that is why getAdapter() is later cast to WrapperListAdapter. Passing
        // false makes the footer not selectable.
        usersListView.addFooterView(footerView, null, false);

        // Without a display type extra, the list falls back to DETAIL.
        if(getIntent().hasExtra(KEY_DISPLAY_TYPE)) {
            displayType = (DisplayType) getIntent().getSerializableExtra(KEY_DISPLAY_TYPE);
        } else {
            displayType = DisplayType.DETAIL;
        }
        parameters = (UsersQueryParameters) getIntent()
                .getSerializableExtra(KEY_QUERY_PARAMETERS);
        String activityTitle = getIntent().getStringExtra(KEY_ACTIVITY_TITLE);

        Tracker.tracking("Users/Screen", "Type", displayType.name());

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(activityTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;

        // These settings stay on the same object for every page request; only the page number is
        // set per request, in getData.
        parameters.setIncludeRecentRecordSeconds(true);
        parameters.setIncludeBiography(true);
        parameters.setPerPage(20);

        UserListAdapter adapter = new UserListAdapter(this, displayType);
        usersListView.setAdapter(adapter);
        usersListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads the next page once the last visible row is within five rows of the end.
                // Example: with totalItemCount 21 (20 users plus the footer) and 10 visible rows,
                // firstVisibleItem 6 gives 21, which is not above 21, so nothing happens; at 7 it
                // gives 22 and getData runs. getData's own guards drop calls that arrive during a
                // load.
                if (totalItemCount != 0 && firstVisibleItem + visibleItemCount + 5 > totalItemCount) {
                    getData();
                }
            }
        });
        // Loads page 1 without waiting for a scroll event.
        getData();
    }

    private void getData() {
        // When no further page exists or a load is already running, the call is a no-op.
        if (!hasNext || isLoading)
            return;

        isLoading = true;
        if(currentPage > 1) {
            footerView.showProgressBar();
        }
        parameters.setPage(currentPage);

        // The request runs on a new thread and its callbacks come back on the main thread, where
        // the views are updated. RxJava delivers onNext before onCompleted, so currentPage still
        // holds the requested page inside onNext.
        User.index(parameters)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<User>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        if(currentPage > 1) {
                            footerView.hideProgressBar();
                        }
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        if(currentPage > 1) {
                            footerView.hideProgressBar();
                        }
                    }

                    @Override
                    public void onNext(Pair<List<User>, Boolean> listBooleanPair) {
                        // first holds this page's users and second whether another page exists.
                        hasNext = listBooleanPair.second;
                        // An empty first page shows a message instead of rows: MY_FRIEND gets the
                        // zero-friend text and every other type gets the not-found text. An empty
                        // later page goes to addAll with nothing to add.
                        if(currentPage == 1 && listBooleanPair.first.size() == 0) {
                            switch (displayType) {
                                case MY_FRIEND:
                                    emptyMessageTextView.setText(R.string.users_zero_friend);
                                    break;
                                case SIMPLE:
                                case DETAIL:
                                default:
                                    emptyMessageTextView.setText(R.string.users_not_found);
                                    break;
                            }
                            emptyMessageTextView.setVisibility(View.VISIBLE);
                        } else {
                            ((UserListAdapter) ((WrapperListAdapter) usersListView.getAdapter()).getWrappedAdapter())
                                    .addAll(listBooleanPair.first);
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
        }

        return true;
    }

    @OnItemClick(R.id.users_list_view)
    void usersListViewItemClickListener(int position) {
        User user = ((UserListAdapter) ((WrapperListAdapter) usersListView.getAdapter()).getWrappedAdapter()).getItem(position);
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("key_username", user.username);
        startActivity(intent);
    }

    /**
     * Chooses how UserListAdapter renders rows and which empty-list message appears; it is also
     * sent to Tracker by name.
     */
    public enum DisplayType {
        SIMPLE,
        DETAIL,
        MY_FRIEND;
    }
}
