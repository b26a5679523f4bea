/*
 * Lets the user pick a college, either from saved study goals or by searching a list fetched from
 * the server. It then opens a department picker and returns the college and department to its own
 * caller. onCreate builds shortcut rows and starts the download. Typing or pressing search filters
 * the downloaded list into the ListView. A tap on either source goes through selectCollege, which
 * remembers the college and starts the department screen. onActivityResult packs that remembered
 * college with the returned department into this activity's result and finishes.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.CollegeDepartment;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegesIndexResponse;
import jp.dalsarex.android.app.network.apis.CollegesService;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.views.listitems.SimpleListItemView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeSelectActivity extends AppCompatActivity {
    /**
     * Both keys are used for extras sent to the department picker and for the result returned by
     * this screen.
     */
    public static final String KEY_COLLEGE = "key_college";
    public static final String KEY_COLLEGE_DEPARTMENT = "key_college_department";
    /**
     * Passed as the first argument of every colleges index request.
     */
    private static final int FISCAL_YEAR = 2017;
    /**
     * Request code given to startActivityForResult and matched again in onActivityResult.
     */
    private static final int COLLEGE_DEPARTMENT_RESULT_CODE = 1000;
    private static final String KEY_SELECTED_COLLEGE = "key_selected_college";

    /**
     * Set by selectCollege and saved in the instance state, so the result can still name the
     * college if the activity is recreated while the department picker is open.
     */
    private College selectedCollege;
    private List<College> colleges;
    /**
     * filteredColleges and filteredCollegeNames are parallel: name i is the display name of
     * college i. The item click handler relies on this to map a row position back to a College.
     */
    private List<College> filteredColleges;
    private List<String> filteredCollegeNames;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.search_edit_text) AppCompatEditText searchEditText;
    @BindView(R.id.colleges_container) LinearLayout collegesContainer;
    @BindView(R.id.list_view) ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_select);
        ButterKnife.bind(this);

        // ActionBar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_college_select);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        colleges = new ArrayList<>();
        filteredColleges = new ArrayList<>();
        filteredCollegeNames = new ArrayList<>();

        // Preferenceに保存されている志望校
        List<StudyGoal> studyGoals = Preferences.getStudyGoals(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        collegesContainer.removeAllViews();
        if (studyGoals != null) {
            for (final StudyGoal studyGoal : studyGoals) {
                // Only goals whose key has the college- prefix become shortcut rows; other goals
                // are skipped.
                if (studyGoal.key.startsWith("college-")) {
                    // Inflated with attachToRoot false and then added explicitly below.
                    SimpleListItemView itemView = (SimpleListItemView) layoutInflater.inflate(R.layout.list_item_simple_highlight, collegesContainer, false);
                    itemView.bindTo(studyGoal.label);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shortcut builds a College from the goal alone, with only name
                            // and number set. For example, key college-123 gives collegeNumber
                            // 123. A remainder that is not an integer makes Integer.valueOf throw
                            // when the row is tapped.
                            College college = new College();
                            college.name = studyGoal.label;
                            college.collegeNumber = Integer.valueOf(studyGoal.key.replace("college-", ""));
                            selectCollege(college);
                        }
                    });
                    collegesContainer.addView(itemView);
                }
            }
        }

        // The adapter starts empty and puts each string into R.id.text_view of the row layout.
        // filteringCollege later refills it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_simple_highlight, R.id.text_view);
        listView.setAdapter(adapter);

        // The request is asynchronous, so searches made before the reply arrives match nothing.
        getColleges();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the College as a Serializable, the same form used when passing it in Intent
        // extras.
        outState.putSerializable(KEY_SELECTED_COLLEGE, selectedCollege);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedCollege = (College) savedInstanceState.getSerializable(KEY_SELECTED_COLLEGE);
    }

    /**
     * Flattens the server's by-initial groups into colleges in server order. An unsuccessful
     * response or a failure leaves the list as it was, so search then finds nothing.
     */
    private void getColleges() {
        NetworkManager.instance()
          .service(CollegesService.class).index(FISCAL_YEAR, null, null)
          .enqueue(new Callback<CollegesIndexResponse>() {
                @Override
                public void onResponse(Call<CollegesIndexResponse> call, Response<CollegesIndexResponse> response) {
                    if (response.isSuccessful()) {
                        for (College.ByInitial bi : response.body().byInitial) {
                            colleges.addAll(bi.colleges);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CollegesIndexResponse> call, Throwable t) {
                    // no op
                }
            });
    }

    private void filteringCollege(String word) {
        // Surrounding spaces are ignored, so " abc " matches like "abc".
        word = word.trim();

        if (TextUtils.isEmpty(word)) {
            // An empty query only hides the list; its old rows stay in the adapter until the next
            // non-empty query.
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            filteredColleges.clear();
            filteredCollegeNames.clear();

            for (College college: colleges) {
                // Case-sensitive substring match on either the name or the kana reading. A college
                // matches once even if both fields contain the word.
                if (college.name.contains(word) || college.nameKana.contains(word)) {
                    filteredColleges.add(college);
                    filteredCollegeNames.add(college.name);
                }
            }

            // The cast holds because onCreate installed an ArrayAdapter<String>. clear then addAll
            // replaces every row with the new names.
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) listView.getAdapter();
            adapter.clear();
            adapter.addAll(filteredCollegeNames);
        }
    }

    @OnClick(R.id.search_button)
    void searchButtonClickListener() {
        filteringCollege(searchEditText.getText().toString());
    }

    /**
     * Runs on every edit, so results update as the user types; the search button applies the same
     * filter again.
     */
    @OnTextChanged(R.id.search_edit_text)
    void searchEditTextTextChangedListener(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        filteringCollege(text.toString());
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // Guards against a position outside filteredColleges before indexing.
        if (filteredColleges.size() > position) {
            College college = filteredColleges.get(position);
            selectCollege(college);
        }
    }

    private void selectCollege(College college) {
        selectedCollege = college;

        Intent intent = new Intent(this, CollegeDepartmentSelectActivity.class);
        intent.putExtra(KEY_COLLEGE, college);
        startActivityForResult(intent, COLLEGE_DEPARTMENT_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result is handled; a cancelled department picker leaves this screen open with
        // the selection kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case COLLEGE_DEPARTMENT_RESULT_CODE:
                    // The department comes from the returned data, while the college comes from
                    // selectedCollege, not from the returned Intent.
                    CollegeDepartment department = (CollegeDepartment) data.getSerializableExtra(KEY_COLLEGE_DEPARTMENT);

                    Intent intent = new Intent();
                    intent.putExtra(KEY_COLLEGE, selectedCollege);
                    intent.putExtra(KEY_COLLEGE_DEPARTMENT, department);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;

                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // Reports every menu item as handled, whatever its id.
        return true;
    }
}
