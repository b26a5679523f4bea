/*
 * Shows the departments of one college, passed in under KEY_COLLEGE, and returns the tapped
 * department as the result. onCreate sets an empty adapter and fetches the list once for a fixed
 * fiscal year. The response fills both the departments list and the adapter in the same order, so
 * a tapped position indexes straight into departments.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.CollegeDepartment;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDepartmentsIndexResponse;
import jp.dalsarex.android.app.network.apis.CollegeDepartmentsService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeDepartmentSelectActivity extends AppCompatActivity {
    public static final String KEY_COLLEGE = "key_college";

    /**
     * Fiscal year sent with the department query; the list shown depends on it.
     */
    private static final int FISCAL_YEAR = 2017;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;

    private College college;
    /**
     * Kept alongside the adapter's names because the adapter holds only strings, while the result
     * needs the full CollegeDepartment.
     */
    private List<CollegeDepartment> departments;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_department_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_college_department_select);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The caller must pass a College here; collegeNumber is the only field of it that the
        // query uses.
        college = (College) getIntent().getSerializableExtra(KEY_COLLEGE);
        departments = new ArrayList<>();

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_simple_highlight, R.id.text_view);
        listView.setAdapter(adapter);

        getDepartments();
    }

    private void getDepartments() {
        // Asks for a single college number, so only the first byColleges entry is read below.
        NetworkManager.instance().service(CollegeDepartmentsService.class).index(FISCAL_YEAR, Collections.singletonList(college.collegeNumber)).enqueue(new Callback<CollegeDepartmentsIndexResponse>() {
            @Override
            public void onResponse(Call<CollegeDepartmentsIndexResponse> call, Response<CollegeDepartmentsIndexResponse> response) {
                // An unsuccessful, null or empty response leaves the list untouched and shows the
                // user nothing.
                if (!response.isSuccessful() || response.body().byColleges == null || response.body().byColleges.size() == 0) return;

                departments.clear();
                departments.addAll(response.body().byColleges.get(0).departments);

                final List<String> departmentNames = new ArrayList<>();
                for (final CollegeDepartment department: departments) {
                    departmentNames.add(department.name);
                }
                final ArrayAdapter<String> adapter = (ArrayAdapter<String>) listView.getAdapter();
                // Names are added in the order of departments, which keeps list positions aligned
                // with departments indexes.
                adapter.addAll(departmentNames);
            }

            @Override
            public void onFailure(Call<CollegeDepartmentsIndexResponse> call, Throwable t) {
                // サイレント
            }
        });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(final int position) {
        // position comes from the list view and indexes departments directly.
        final CollegeDepartment department = departments.get(position);

        final Intent result = new Intent();
        // Returned under key_college_department with RESULT_OK; Back or home leaves without
        // setting a result.
        result.putExtra("key_college_department", department);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // Every item is reported as handled, including items other than home.
        return true;
    }
}
