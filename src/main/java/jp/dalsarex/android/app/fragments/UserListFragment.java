/*
 * Shows users from User.getRecommendedUsers in a TimelineUserListAdapter inside a
 * SwipeRefreshLayout. The static factory stores list type, key and padding flag in the arguments,
 * and onCreate reads them back. onCreateView then binds the views, wires the refresh and scroll
 * listeners, and starts the first getData call. getData fetches on a new thread and hands users
 * and loading-state resets to the main thread. Vertical scroll deltas go to a parent fragment that
 * implements the nested callback interface.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.TimelineUserListAdapter;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.apis.UsersIndexResponse;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Paged user list. Pull-to-refresh clears the list and fetches again. Scrolling near the end asks
 * EndlessScrollListener for more, but the recommended list comes whole in one response.
 */
public class UserListFragment extends Fragment implements EndlessScrollListener.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
  // 引数キー
  private enum ArgKey {
    /**
     * Each constant's toString() is the Bundle key, so renaming a constant changes the key that
     * the factory writes and that onCreate reads.
     */
    LIST_TYPE,
    KEY,
    TOP_PADDING
  }

  /**
   * Stored in the arguments as a Serializable and used to pick the fetch branch in getData.
   */
  private enum ListType {
    RECOMMENDED,
    NORMAL
  }

  /**
   * ButterKnife binds these in onCreateView and clears them in onDestroyView, so the Rx callbacks
   * check recyclerView for null before they touch any view.
   */
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  private Unbinder unbinder;
  /**
   * Set in onAttach only when the parent fragment implements the callback interface, and cleared
   * in onDetach; while it is null, scroll events are dropped.
   */
  private OnUserListFragmentInteractionListener listener;
  private boolean topPadding;
  private ListType listType;
  private String key;
  /**
   * Created in onCreateView and reset in onRefresh so that paging starts over after a
   * pull-to-refresh.
   */
  private EndlessScrollListener scrollListener;

  /**
   * おすすめユーザーのリスト用
   */
  public static UserListFragment newInstanceRecommended(@Nullable String key, boolean topPadding) {
    // key may be null; putString stores the null and onCreate reads it back as null.
    UserListFragment fragment = new UserListFragment();
    Bundle args = new Bundle();
    args.putSerializable(ArgKey.LIST_TYPE.toString(), ListType.RECOMMENDED);
    args.putString(ArgKey.KEY.toString(), key);
    args.putBoolean(ArgKey.TOP_PADDING.toString(), topPadding);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Create the fragment through the factory: without arguments listType stays null, and the
    // switch on it in getData throws a NullPointerException.
    if (getArguments() != null) {
      listType = (ListType) getArguments().getSerializable(ArgKey.LIST_TYPE.toString());
      key = getArguments().getString(ArgKey.KEY.toString());
      topPadding = getArguments().getBoolean(ArgKey.TOP_PADDING.toString());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
          Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    // fragment_user_list is the messages screen's data-binding layout; this list has its own.
    View view = inflater.inflate(R.layout.fragment_user_list_legacy, container, false);
    // The Unbinder is kept so that onDestroyView can release the bindings.
    unbinder = ButterKnife.bind(this, view);

    // Density converts dp to pixels; at density 2.0 the 48 dp padding below becomes 96 px.
    float scale = DisplayMetricsUtils.getDisplayMetrics(getContext()).density;

    // ScrollListener
    swipeRefreshLayout.setOnRefreshListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // The scroll listener and the RecyclerView share one layout manager instance, so the listener
    // works with the list's own layout manager.
    scrollListener = new EndlessScrollListener(5, layoutManager);
    scrollListener.setOnLoadMoreListener(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
    recyclerView.addOnScrollListener(scrollListener);
    // The adapter starts empty, and getData uses its item count of 0 to choose the full-screen
    // progress bar.
    recyclerView.setAdapter(new TimelineUserListAdapter(getContext()));

    // TOP_PADDING の指定があると、リストとリフレッシュ表示の上部にパディングを設定する
    if (topPadding) {
      // At density 2.0, height is 96, so the refresh spinner moves from 96 px to 128 + 96 = 224 px
      // and stays below the padded band.
      int height = Math.round(48 * scale);
      swipeRefreshLayout.setProgressViewOffset(
              false, height, Math.round(64 * scale) + height);
      // Pushes the first item below the same 48 dp band where the spinner starts.
      recyclerView.setPadding(0, height, 0, 0);
    }

    // スクロールイベント
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every delta, including 0 and negative values, goes to the parent.
        if (listener != null) {
          listener.onUserListFragmentScroll(dy);
        }
      }
    });

    // Each view creation fetches again into a new, empty adapter, including a return from the back
    // stack.
    getData();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Fragment parent = getParentFragment();
    if (parent instanceof OnUserListFragmentInteractionListener) {
      listener = (OnUserListFragmentInteractionListener) parent;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null; the pending Rx callbacks check for that.
    unbinder.unbind();
  }

  /**
   * Called from onCreateView, from onRefresh, and from onLoadMore for lists that are not
   * RECOMMENDED. The item count picks which loading indicator turns on, and both onCompleted and
   * onError turn all of them off again.
   */
  private void getData() {
    // ローディング開始
    if (recyclerView.getAdapter().getItemCount() == 0) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      ((TimelineUserListAdapter) recyclerView.getAdapter()).setLoading(true);
    }

    // 取得処理
    switch (listType) {
      case RECOMMENDED:
        // Work runs on a new thread for each call, and results arrive on the main thread. The
        // returned Subscription is not stored, which is why each callback checks recyclerView
        // first.
        User.getRecommendedUsers(key)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<UsersIndexResponse>() {
              @Override
              public void onCompleted() {
                // recyclerView serves as the sign that the views are still bound; progressBar and
                // swipeRefreshLayout are bound and unbound together with it.
                if (recyclerView != null) {
                  progressBar.setVisibility(View.GONE);
                  swipeRefreshLayout.setRefreshing(false);
                  ((TimelineUserListAdapter) recyclerView.getAdapter()).setLoading(false);
                }
              }

              @Override
              public void onError(Throwable e) {
                // An error only resets the loading indicators; users already in the adapter stay.
                if (recyclerView != null) {
                  progressBar.setVisibility(View.GONE);
                  swipeRefreshLayout.setRefreshing(false);
                  ((TimelineUserListAdapter) recyclerView.getAdapter()).setLoading(false);
                }
              }

              @Override
              public void onNext(UsersIndexResponse usersIndexResponse) {
                // Users are appended, so a refresh depends on onRefresh clearing the adapter
                // first.
                if (recyclerView != null) {
                  ((TimelineUserListAdapter) recyclerView.getAdapter()).addUsers(usersIndexResponse.users);
                }
              }
            });
        break;
      default:
        break;
    }
  }

  @Override
  public void onLoadMore(int currentPage) {
    // The recommended-user request takes no page, so fetching again would append the same users.
    if (listType != ListType.RECOMMENDED) {
      getData();
    }
  }

  @Override
  public void onRefresh() {
    // The reset and clearUsers must run before getData, so that the item count is 0 and the
    // full-screen progress bar is shown.
    scrollListener.onRefresh();
    ((TimelineUserListAdapter) recyclerView.getAdapter()).clearUsers();
    getData();
  }

  /**
   * リストのスクロールイベントを受け取るコールバック
   */
  public interface OnUserListFragmentInteractionListener {
    /**
     * dy comes from RecyclerView.onScrolled in pixels and is positive when scrolling toward later
     * items.
     */
    void onUserListFragmentScroll(int dy);
  }
}
