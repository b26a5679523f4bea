/*
 * Shows the user's friend requests as an endlessly scrolling list. Pages of 20 are fetched from
 * FriendRequest.index on a new thread, and each result is appended to the adapter on the main
 * thread. A scroll listener asks for the next page as the end of the list nears. currentPage,
 * isLoading and hasNext together let only one request run at a time and stop loading once the
 * server reports no further page. The first page uses the full-screen progress bar and later pages
 * use a spinner in the list footer. Tapping a row opens UserDetailActivity for that request's
 * username.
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

import jp.dalsarex.android.app.adapters.FriendRequestListAdapter;
import jp.dalsarex.android.app.models.FriendRequest;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendRequestsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.list_view) ListView listView;

    /**
     * Footer row that holds the spinner shown while pages after the first load.
     */
    private ProgressListItemView footerView;

    /**
     * Page number to request next. It starts at 1 and only moves forward in onCompleted, so a
     * failed page is asked for again under the same number.
     */
    private int currentPage;
    /**
     * True while a request is in flight. onScroll fires repeatedly while near the bottom, so this
     * is what keeps the same page from being requested several times.
     */
    private boolean isLoading;
    /**
     * Copied from each response; once it is false, getData does nothing for the rest of this
     * activity's life.
     */
    private boolean hasNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_requests);
        ButterKnife.bind(this);

        // フッター
        footerView = (ProgressListItemView) LayoutInflater
                .from(this).inflate(R.layout.list_item_progress, listView, false);
        // The footer starts without its spinner because the first page uses progressBar instead.
        footerView.hideProgressBar();
        // Adding a footer makes the ListView wrap its adapter, which is why later code unwraps it
        // through WrapperListAdapter. Passing false for isSelectable keeps the footer from being
        // clicked.
        listView.addFooterView(footerView, null, false);

        // Toolbarを使用する
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_friend_requests);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // フィールド変数等初期化
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        // リスト
        FriendRequestListAdapter friendListAdapter = new FriendRequestListAdapter(this);
        listView.setAdapter(friendListAdapter);

        // リスト 最下部スクロール
        listView.setOnScrollListener(
                new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // ignore
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Loads when fewer than five rows remain below the visible ones: with
                        // first=10, visible=6 and total=20, 10+6+5=21 > 20 and a load starts; with
                        // total=22 it does not. The zero check skips calls made while the list
                        // reports no rows.
                        if (totalItemCount != 0 && (firstVisibleItem + visibleItemCount + 5) > totalItemCount) {
                            getData();
                        }
                    }
                }
        );

        // データ取得
        getData();
    }

    /**
     * Requests the page in currentPage unless one is already loading or the server has said there
     * are no more. It is safe to call often, because the guard turns extra calls into no-ops.
     */
    private void getData() {
        if (hasNext && !isLoading) {
            isLoading = true;
            // Page 1 skips the footer spinner, since the full-screen progressBar covers that case.
            if (currentPage > 1) {
                footerView.showProgressBar();
            }

            // The request runs on a new thread, but its callbacks are observed on the main thread,
            // so they can touch views and the paging fields without locking.
            FriendRequest.index(20, currentPage)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Pair<List<FriendRequest>, Boolean>>() {
                        @Override
                        public void onCompleted() {
                            isLoading = false;
                            progressBar.setVisibility(View.GONE);
                            if (currentPage > 1) {
                                footerView.hideProgressBar();
                            }

                            // The page number moves on only after a successful completion, so the
                            // next scroll asks for the following page.
                            currentPage++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error clears isLoading but leaves currentPage and hasNext as they
                            // were, so the next scroll near the bottom retries the same page.
                            isLoading = false;
                            progressBar.setVisibility(View.GONE);
                            if (currentPage > 1) {
                                footerView.hideProgressBar();
                            }
                        }

                        @Override
                        public void onNext(Pair<List<FriendRequest>, Boolean> listBooleanPair) {
                            // The pair's second value says whether another page exists; its first
                            // value is this page's items.
                            hasNext = listBooleanPair.second;
                            // The adapter sits inside the footer wrapper, so it is unwrapped
                            // before new items are appended.
                            FriendRequestListAdapter adapter = (FriendRequestListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter();
                            adapter.addAll(listBooleanPair.first);
                        }
                    });
        }
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // フレンド申請を取得
        FriendRequestListAdapter adapter = (FriendRequestListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter();
        // No header views are added, so the clicked position indexes the wrapped adapter directly.
        // The footer cannot be clicked, so it never reaches this method.
        FriendRequest friendRequest = adapter.getItem(position);

        // ユーザ詳細を表示
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("key_username", friendRequest.username);
        this.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
            default:
                result = true;
                break;
        }
        return result;
    }

}
