/*
 * Shows a paged list of the user's college document request histories, with pull-to-refresh and
 * endless scrolling, and an options menu for editing or deleting the user's delivery destination.
 * onCreate wires the adapter, scroll listener and refresh listener, loads page 1, and separately
 * asks the server whether a destination is filled out. The menu appears only when the caller asked
 * for it and that check succeeded. showOptionMenu is shared between the network callbacks and
 * onCreateOptionsMenu, and invalidateOptionsMenu rebuilds the menu after each change. History
 * pages are appended to the adapter, so a refresh must clear it before reloading page 1.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.adapters.CollegeDocumentRequestHistoryListAdapter;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.UserDestination;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDocsHistoryResponse;
import jp.dalsarex.android.app.network.apis.CollegeDocsService;
import jp.dalsarex.android.app.network.apis.UserDestinationsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Response;

public class CollegeDocumentRequestHistoriesActivity extends AppCompatActivity
    implements EndlessScrollListener.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  /**
   * The constant's name, via toString, is the intent extra key, so createIntent and onCreate read
   * and write the same key.
   */
  private enum ExtraKey {
    NEED_OPTION_MENU
  }

  @SuppressWarnings("unused")
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @SuppressWarnings("unused")
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private EndlessScrollListener endlessScrollListener;
  /**
   * Read once from the intent in onCreate; it is false when the caller never set the extra.
   */
  private boolean needOptionMenu;
  /**
   * Starts false and becomes true only after the destination check reports filledOut; a successful
   * delete sets it back to false.
   */
  private boolean showOptionMenu;

  public static Intent createIntent(@NonNull Context context, boolean needOptionMenu) {
    Intent intent = new Intent(context, CollegeDocumentRequestHistoriesActivity.class);
    intent.putExtra(ExtraKey.NEED_OPTION_MENU.toString(), needOptionMenu);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_college_document_request_histories);
    ButterKnife.bind(this);
    Tracker.tracking("DocumentRequestHistory/Screen");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_college_document_request_histories);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    needOptionMenu = getIntent().getBooleanExtra(ExtraKey.NEED_OPTION_MENU.toString(), false);
    showOptionMenu = false;

    swipeRefreshLayout.setOnRefreshListener(this);
    recyclerView.setAdapter(new CollegeDocumentRequestHistoryListAdapter(this));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The listener gets the same LinearLayoutManager the view uses, so it can only be built after
    // setLayoutManager has run.
    endlessScrollListener =
        new EndlessScrollListener(3, (LinearLayoutManager) recyclerView.getLayoutManager());
    endlessScrollListener.setOnLoadMoreListener(this);
    recyclerView.addOnScrollListener(endlessScrollListener);
    // Paging starts at 1; the first page shows no adapter loading row, because the progress bar
    // covers the initial load.
    getData(1);

    // 配送先登録がされているかどうかの確認
    NetworkManager
        .instance()
        .service(UserDestinationsService.class)
        .index()
        .enqueue(new retrofit2.Callback<UserDestination>() {
          @Override
          public void onResponse(Call<UserDestination> call, Response<UserDestination> response) {
            // Only a successful response whose body says filledOut shows the menu; a failed
            // request leaves the menu hidden and shows no error.
            if (response.isSuccessful() && response.body().filledOut) {
              showOptionMenu = true;
              invalidateOptionsMenu();
            }
          }

          @Override
          public void onFailure(Call<UserDestination> call, Throwable t) {
          }
        });
  }

  private void getData(int page) {
    // Only later pages show the adapter's loading row; page 1 relies on the progress bar or the
    // swipe indicator instead.
    if (page != 1) {
      ((CollegeDocumentRequestHistoryListAdapter) recyclerView.getAdapter()).loading(true);
    }

    // Asks for up to 100 histories per page, so page 2 covers items 101 to 200.
    NetworkManager
        .instance()
        .service(CollegeDocsService.class)
        .history(100, page)
        .enqueue(new retrofit2.Callback<CollegeDocsHistoryResponse>() {
          @Override
          public void onResponse(Call<CollegeDocsHistoryResponse> call,
              Response<CollegeDocsHistoryResponse> response) {
            // Histories are appended, never replaced. The indicators are hidden on every
            // response, and an error is reported when it is not successful.
            if (response.isSuccessful()) {
              ((CollegeDocumentRequestHistoryListAdapter) recyclerView.getAdapter())
                  .addRequestHistories(response.body().histories);
              ((CollegeDocumentRequestHistoryListAdapter) recyclerView.getAdapter())
                  .loading(false);
              swipeRefreshLayout.setRefreshing(false);
              progressBar.setVisibility(View.GONE);
            } else {
              onHistoryLoadFailed();
            }
          }

          @Override
          public void onFailure(Call<CollegeDocsHistoryResponse> call, Throwable t) {
            onHistoryLoadFailed();
          }
        });
  }

  /**
   * Shared by the unsuccessful-response and onFailure paths. It resets all three indicators so a
   * failed page never leaves a spinner running before the error dialog appears.
   */
  private void onHistoryLoadFailed() {
    ((CollegeDocumentRequestHistoryListAdapter) recyclerView.getAdapter()).loading(false);
    swipeRefreshLayout.setRefreshing(false);
    progressBar.setVisibility(View.GONE);
    showNetworkErrorAlertDialog();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Both flags are needed: if the caller passed true but the destination check has not returned
    // yet, the menu stays empty until invalidateOptionsMenu runs again.
    if (needOptionMenu && showOptionMenu) {
      getMenuInflater().inflate(R.menu.menu_user_destination, menu);
    }
    return true;
  }

  @Override
  public void onRefresh() {
    // The listener's paging state is reset and the list is cleared first, because getData appends
    // results; without clear, a refresh would duplicate every history.
    endlessScrollListener.onRefresh();
    ((CollegeDocumentRequestHistoryListAdapter) recyclerView.getAdapter()).clear();
    getData(1);
  }

  @Override
  public void onLoadMore(int currentPage) {
    // currentPage is supplied by EndlessScrollListener, which advances it as the user scrolls near
    // the end.
    getData(currentPage);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Unmatched items return false so the framework can still handle them.
    boolean isHandled = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R.id.action_user_destination_edit:
        Tracker.tracking("DocumentRequestHistory/EditDestination");
        Intent intent = DeliveryInformationInputActivity.createIntent(this);
        startActivity(intent);
        break;
      case R.id.action_user_destination_delete:
        // Asks for confirmation first; the delete request is sent only from the positive button's
        // handler.
        AlertDialogUtil.showAlertDialog(this,
            null,
            getString(R.string.user_destination_delete_confirmation),
            getString(R.string.do_delete),
            (dialog, which) -> {
              NetworkManager
                  .instance()
                  .service(UserDestinationsService.class)
                  .delete()
                  .enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                      if (response.isSuccessful()) {
                        Tracker.tracking("DocumentRequestHistory/DeleteDestination",
                            "Delete",
                            "Yes");
                        AlertDialogUtil.showAlertDialog(CollegeDocumentRequestHistoriesActivity.this,
                            null,
                            getString(R.string.deleted),
                            getString(android.R.string.ok),
                            null,
                            null,
                            null);
                        // Hides the menu after a successful delete, since there is no longer a
                        // destination to edit or delete.
                        showOptionMenu = false;
                        invalidateOptionsMenu();
                      } else {
                        showNetworkErrorAlertDialog();
                      }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                      showNetworkErrorAlertDialog();
                    }
                  });
            },
            getString(android.R.string.cancel),
            (dialog, which) -> {
              // Cancelling only records the choice; no request is made.
              Tracker.tracking("DocumentRequestHistory/DeleteDestination", "Delete", "No");
            });
        break;
      default:
        isHandled = false;
        break;
    }
    return isHandled;
  }

  /**
   * Shows the shared network error dialog with an OK button and no click handler.
   */
  private void showNetworkErrorAlertDialog() {
    AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), null);
  }
}
