/*
 * Shows the department list of one college that arrives in the launching intent, with a document
 * button whose action depends on that college. createIntent stores the college as a serializable
 * extra, and onCreate reads it back under the same enum key before anything else uses it. onCreate
 * then records a screen event and sets up the button from conversionType and hasDocuments. It
 * hands the college and its departments to the list adapter. The click handler repeats the same
 * web-or-request check to choose where the button leads.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.CollegeOverviewDepartmentListAdapter;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Tracker;

public class CollegeOverviewDepartmentActivity extends AppCompatActivity {
    /**
     * Intent extra keys are the enum constant names (toString of a constant returns its name), so
     * createIntent and onCreate share the string through this enum.
     */
    private enum ExtraKey {
        COLLEGE_OVERVIEW
    }

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.college_document_button) AppCompatButton collegeDocumentButton;

    private CollegeOverview collegeOverview;

    public static Intent createIntent(@NonNull Context context,
                                      @NonNull CollegeOverview collegeOverview) {
        Intent intent = new Intent(context, CollegeOverviewDepartmentActivity.class);
        intent.putExtra(ExtraKey.COLLEGE_OVERVIEW.toString(), collegeOverview);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_overview_detail_department);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_college_overview_department);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // data
        collegeOverview = (CollegeOverview) getIntent().getSerializableExtra(ExtraKey.COLLEGE_OVERVIEW.toString());

        // The id and name come from the college read from the intent just above; this call and
        // every later step in the class dereference that field.
        Tracker.tracking("CollegeDepartments/Screen",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);

        // There are three outcomes. A web conversion type relabels the button. Otherwise, a
        // college without documents hides the button and gives the list 8 dp of bottom padding
        // instead, e.g. Math.round(8 * 2.0) = 16 px at density 2.0. Any other college keeps the
        // layout's label.
        if (collegeOverview.conversionType.equals("web")) {
            collegeDocumentButton.setText(R.string.college_document_web);
        } else if (!collegeOverview.hasDocuments) {
            collegeDocumentButton.setVisibility(View.GONE);

            DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(this);
            recyclerView.setPadding(0, 0, 0, Math.round(8 * displayMetrics.density));
        }

        // The adapter receives the college and its department list once, here; nothing in this
        // activity updates it later.
        CollegeOverviewDepartmentListAdapter adapter = new CollegeOverviewDepartmentListAdapter(
                this, collegeOverview, collegeOverview.departments);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.college_document_button)
    void collegeDocumentButtonClickListener() {
        Tracker.tracking("CollegeDepartments/DocumentRequest",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);

        // Mirrors the check in onCreate: a web college opens siteUrl in whatever app handles
        // ACTION_VIEW, and any other college opens the document request screen for its id, with
        // null as the third argument.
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
        // Only the toolbar's up button is handled, acting like back; any other item returns false.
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
