/*
 * Loads and shows the detail of one department of a college. createIntent stores the college and a
 * department id, and onCreate reads both and rejects a negative id. It then installs an adapter
 * that holds only the college and enqueues an asynchronous fetch of the department. On a
 * successful response, bind sets the toolbar title, gives the department to the adapter and sets
 * up the document button, and then the loading mask is removed. Any failure shows a network error
 * dialog whose OK action finishes the activity.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.CollegeOverviewDepartmentDetailAdapter;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewDepartment;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Response;

public class CollegeOverviewDepartmentDetailActivity extends AppCompatActivity {
    /**
     * Both extra keys are the enum constant names, so createIntent and onCreate agree on the
     * strings.
     */
    private enum ExtraKey {
        COLLEGE_OVERVIEW,
        DEPARTMENT_ID
    }

    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.college_document_button) AppCompatButton collegeDocumentButton;

    /**
     * Kept as a field so bind can retitle the bar with the department name once the fetch
     * completes.
     */
    private ActionBar actionBar;
    private CollegeOverview collegeOverview;
    private CollegeOverviewDepartment collegeOverviewDepartment;

    public static Intent createIntent(@NonNull Context context,
                                      @NonNull CollegeOverview collegeOverview,
                                      long departmentId) {
        Intent intent = new Intent(context, CollegeOverviewDepartmentDetailActivity.class);
        intent.putExtra(ExtraKey.COLLEGE_OVERVIEW.toString(), collegeOverview);
        intent.putExtra(ExtraKey.DEPARTMENT_ID.toString(), departmentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_overview_department_detail);

        ButterKnife.bind(this);

        // data
        collegeOverview = (CollegeOverview) getIntent().getSerializableExtra(ExtraKey.COLLEGE_OVERVIEW.toString());
        // -1 comes back when the extra is absent, but createIntent always writes it, so a negative
        // value means a negative id was passed or the activity was started without createIntent.
        long departmentId = getIntent().getLongExtra(ExtraKey.DEPARTMENT_ID.toString(), -1);

        Tracker.tracking("CollegeDepartment/Screen",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title starts empty and is replaced by the department name in bind.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        if (departmentId < 0) {
            // 識別子が渡されてこないのはおかしい
            AlertDialogUtil.showAlertDialog(this, null,
                    getString(R.string.missing_college_overview_department),
                    getString(android.R.string.ok),
                    (dialog, which) -> finish(),
                    null, null, false);
            // Returning here leaves no adapter installed and enqueues no request, so bind cannot
            // run on this path.
            return;
        }

        // The adapter is attached before the request so that bind can fetch it back from the
        // RecyclerView and cast it.
        recyclerView.setAdapter(
                new CollegeOverviewDepartmentDetailAdapter(
                        this, collegeOverview));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // データ取得
        CollegeOverviewsService collegeOverviewsService = NetworkManager.instance().service(CollegeOverviewsService.class);
        retrofit2.Call<CollegeOverviewDepartment> call = collegeOverviewsService.departments(departmentId);
        call.enqueue(new retrofit2.Callback<CollegeOverviewDepartment>() {
            @Override
            public void onResponse(Call<CollegeOverviewDepartment> call, Response<CollegeOverviewDepartment> response) {
                // A non-2xx response gets the same dialog as a transport failure, and the loading
                // mask stays visible behind it.
                if (response.isSuccessful()) {
                    collegeOverviewDepartment = response.body();
                    bind();
                    // The mask is hidden only after bind, so the list stays covered until the
                    // department has been handed to the adapter.
                    loadingMask.setVisibility(View.GONE);
                } else {
                    showNetworkErrorAlertDialog();
                }
            }

            @Override
            public void onFailure(Call<CollegeOverviewDepartment> call, Throwable t) {
                showNetworkErrorAlertDialog();
            }
        });
    }

    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(
                this,
                getString(android.R.string.ok),
                (dialog, which) -> finish());
    }

    /**
     * Must run only after collegeOverviewDepartment is set and the adapter is installed, because
     * it reads both.
     */
    private void bind() {
        if (actionBar != null) {
            actionBar.setTitle(collegeOverviewDepartment.name);
        }

        CollegeOverviewDepartmentDetailAdapter adapter =
                (CollegeOverviewDepartmentDetailAdapter) recyclerView.getAdapter();
        adapter.collegeOverviewDepartment(collegeOverviewDepartment);

        // The button is made visible first so the branches start from a known state. A web college
        // gets the web label. A college without documents is hidden again, and the list gets 8 dp
        // of bottom padding, e.g. Math.round(8 * 1.5) = 12 px at density 1.5.
        collegeDocumentButton.setVisibility(View.VISIBLE);
        if (collegeOverview.conversionType.equals("web")) {
            collegeDocumentButton.setText(R.string.college_document_web);
        } else if (!collegeOverview.hasDocuments) {
            collegeDocumentButton.setVisibility(View.GONE);

            DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(this);
            recyclerView.setPadding(0, 0, 0, Math.round(8 * displayMetrics.density));
        }
    }

    @OnClick(R.id.college_document_button)
    void collegeDocumentButtonClickListener() {
        Tracker.tracking("CollegeDepartment/DocumentRequest",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);

        // Same branching as bind: web colleges open siteUrl through ACTION_VIEW, and others open
        // the document request screen for this college id.
        if (collegeOverview.conversionType.equals("web")) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(collegeOverview.siteUrl));
            startActivity(intent);
        } else {
            Intent intent = CollegeDocumentRequestActivity.createIntent(this, collegeOverview.id, null);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar behaves as back; other items return false.
        boolean consumed = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                consumed = true;
                onBackPressed();
                break;
        }
        return consumed;
    }
}
