/*
 * Lets the user pick a college by typing its name. Each change that leaves at least one character
 * sends a search through EducationalBackgroundService, and a successful reply replaces both the
 * colleges list and the names in the list view. Tapping a row returns that college object from the
 * server under KEY_COLLEGE, while the submit button returns one built from the typed text. The
 * colleges field and the adapter are refilled together in the same callback, which is what lets a
 * tapped row position index colleges directly.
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

import jp.dalsarex.android.app.models.EducationalBackgroundCollege;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.EducationalBackgroundCollegesResponse;
import jp.dalsarex.android.app.network.apis.EducationalBackgroundService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceCollegeActivity extends AppCompatActivity {
    public static final String KEY_COLLEGE = "key_college";

    private EducationalBackgroundService service;
    /**
     * Holds the last successful search result, in the same order as the adapter's names. It is
     * null until the first reply, and rows only appear after one arrives.
     */
    private List<EducationalBackgroundCollege> colleges;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_college);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_college);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(EducationalBackgroundService.class);

        // The adapter starts empty and is only cleared and refilled by search replies. Rows are
        // inflated from list_item_simple_highlight, with each name shown in text_view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_simple_highlight, R.id.text_view);
        listView.setAdapter(adapter);
    }

    @OnTextChanged(R.id.edit_text)
    void editTextTextChangedListener(CharSequence s, int start, int before, int count) {
        // An empty field sends nothing and leaves the previous results on screen. Non-empty text
        // is sent together with the fixed arguments 20 and 1.
        if (s.length() > 0) {
            // Each keystroke enqueues its own call and none is cancelled, so replies can land in
            // any order and the last one to arrive decides the list.
            service.colleges(s.toString(), 20, 1).enqueue(new Callback<EducationalBackgroundCollegesResponse>() {
                @Override
                public void onResponse(Call<EducationalBackgroundCollegesResponse> call, Response<EducationalBackgroundCollegesResponse> response) {
                    if (response.isSuccessful()) {
                        EducationalBackgroundCollegesResponse body = response.body();
                        colleges = body.colleges;
                        List<String> names = new ArrayList<>(colleges.size());
                        for (EducationalBackgroundCollege item : colleges) {
                            names.add(item.name);
                        }
                        //noinspection unchecked
                        ArrayAdapter<String> adapter = (ArrayAdapter<String>)listView.getAdapter();
                        adapter.clear();
                        adapter.addAll(names);
                    }
                }

                @Override
                public void onFailure(Call<EducationalBackgroundCollegesResponse> call, Throwable t) {
                    // do nothing
                }
            });
        }
    }

    @OnClick(R.id.submit_button)
    void submitButtonClickListener() {
        Intent data = new Intent();
        // With an empty field the result is still RESULT_OK but carries no KEY_COLLEGE extra, so
        // the caller has to check for the extra's absence.
        if (editText.length() != 0) {
            EducationalBackgroundCollege college = new EducationalBackgroundCollege();
            college.name = editText.getText().toString();
            // The value -1 sets a typed-in college apart from list picks, which keep the number
            // the server sent.
            college.collegeNumber = -1;
            data.putExtra(KEY_COLLEGE, college);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        EducationalBackgroundCollege college = colleges.get(position);
        Intent data = new Intent();
        data.putExtra(KEY_COLLEGE, college);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated as back only when the base class leaves the item
        // unhandled. Back finishes without setResult, so the caller sees RESULT_CANCELED.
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
