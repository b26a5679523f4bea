/*
 * Lists a community's topics page by page and opens either a topic's detail screen or the
 * topic-creation screen. onCreate reads the community key and permission flags from the launching
 * intent and shows the create button only when both joined and canCreateTopic are true. It then
 * loads page 1. getData fetches 20 topics per page on a new thread and appends them to the adapter
 * on the main thread. The scroll listener calls getData again near the end of the list, and
 * isLoading, hasNext and currentPage stop repeat or extra requests.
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
import android.widget.RelativeLayout;
import android.widget.WrapperListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.CommunityTopicListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.models.CommunityTopic;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityTopicsActivity extends AppCompatActivity {
  public static final String KEY_COMMUNITY_KEY_NAME = "key_community_key_name";
  public static final String KEY_IS_COMMUNITY_ADMIN = "key_is_community_admin";
  public static final String KEY_IS_JOINING = "key_is_joining";
  public static final String KEY_CAN_CREATE_TOPIC = "key_can_create_topic";
  public static final String KEY_CAN_RESPONSE = "key_can_response";
  public static final String KEY_ACTIVITY_TITLE = "key_activity_title";

  /**
   * Read once from the intent extras in onCreate and forwarded unchanged when other screens are
   * opened.
   */
  private String communityKeyName;
  private boolean isCommunityAdmin;
  private boolean joined;
  private boolean canCreateTopic;
  private boolean canResponse;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.ad_dfp_view) AdDfpView adDfpView;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.list_view) ListView listView;
  @BindView(R.id.button_layout) RelativeLayout buttonLayout;

  private ProgressListItemView footerView;

  /**
   * isLoading blocks overlapping requests, hasNext turns false once a response reports no further
   * page, and currentPage is the 1-based page to fetch next.
   */
  private boolean isLoading;
  private boolean hasNext;
  private int currentPage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_community_topics);
    ButterKnife.bind(this);

    adDfpView.setAd(AdDfp.COMMUNITY_TOPIC_LIST);

    footerView = (ProgressListItemView)LayoutInflater.from(this)
        .inflate(R.layout.list_item_progress, listView, false);
    footerView.hideProgressBar();
    // Adding a footer makes the ListView wrap the adapter, which is why later code unwraps
    // getAdapter() through WrapperListAdapter; passing false keeps the footer row unclickable.
    listView.addFooterView(footerView, null, false);

    communityKeyName = getIntent().getStringExtra(KEY_COMMUNITY_KEY_NAME);
    isCommunityAdmin = getIntent().getBooleanExtra(KEY_IS_COMMUNITY_ADMIN, false);
    joined = getIntent().getBooleanExtra(KEY_IS_JOINING, false);
    canCreateTopic = getIntent().getBooleanExtra(KEY_CAN_CREATE_TOPIC, false);
    canResponse = getIntent().getBooleanExtra(KEY_CAN_RESPONSE, false);

    String title = getIntent().getStringExtra(KEY_ACTIVITY_TITLE);
    if (joined && canCreateTopic) {
      buttonLayout.setVisibility(View.VISIBLE);
    }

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

    CommunityTopicListAdapter adapter = new CommunityTopicListAdapter(this);
    listView.setAdapter(adapter);
    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
        // Prefetches once fewer than five rows lie below the visible window: with first 12,
        // visible 8 and total 24, 12+8+5=25>24, so getData runs. Calls made while a load is
        // running return early in getData.
        if (totalItemCount != 0 && firstVisibleItem + visibleItemCount + 5 > totalItemCount) {
          getData();
        }
      }
    });

    // The first page is requested directly instead of waiting for a scroll event.
    getData();
  }

  private void getData() {
    if (!hasNext || isLoading) {
      return;
    }

    isLoading = true;

    // progress
    if (currentPage != 1) {
      footerView.showProgressBar();
    }

    int numPerPage = 20;
    CommunityTopic.index(communityKeyName, numPerPage, currentPage)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Pair<List<CommunityTopic>, Boolean>>() {

          @Override
          public void onCompleted() {
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            if (currentPage != 1) {
              footerView.hideProgressBar();
            }
            // The page advances only on completion; onError leaves currentPage as it is, so the
            // next qualifying scroll asks for the same page again.
            currentPage++;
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
          public void onNext(Pair<List<CommunityTopic>, Boolean> listBooleanPair) {
            // The pair's second value tells whether another page exists; false makes every later
            // getData call return at once.
            hasNext = listBooleanPair.second;

            ((CommunityTopicListAdapter)((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter())
                .addAll(listBooleanPair.first);
          }
        });
  }

  @OnClick(R.id.create_button)
  void createButtonClickListener() {
    Intent intent = new Intent(this, CommunityTopicCreateActivity.class);
    // The community key name travels under the extra "key_community_id" rather than
    // KEY_COMMUNITY_KEY_NAME.
    intent.putExtra("key_community_id", this.communityKeyName);
    startActivity(intent);
  }

  @OnItemClick(R.id.list_view)
  void listViewItemClickListener(int position) {
    // No header is added, so the clicked position is also the index in the wrapped adapter; the
    // footer is not clickable and never reaches this method.
    CommunityTopicListAdapter adapter = (CommunityTopicListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter();
    CommunityTopic topic = adapter.getItem(position);

    Intent intent = new Intent(this, CommunityTopicActivity.class);
    intent.putExtra(KEY_COMMUNITY_KEY_NAME, this.communityKeyName);
    intent.putExtra(KEY_IS_COMMUNITY_ADMIN, this.isCommunityAdmin);
    intent.putExtra("key_topic", topic);
    intent.putExtra(KEY_IS_JOINING, this.joined);
    intent.putExtra(KEY_CAN_RESPONSE, this.canResponse);
    startActivity(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow goes back through onBackPressed and returns true only when super has not
    // handled the item; every other path returns false.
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
