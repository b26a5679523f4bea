/*
 * Shows a paged list of communities for the query parameters passed in the Intent, fetching 20 per
 * page. It loads the next page when scrolling comes near the end. currentPage, isLoading and
 * hasNext together let getData run at most one request at a time and stop after the last page.
 * Each reply is a pair of the page's communities and a flag saying whether more exist; the list is
 * appended to the adapter. Tapping a row opens CommunityDetailActivity for that community.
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

import jp.dalsarex.android.app.adapters.CommunityListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.models.Community;
import jp.dalsarex.android.app.models.queryparameters.CommunitiesQueryParameters;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunitiesActivity extends AppCompatActivity {
    /**
     * Callers must supply a serializable CommunitiesQueryParameters under this key, because
     * onCreate uses it without a null check.
     */
    public static String KEY_QUERY_PARAMETERS = "key_query_parameters";
    public static String KEY_ACTIVITY_TITLE = "key_activity_title";

    private CommunitiesQueryParameters parameters;

    /**
     * The footer spinner is shown only while loading pages after the first; the first page uses
     * the full-screen progressBar.
     */
    private ProgressListItemView footerView;
    private int currentPage;
    private boolean isLoading;
    private boolean hasNext;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ad_dfp_view) AdDfpView adDfpView;
    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communities);
        ButterKnife.bind(this);

        // 広告
        adDfpView.setAd(AdDfp.FRIEND_INVITE);

        // フッタ追加
        footerView = (ProgressListItemView) LayoutInflater.from(this).inflate(R.layout.list_item_progress, listView, false);
        footerView.hideProgressBar();
        // Adding a footer makes the ListView wrap the adapter, which is why the code unwraps it
        // through WrapperListAdapter before use.
        listView.addFooterView(footerView, null, false);

        // 検索パラメータ
        parameters = (CommunitiesQueryParameters) getIntent().getSerializableExtra(KEY_QUERY_PARAMETERS);
        // Page size is set on the shared parameters object, which getData updates with the page
        // number before each request.
        parameters.setPerPage(20);
        String title = getIntent().getStringExtra(KEY_ACTIVITY_TITLE);

        // ActionBar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;

        // リスト
        CommunityListAdapter adapter = new CommunityListAdapter(this);
        listView.setAdapter(adapter);

        // 無限スクロールの実装
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount != 0) {
                    // Asks for more once the last visible row is within five of the total. For
                    // example, with first 10, visible 8 and total 21, 23 > 21 triggers a load.
                    // onScroll fires often, and getData's guard drops the repeat calls.
                    if (firstVisibleItem + visibleItemCount + 5 > totalItemCount) {
                        getData();
                    }
                }
            }
        });

        getData();
    }

    private void getData() {
        // Continues only when more pages remain and no request is in flight.
        if (!(hasNext && !isLoading)) {
            return;
        }

        // Set before the request starts so scroll events during loading do not start a second one.
        isLoading = true;
        if (currentPage != 1) {
            footerView.showProgressBar();
        }

        // データ取得
        parameters.setPage(currentPage);
        Community.index(parameters)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Pair<List<Community>, Boolean>>() {
              @Override
              public void onCompleted() {
                  isLoading = false;
                  progressBar.setVisibility(View.GONE);

                  if (currentPage != 1) {
                      footerView.hideProgressBar();
                  }
                  // The page advances only after a successful completion. onError leaves
                  // currentPage as is, so the next scroll asks for the same page again.
                  currentPage ++;
              }

              @Override
              public void onError(Throwable e) {
                  isLoading = false;
                  progressBar.setVisibility(View.GONE);

                  if (currentPage != 1) {
                      footerView.hideProgressBar();
                  }
              }

              @Override
              public void onNext(Pair<List<Community>, Boolean> listBooleanPair) {
                  // A false flag makes every later getData call return at once.
                  hasNext = listBooleanPair.second;

                  CommunityListAdapter adapter = (CommunityListAdapter)((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter();
                  adapter.addAll(listBooleanPair.first);
              }
          });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // ListViewの把握
        CommunityListAdapter adapter = (CommunityListAdapter)((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter();
        Community community = adapter.getItem(position);

        // 詳細へ
        Intent intent = new Intent(this, CommunityDetailActivity.class);
        intent.putExtra("community_key_name", community.communityKeyName);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the home button only when the superclass did not; only that case reports the
        // item as handled.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
