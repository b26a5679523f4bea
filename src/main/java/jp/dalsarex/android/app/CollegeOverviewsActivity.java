/*
 * Shows paged college search results, fetched either by free-text keyword or by a set of filters
 * (division, categories, prefectures, genres, deviation range) passed in through the launching
 * intent. onCreate reads those extras once into fields, chooses how each row is drawn, and
 * installs a scroll listener. The scroll listener is the only caller of getData, so it requests
 * the first page and every later page. getData guards itself with isLoading and hasNext, asks the
 * search service for 20 items at currentPage, and appends the results to the adapter behind the
 * list's footer wrapper.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.adapters.CollegeOverviewListAdapter;
import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.PagingUtil;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.listitems.ProgressListItemView;
import jp.dalsarex.android.app.views.parts.CollegeOverviewPartView;

import retrofit2.Call;
import retrofit2.Response;

public class CollegeOverviewsActivity extends AppCompatActivity {

    /**
     * Extra names are built with toString() on these constants, so createIntent and onCreate must
     * use the same constant for each value.
     */
    private enum ExtraKey {
        KEYWORD,
        DIVISION,
        CATEGORIES,
        PREFECTURES,
        GENRES,
        MIN_DEVIATION,
        MAX_DEVIATION
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_text_view)
    AppCompatTextView emptyTextView;

    @BindInt(R.integer.college_search_deviation_min)
    int collegeSearchDeviationMin;
    @BindInt(R.integer.college_search_deviation_max)
    int collegeSearchDeviationMax;

    private ProgressListItemView footerView;

    /**
     * Filter fields are null when the filter is unused; keyword and the filter set are exclusive,
     * with a non-null keyword meaning a keyword search.
     */
    private String keyword;
    private CollegeDivision division;
    private List<CollegeCategory> categories;
    private List<Prefecture> prefectures;
    private List<String> genres;
    private Float minDeviation;
    private Float maxDeviation;
    /**
     * 1-based page number of the next page to request; it is incremented only after a successful
     * non-empty page.
     */
    private int currentPage;
    /**
     * True while a request is in flight, so repeated onScroll calls cannot start overlapping
     * requests.
     */
    private boolean isLoading;
    private boolean hasNext;

    public static Intent createIntent(@NonNull Context context, @NonNull String keyword) {
        Intent intent = new Intent(context, CollegeOverviewsActivity.class);

        intent.putExtra(ExtraKey.KEYWORD.toString(), keyword);

        return intent;
    }

    /**
     * Null lists are left out of the intent; division and the deviation bounds are stored even
     * when null, and onCreate maps a missing bound to its configured default.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @Nullable List<CollegeCategory> categories,
                                      @Nullable CollegeDivision division,
                                      @Nullable List<Prefecture> prefectures,
                                      @Nullable List<String> genres,
                                      @Nullable Integer minDeviation,
                                      @Nullable Integer maxDeviation) {
        Intent intent = new Intent(context, CollegeOverviewsActivity.class);

        intent.putExtra(ExtraKey.DIVISION.toString(), division);
        if (categories != null) {
            intent.putExtra(ExtraKey.CATEGORIES.toString(), new ArrayList<>(categories));
        }
        if (prefectures != null) {
            intent.putExtra(ExtraKey.PREFECTURES.toString(), new ArrayList<>(prefectures));
        }
        if (genres != null) {
            intent.putExtra(ExtraKey.GENRES.toString(), new ArrayList<>(genres));
        }
        intent.putExtra(ExtraKey.MIN_DEVIATION.toString(), minDeviation);
        intent.putExtra(ExtraKey.MAX_DEVIATION.toString(), maxDeviation);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_overviews);
        ButterKnife.bind(this);

        Tracker.tracking("CollegesSearchResult/Screen");

        footerView = (ProgressListItemView) LayoutInflater.from(this)
                .inflate(R.layout.list_item_progress, listView, false);
        footerView.hideProgressBar();
        // The footer is added before setAdapter, so getAdapter() later returns a wrapper and the
        // real adapter must be reached through getWrappedAdapter().
        listView.addFooterView(footerView, null, false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.search_result);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        CollegeOverviewPartView.Type type = CollegeOverviewPartView.Type.CATCH_COPY;
        List<CollegeOverviewPartView.HighlightPoint> highlightPoints = null;
        // No KEYWORD extra means the intent came from the filter overload, so only then are the
        // filter extras read.
        keyword = getIntent().getStringExtra(ExtraKey.KEYWORD.toString());
        if (keyword == null) {
            division = (CollegeDivision) getIntent().getSerializableExtra(ExtraKey.DIVISION.toString());
            categories = (ArrayList<CollegeCategory>) getIntent().getSerializableExtra(ExtraKey.CATEGORIES.toString());
            prefectures = (ArrayList<Prefecture>) getIntent().getSerializableExtra(ExtraKey.PREFECTURES.toString());
            genres = getIntent().getStringArrayListExtra(ExtraKey.GENRES.toString());
            // A missing bound yields the configured default, and a bound equal to that default is
            // treated as no filter, e.g. min equal to college_search_deviation_min becomes null
            // and is not sent.
            minDeviation = (float) getIntent().getIntExtra(ExtraKey.MIN_DEVIATION.toString(),
                    collegeSearchDeviationMin);
            if (minDeviation == collegeSearchDeviationMin) {
                minDeviation = null;
            }
            maxDeviation = (float) getIntent().getIntExtra(ExtraKey.MAX_DEVIATION.toString(),
                    collegeSearchDeviationMax);
            if (maxDeviation == collegeSearchDeviationMax) {
                maxDeviation = null;
            }

            // Rows show the catch copy unless a genre or deviation filter is set, in which case
            // they show department details.
            if (genres == null && minDeviation == null && maxDeviation == null) {
                type = CollegeOverviewPartView.Type.CATCH_COPY;
            } else {
                type = CollegeOverviewPartView.Type.DEPARTMENT;
            }

            // Each highlight is added only for a filter that is non-empty; for a keyword search
            // highlightPoints stays null.
            highlightPoints = new ArrayList<>();
            if (categories != null && categories.size() != 0) {
                highlightPoints.add(CollegeOverviewPartView.HighlightPoint.CATEGORY);
            }
            if (prefectures != null && prefectures.size() != 0) {
                highlightPoints.add(CollegeOverviewPartView.HighlightPoint.PREFECTURE);
            }
            if ((genres != null && genres.size() != 0) || minDeviation != null || maxDeviation != null) {
                highlightPoints.add(CollegeOverviewPartView.HighlightPoint.DEPARTMENT);
            }
        }
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        CollegeOverviewListAdapter adapter = new CollegeOverviewListAdapter(this, type, minDeviation != null || maxDeviation != null, highlightPoints);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads the next page once the last visible row comes within 5 rows of the end.
                // The footer keeps totalItemCount at least 1, so this also fires for the empty
                // list and fetches page 1.
                if (totalItemCount != 0 && firstVisibleItem + visibleItemCount + 5 > totalItemCount) {
                    getData();
                }
            }
        });
    }

    private void getData() {
        // Returns without a request when the last page was reached or one is already running.
        if (!hasNext || isLoading) {
            return;
        }
        isLoading = true;

        // The first page relies on the full-screen progressBar; only later pages show the footer
        // spinner.
        if (currentPage != 1) {
            footerView.showProgressBar();
        }

        NetworkManager.instance().service(CollegeOverviewsService.class)
                .search(keyword, Collections.singletonList(division), categories, prefectures,
                        genres, minDeviation, maxDeviation, 20, currentPage)
                .enqueue(new retrofit2.Callback<CollegeOverviewsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeOverviewsResponse> call,
                                           Response<CollegeOverviewsResponse> response) {
                        if (response.isSuccessful()) {
                            CollegeOverviewsResponse officialAccountsCollegesResponse = response.body();
                            // Zero results shows the empty text and returns before isLoading is
                            // cleared, so no further scroll triggers another request.
                            if (officialAccountsCollegesResponse.totalItem == 0) {
                                emptyTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                return;
                            }
                            // PagingUtil decides from the totals and the returned page whether
                            // another page exists; once false, getData stops requesting.
                            hasNext = PagingUtil.hasNext(officialAccountsCollegesResponse.totalItem,
                                    officialAccountsCollegesResponse.totalPage,
                                    officialAccountsCollegesResponse.page);

                            ((CollegeOverviewListAdapter) ((WrapperListAdapter) listView.getAdapter()).getWrappedAdapter())
                                    .addAll(officialAccountsCollegesResponse.colleges);
                            currentPage++;
                        } else if (currentPage == 1) {
                            showNetworkErrorAlertDialog();
                        }
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        if (currentPage != 1) {
                            footerView.hideProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeOverviewsResponse> call, Throwable t) {
                        // Transport failures always show the closing dialog, whatever page was
                        // being loaded.
                        showNetworkErrorAlertDialog();
                    }
                });
    }

    /**
     * Pressing OK finishes the activity.
     */
    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(final int position) {
        // The footer was added as non-selectable, so position refers to a loaded college in the
        // wrapped adapter.
        CollegeOverview college = ((CollegeOverviewListAdapter) ((WrapperListAdapter) listView.getAdapter())
                .getWrappedAdapter()).getItem(position);
        // The analytics event name depends on whether this was a filter search or a keyword
        // search.
        if (keyword == null) {
            Tracker.tracking("CollegesSearchResult/Select",
                    "CollegeOverviewId", String.valueOf(college.id),
                    "CollegeOverviewName", college.name);
        } else {
            Tracker.tracking("CollegeKeywordSearch/Select",
                    "CollegeOverviewId", String.valueOf(college.id),
                    "CollegeOverviewName", college.name);
        }

        Intent intent = CollegeOverviewActivity.createIntent(this, college.id);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item handled by the superclass returns false here; only the home button is handled
        // locally, as a back press.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }
}
