/*
 * Shows the user's friends in a list that loads page after page while scrolling, and opens a
 * message conversation with the friend whose row is tapped. getData is the only loader. It checks
 * hasNext and isLoading, asks User.index for currentPage on a new thread, and handles the result
 * on the main thread, where rows are appended and paging state is updated. Both onCreate and the
 * scroll listener call it, and its guard keeps overlapping requests from starting.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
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

import jp.dalsarex.android.app.adapters.ChoiceFriendAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoiceFriendActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * This footer row shows a spinner while a page after the first loads, while the full-screen
     * progressBar covers the first page.
     */
    private ProgressListItemView footerView;

    private UsersQueryParameters parameters;
    /**
     * isLoading blocks a new request while one is running. hasNext is taken from each page's
     * result, and loading stops once it is false. currentPage is the next page to request.
     */
    private boolean isLoading;
    private boolean hasNext;
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_friend);
        ButterKnife.bind(this);

        // Analytics
        Tracker.tracking("MessageRecipient/Screen");

        // Add DFP View
        adDfpView.setAd(AdDfp.FRIEND_CHOICE);

        // Progress
        footerView = (ProgressListItemView) LayoutInflater.from(this).inflate(R.layout.list_item_progress, listView, false);
        // The footer starts hidden because the first page uses progressBar instead.
        footerView.hideProgressBar();
        // The footer is added before setAdapter and cannot be selected. Because of the footer,
        // ListView wraps the adapter, which is why the code below unwraps getAdapter through
        // WrapperListAdapter.
        listView.addFooterView(footerView, null, false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_friend);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        Preferences preferences = new Preferences(this);
        // The username stored under "username" becomes the friend filter of every page query.
        String username = preferences.getDecryptString("username", "");

        parameters = new UsersQueryParameters();
        // Each page asks for 20 users.
        parameters.setPerPage(20);
        parameters.setFriend(username);
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        ChoiceFriendAdapter adapter = new ChoiceFriendAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer. A load starts when fewer than five items lie
                // below the visible ones: with firstVisibleItem 10, visibleItemCount 8 and
                // totalItemCount 22, 10 + 8 + 5 = 23 > 22, so getData runs. onScroll fires often,
                // and the repeated calls stop at getData's guard.
                if (totalItemCount != 0 && (firstVisibleItem + visibleItemCount + 5) > totalItemCount) {
                    getData();
                }
            }
        });

        // Loads the first page, and the scroll listener requests the rest.
        getData();
    }

    private void getData() {
        if (!hasNext || isLoading) {
            return;
        }
        isLoading = true;
        // The footer spinner is used only for later pages, because page 1 is covered by
        // progressBar.
        if (currentPage != 1) {
            footerView.showProgressBar();
        }
        parameters.setPage(currentPage);
        User.index(parameters)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<User>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        if (currentPage != 1) {
                            footerView.hideProgressBar();
                        }
                        // currentPage advances only on completion, so after an error the same page
                        // is requested again on the next scroll.
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path clears isLoading and the spinners but keeps currentPage
                        // and hasNext, so the next scroll retries the same page.
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        if (currentPage != 1) {
                            footerView.hideProgressBar();
                        }
                    }

                    @Override
                    public void onNext(Pair<List<User>, Boolean> result) {
                        // result.second decides whether more pages follow, and result.first is
                        // appended after the rows already shown.
                        hasNext = result.second;
                        WrapperListAdapter wrapperListAdapter = (WrapperListAdapter) listView.getAdapter();
                        ChoiceFriendAdapter adapter = (ChoiceFriendAdapter) wrapperListAdapter.getWrappedAdapter();
                        adapter.addAll(result.first);
                    }
                });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        WrapperListAdapter wrapperListAdapter = (WrapperListAdapter) listView.getAdapter();
        ChoiceFriendAdapter adapter = (ChoiceFriendAdapter) wrapperListAdapter.getWrappedAdapter();
        // The position matches the wrapped adapter's index because the footer comes after all rows
        // and cannot be clicked.
        User friend = adapter.getItem(position);
        // The conversation opens without finishing this screen, so back returns to the friend
        // list.
        Intent intent = MessageConversationActivity.createIntent(this, friend.username, friend.nickname);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back only when the base class leaves the item unhandled.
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
