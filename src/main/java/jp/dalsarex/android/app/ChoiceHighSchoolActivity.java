/*
 * Lets the user pick a high school by typing a name. Each non-empty edit starts a search request,
 * and its response fills the list with school names. Tapping a row returns that school object
 * under KEY_HIGH_SCHOOL. The submit button instead returns a new school built from the typed text,
 * or a result with no extra when the field is empty. The highSchools list and the adapter rows are
 * filled together, so a row position indexes straight into highSchools.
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
import java.util.List;

import jp.dalsarex.android.app.models.EducationalBackgroundHighSchool;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.EducationalBackgroundHighSchoolsResponse;
import jp.dalsarex.android.app.network.apis.EducationalBackgroundService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceHighSchoolActivity extends AppCompatActivity {
    /**
     * Extra key under which the chosen EducationalBackgroundHighSchool goes back to the caller,
     * both from a list tap and from the submit button.
     */
    public static final String KEY_HIGH_SCHOOL = "key_high_school";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.list_view)
    ListView listView;

    private EducationalBackgroundService service;
    /**
     * Schools from the last accepted search response, in the same order as the adapter rows; it
     * stays null until a response is accepted.
     */
    private List<EducationalBackgroundHighSchool> highSchools;
    /**
     * The most recently started search. Responses from older searches are ignored.
     */
    private Call<EducationalBackgroundHighSchoolsResponse> highSchoolsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_high_school);
        // The bind call assigns toolbar, editText and listView, so it must run before any of them
        // is used below.
        ButterKnife.bind(this);

        // ActionBarを設定
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_high_school);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(EducationalBackgroundService.class);
        // The adapter starts empty. Rows come only from search responses, each one a school name
        // shown in text_view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.list_item_simple_highlight, R.id.text_view);
        listView.setAdapter(adapter);
    }

    @OnTextChanged(R.id.edit_text)
    void editTextTextChangedListener(CharSequence s, int start, int before, int count) {
        // Empty text starts no request, so clearing the field leaves the previous results on
        // screen.
        if (s.length() > 0) {
            // Each edit issues a new request. Storing it in highSchoolsCall before enqueueing
            // marks it as the newest search.
            final Call<EducationalBackgroundHighSchoolsResponse> searchCall = this.service.highSchools(s.toString(), 20, 1);
            highSchoolsCall = searchCall;
            searchCall.enqueue(new Callback<EducationalBackgroundHighSchoolsResponse>() {
                @Override
                public void onResponse(Call<EducationalBackgroundHighSchoolsResponse> call
                        , Response<EducationalBackgroundHighSchoolsResponse> response) {
                    // Comparing with highSchoolsCall drops responses from superseded searches. If
                    // "tok" is typed after "to", the "to" response arrives with searchCall !=
                    // highSchoolsCall and is ignored, so older names cannot replace newer ones. A
                    // non-success HTTP status also leaves the list unchanged.
                    if (searchCall == highSchoolsCall && response.isSuccessful()) {
                        EducationalBackgroundHighSchoolsResponse body = response.body();
                        // highSchools is replaced together with the adapter contents, so positions
                        // stay aligned for listViewItemClickListener.
                        highSchools = body.highSchools;
                        List<String> highSchoolNames = new ArrayList<>(highSchools.size());
                        for (EducationalBackgroundHighSchool highSchool : highSchools) {
                            highSchoolNames.add(highSchool.name);
                        }

                        @SuppressWarnings("unchecked")
                        ArrayAdapter<String> adapter = (ArrayAdapter<String>) listView.getAdapter();
                        adapter.clear();
                        adapter.addAll(highSchoolNames);
                    }
                }

                @Override
                public void onFailure(Call<EducationalBackgroundHighSchoolsResponse> call, Throwable t) {
                }
            });
        }
    }

    @OnClick(R.id.submit_button)
    void submitButtonClickListener() {
        Intent intent = new Intent();
        // With empty text the intent carries no extra, so the caller gets RESULT_OK without
        // KEY_HIGH_SCHOOL.
        if (editText.length() != 0) {
            EducationalBackgroundHighSchool highSchool = new EducationalBackgroundHighSchool();
            highSchool.name = editText.getText().toString();
            // The school is built only from the typed name; highSchoolNumber is set to -1 rather
            // than taken from a search result.
            highSchool.highSchoolNumber = -1;
            intent.putExtra(KEY_HIGH_SCHOOL, highSchool);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The position maps directly into highSchools because the adapter rows were built from
        // that list in the same order.
        EducationalBackgroundHighSchool highSchool = highSchools.get(position);
        Intent intent = new Intent();
        intent.putExtra(KEY_HIGH_SCHOOL, highSchool);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return false;
        }

        switch (item.getItemId()) {
            // The Up arrow behaves like back and closes the screen without setting a result here.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return false;
        }
    }
}
