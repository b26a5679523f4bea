/*
 * Shows one user's study records as a paged list, filtered by two spinners for bookshelf category
 * and learning material. onCreate picks the user, seeds each spinner with an "all" entry at index
 * 0 and requests the bookshelf. When the bookshelf arrives, bindSpinner appends the category names
 * and starts the first load through changeCategorySpinner(0). Every filter change runs clearData
 * and then getData, which fetches pages of 20 on a background thread and appends them to the
 * adapter; the scroll listener calls getData again near the bottom. Tapping a row fetches that
 * study record and opens its timeline event detail screen.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.StudyLogListAdapter;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.TimelineFeedType;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfEntry;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.StudyRecord;
import jp.dalsarex.android.app.models.UserRecord;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyRecordsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyLogListActivity extends AppCompatActivity {

    /**
     * Intent extra naming the user whose records are listed; without it the stored username is
     * used.
     */
    public static final String KEY_USERNAME = "key_username";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.category_spinner)
    Spinner categorySpinner;
    @BindView(R.id.material_spinner)
    Spinner materialSpinner;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    /**
     * Overlay shown while a tapped row's study record is being fetched, separate from loadingMask,
     * which covers the screen until the bookshelf loads.
     */
    @BindView(R.id.loading_mask_wip)
    FrameLayout LoadingMaskWip;

    private String username;
    /**
     * 1-based page number passed to UserRecord.index; it advances only after a page completes.
     */
    private int currentPage;
    /**
     * Set while a page request is in flight so that scroll events cannot start overlapping
     * requests.
     */
    private boolean isLoading;
    /**
     * Taken from the second value of each result pair; once false, getData stops requesting.
     */
    private boolean hasNext;
    /**
     * The in-flight page request, kept so clearData can cancel it when the filters change.
     */
    private Subscription subscription;

    private BookshelfEntry bookshelfEntry;
    private BookshelfCategory currentCategory;
    private BookshelfLearningMaterial currentMaterial;

    /**
     * Backing lists of the two spinner adapters. Index 0 is always the "all" label, so spinner
     * position p maps to index p - 1 in the bookshelf data.
     */
    private List<String> categories;
    private List<String> materials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_study_log_list);
        ButterKnife.bind(this);
        Tracker.tracking("ReportDetail/Screen", "Type", "StudyRecordList");
        adDfpView.setAd(AdDfp.STUDY_LOG_LIST);

        // An explicit username in the launching intent takes priority over the one saved in
        // Preferences.
        if (getIntent().hasExtra(KEY_USERNAME)) {
            username = getIntent().getStringExtra(KEY_USERNAME);
        } else {
            username = Preferences.getUsername(this);
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_log_list);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;

        categories = new ArrayList<>();
        categories.add(getString(R.string.study_log_list_all_category));
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        materials = new ArrayList<>();
        materials.add(getString(R.string.study_log_list_all_material));
        ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, materials);
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);

        // The spinners are filled and the loading mask is hidden only on success. On an HTTP error
        // or a transport failure, a network error dialog is shown whose OK button finishes the
        // activity.
        Bookshelf.index(this, DalsarexBaseApplication.instance().ormaDatabase(),
                null, username, null, true, false,
                new ApiCallback<Bookshelf>() {
                    @Override
                    public void onSuccess(Bookshelf response) {
                        bookshelfEntry = new BookshelfEntry(response);
                        bindSpinner();
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int statusCode) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogListActivity.this,
                                StudyLogListActivity.this.getString(android.R.string.ok),
                                (dialog, which) -> StudyLogListActivity.this.finish());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogListActivity.this,
                                StudyLogListActivity.this.getString(android.R.string.ok),
                                (dialog, which) -> StudyLogListActivity.this.finish());
                    }
                });

        // The row-click callback receives the tapped UserRecord. It shows the overlay and loads
        // the full StudyRecord by recordId, because the detail screen needs that record's timeline
        // event id. The overlay is hidden on success, on an unsuccessful response and on failure.
        StudyLogListAdapter studyLogListAdapter = new StudyLogListAdapter(this, (userRecord) -> {
            LoadingMaskWip.setVisibility(View.VISIBLE);
            NetworkManager.instance().service(StudyRecordsService.class)
                    .show(userRecord.recordId, true, false, 0, false, 0)
                    .enqueue(new Callback<StudyRecord>() {
                        @Override
                        public void onResponse(Call<StudyRecord> call, Response<StudyRecord> response) {
                            if (response.isSuccessful()) {
                                Intent intent = TimelineEventDetailActivity.createIntent(StudyLogListActivity.this, TimelineFeedType.STUDY_RECORD, response.body().timelineEvent.eventId);
                                startActivity(intent);
                                LoadingMaskWip.setVisibility(View.GONE);
                            } else {
                                LoadingMaskWip.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<StudyRecord> call, Throwable t) {
                            LoadingMaskWip.setVisibility(View.GONE);
                        }
                    });
        });
        recyclerView.setAdapter(studyLogListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                final LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                final StudyLogListAdapter adapter = (StudyLogListAdapter) rv.getAdapter();
                // Prefetches once the last visible row reaches the row three from the end or beyond. For
                // example, with 20 rows loaded, scrolling position 17 into view requests the next
                // page. getData ignores repeat calls while a request is running.
                if (lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    getData();
                }
            }
        });

    }

    /**
     * Category names are appended after the "all" entry in bookshelf order, which the position - 1
     * lookups in changeCategorySpinner rely on. The first load is triggered by the direct
     * changeCategorySpinner(0) call, made before any selection listener is attached.
     */
    private void bindSpinner() {
        for (BookshelfCategory bookshelfCategory : bookshelfEntry.categories) {
            categories.add(bookshelfCategory.categoryName);
        }
        ((ArrayAdapter<?>) categorySpinner.getAdapter()).notifyDataSetChanged();

        changeCategorySpinner(0);

        categorySpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        changeCategorySpinner(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        materialSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        changeMaterialSpinner(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
    }

    /**
     * Rebuilds the material list for the chosen category and, once the bookshelf is loaded, resets
     * the filters and reloads page 1. For example, position 2 selects categories.get(1), and only
     * items in that category are offered as materials.
     */
    private void changeCategorySpinner(int position) {
        materials.clear();
        materials.add(getString(R.string.study_log_list_all_material));
        // Returns the material spinner to "all", since the earlier material choice may not exist
        // in the new list.
        materialSpinner.setSelection(0);

        // Before the bookshelf arrives, only the "all" entry is restored and no request is made.
        if (bookshelfEntry != null) {
            if (position == 0) {
                currentCategory = null;
                currentMaterial = null;
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    materials.add(item.materialTitle);
                }
            } else {
                currentCategory = bookshelfEntry.categories.get(position - 1);
                currentMaterial = null;
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    // An item matches when both user category ids are non-null and equal, or when
                    // both are null, so a category with a null id collects the items that have no
                    // category.
                    if ((item.userCategoryId != null && currentCategory.userCategoryId != null && item.userCategoryId.equals(currentCategory.userCategoryId)) || (item.userCategoryId == null && currentCategory.userCategoryId == null)) {
                        materials.add(item.materialTitle);
                    }
                }
            }
            clearData();
            getData();
        }
        ((ArrayAdapter<?>) materialSpinner.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Turns a material spinner position back into a bookshelf item. With no category, the
     * materials list mirrors bookshelfEntry.items, so position - 1 indexes it directly.
     */
    private void changeMaterialSpinner(int position) {
        if (position == 0) {
            currentMaterial = null;
        } else if (currentCategory == null) {
            currentMaterial = bookshelfEntry.items.get(position - 1);
        } else {
            // Repeats the filter from changeCategorySpinner in the same order, so indices line up
            // with the spinner entries. For example, if the category keeps items A and C, position
            // 2 selects C.
            List<BookshelfLearningMaterial> materialList = new ArrayList<>();
            for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                if ((item.userCategoryId != null && currentCategory.userCategoryId != null && item.userCategoryId.equals(currentCategory.userCategoryId)) || (item.userCategoryId == null && currentCategory.userCategoryId == null)) {
                    materialList.add(item);
                }
            }
            currentMaterial = materialList.get(position - 1);
        }

        clearData();
        getData();
    }

    /**
     * Unsubscribing first keeps a late page of the old filter from being appended to the emptied
     * adapter. The paging flags are then reset so the next getData fetches page 1.
     */
    private void clearData() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        ((StudyLogListAdapter) recyclerView.getAdapter()).clear();
        currentPage = 1;
        hasNext = true;
        isLoading = false;
    }

    private void getData() {
        // Covers both guards: nothing is requested after the last page, and nothing while a
        // request is pending. This also makes repeated scroll callbacks harmless.
        if (!hasNext || isLoading) {
            return;
        }
        isLoading = true;

        ((StudyLogListAdapter) recyclerView.getAdapter()).setLoading(true);
        // A null material code or category name leaves that filter unset in the request.
        String learningMaterialCode = null;
        if (currentMaterial != null) {
            learningMaterialCode = currentMaterial.materialCode;
        }
        String categoryName = null;
        if (currentCategory != null) {
            categoryName = currentCategory.categoryName;
        }
        // Requests 20 records for currentPage. The work runs on a new thread and the callbacks run
        // on the main thread, so the adapter and the flags are only touched from the UI thread.
        subscription = UserRecord.index(username, learningMaterialCode, null, categoryName, 20, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<UserRecord>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        // The page counter advances only on successful completion. An error leaves
                        // it unchanged, so the next scroll retries the same page.
                        isLoading = false;
                        ((StudyLogListAdapter) recyclerView.getAdapter()).setLoading(false);
                        currentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        ((StudyLogListAdapter) recyclerView.getAdapter()).setLoading(false);
                    }

                    @Override
                    public void onNext(Pair<List<UserRecord>, Boolean> listBooleanPair) {
                        // The pair holds the page's records and whether more pages follow.
                        hasNext = listBooleanPair.second;
                        ((StudyLogListAdapter) recyclerView.getAdapter()).addAll(listBooleanPair.first);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button is treated as Back, but only when the superclass did not already handle
        // the item.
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
