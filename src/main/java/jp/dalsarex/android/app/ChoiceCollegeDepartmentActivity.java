/*
 * Lets the user pick a department of one college, whose number arrives through KEY_COLLEGE_NUMBER.
 * Any non-empty text change requests that college's departments. The typed text itself is not part
 * of the request, so every reply carries the same full department list. A reply fills departments
 * and the list view together. A tapped row returns that department under KEY_COLLEGE_DEPARTMENT,
 * while submit returns one built from the typed text.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.models.EducationalBackgroundCollegeDepartment;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.EducationalBackgroundCollegeDepartmentsResponse;
import jp.dalsarex.android.app.network.apis.EducationalBackgroundService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceCollegeDepartmentActivity extends AppCompatActivity {
    public static final String KEY_COLLEGE_NUMBER = "key_college_number";
    public static final String KEY_COLLEGE_DEPARTMENT = "key_college_department";

    private EducationalBackgroundService service;
    /**
     * This is always a one-element list, because the service takes a list of college numbers but
     * this screen serves a single college.
     */
    private List<Integer> collegeNumbers;
    /**
     * Kept in the adapter's order. It is null until the first reply that has data, and rows only
     * exist after that reply.
     */
    private List<EducationalBackgroundCollegeDepartment> departments;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_college_department);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_college_department);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(EducationalBackgroundService.class);
        // A missing extra gives 0, which is then sent as the college number just like a real one.
        collegeNumbers = Collections.singletonList(getIntent().getIntExtra(KEY_COLLEGE_NUMBER, 0));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_simple_highlight, R.id.text_view);
        listView.setAdapter(adapter);
    }

    @OnTextChanged(R.id.edit_text)
    void editTextTextChangedListener(CharSequence s, int start, int before, int count) {
        // An empty field sends nothing and keeps the last list on screen.
        if (s.length() > 0) {
            // Every keystroke fires the same request, because only collegeNumbers goes into it and
            // the typed text does not.
            service.collegeDepartments(collegeNumbers).enqueue(new Callback<EducationalBackgroundCollegeDepartmentsResponse>() {
                @Override
                public void onResponse(Call<EducationalBackgroundCollegeDepartmentsResponse> call, Response<EducationalBackgroundCollegeDepartmentsResponse> response) {
                    if (response.isSuccessful()) {
                        EducationalBackgroundCollegeDepartmentsResponse body = response.body();
                        // A reply with no per-college groups leaves both departments and the list
                        // view unchanged.
                        if (body.byColleges == null || body.byColleges.size() == 0) {
                            return;
                        }
                        // Only the first group is read, which matches the single college number
                        // that was sent.
                        departments = body.byColleges.get(0).departments;
                        List<String> names = new ArrayList<>(departments.size());
                        for (EducationalBackgroundCollegeDepartment item : departments) {
                            names.add(item.name);
                        }
                        //noinspection unchecked
                        ArrayAdapter<String> adapter = (ArrayAdapter<String>)listView.getAdapter();
                        adapter.clear();
                        adapter.addAll(names);
                    }
                }

                @Override
                public void onFailure(Call<EducationalBackgroundCollegeDepartmentsResponse> call, Throwable t) {
                    // do nothing
                }
            });
        }
    }

    @OnClick(R.id.submit_button)
    void submitButtonClickListener() {
        Intent data = new Intent();
        // With an empty field the result is RESULT_OK but carries no KEY_COLLEGE_DEPARTMENT extra,
        // so the caller has to check for the extra's absence.
        if (editText.length() != 0) {
            EducationalBackgroundCollegeDepartment department = new EducationalBackgroundCollegeDepartment();
            department.name = editText.getText().toString();
            // The value -1 sets a typed-in department apart from list picks, which keep the number
            // the server sent.
            department.departmentNumber = -1;
            data.putExtra(KEY_COLLEGE_DEPARTMENT, department);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The row position indexes departments directly, which holds because the adapter was
        // filled from this same list in the same order.
        EducationalBackgroundCollegeDepartment college = departments.get(position);
        Intent data = new Intent();
        data.putExtra(KEY_COLLEGE_DEPARTMENT, college);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back only when the base class leaves the item unhandled. Back
        // finishes without setResult, so the caller receives RESULT_CANCELED.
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
