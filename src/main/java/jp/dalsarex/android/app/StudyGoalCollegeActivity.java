/*
 * Lets the user pick a college as a study goal, with popular colleges listed above a full college
 * list that an edit text filters. onCreate reads the select mode and any previously selected goals
 * from the intent, sets up the adapter, requests the popular colleges and starts loading the full
 * list through getData. A StudyGoalEvent from the Rx bus is received only between onResume and
 * onPause, and it is handled according to the select mode. Depending on the mode, it opens a
 * recommendation screen, starts a user search or returns a one-item goal list to the caller.
 * isLoading and hasNext stop getData from issuing overlapping or repeated loads.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.StudyGoalCollegeAdapter;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.events.StudyGoalEvent;
import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegesIndexResponse;
import jp.dalsarex.android.app.network.apis.CollegesService;
import jp.dalsarex.android.app.network.apis.StudyGoalsChildrenResponse;
import jp.dalsarex.android.app.network.apis.StudyGoalsService;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class StudyGoalCollegeActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate: the select mode, and an ArrayList of StudyGoal holding
     * the goals already selected.
     */
    public static final String KEY_SELECT_MODE = "key_select_mode";
    public static final String KEY_SELECTED_STUDY_GOALS = "key_selected_study_goals";
    /**
     * A fixed year passed as the first argument of every college index request.
     */
    private static final int FISCAL_YEAR = 2015;

    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    private CollegesService service;
    /**
     * True while a college index request is in flight, and together with hasNext it keeps getData
     * from sending another.
     */
    private boolean isLoading;
    private boolean hasNext;
    private StudyGoalSelectMode selectMode;
    private ActionBar actionBar;
    private CompositeSubscription compositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_goal_college);
        ButterKnife.bind(this);
        Tracker.tracking("StudyGoalCollege/Screen");
        // The mode extra is needed in practice, because studyGoalEventListener switches on it and
        // a switch on a null enum throws NullPointerException.
        selectMode = (StudyGoalSelectMode) getIntent().getSerializableExtra(KEY_SELECT_MODE);
        // This is an unchecked cast, so the extra must hold an ArrayList of StudyGoal. The list is
        // handed to the adapter as the preselected goals.
        List<StudyGoal> selectedStudyGoals = (ArrayList<StudyGoal>) getIntent().getSerializableExtra(KEY_SELECTED_STUDY_GOALS);

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND || selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                actionBar.setTitle(R.string.title_activity_study_goal_select);
            } else {
                actionBar.setTitle(R.string.title_activity_study_goal_select);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(CollegesService.class);
        isLoading = false;
        hasNext = true;

        // The last argument is true for every mode except ACHIEVEMENT, and the adapter decides
        // what it changes.
        StudyGoalCollegeAdapter adapter = new StudyGoalCollegeAdapter(this, selectedStudyGoals,
                selectMode != StudyGoalSelectMode.ACHIEVEMENT);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // 人気の大学の取得
        NetworkManager.instance()
                .service(StudyGoalsService.class)
                .children("college", 30, 1)
                .enqueue(new retrofit2.Callback<StudyGoalsChildrenResponse>() {
                    @Override
                    public void onResponse(Call<StudyGoalsChildrenResponse> call, Response<StudyGoalsChildrenResponse> response) {
                        // In modes other than SEARCH_FRIEND and ACHIEVEMENT, the toolbar title is
                        // replaced with the server's question title. The popular list is set on
                        // any successful response, whatever the mode.
                        if (response.isSuccessful()) {
                            final StudyGoalsChildrenResponse res = response.body();
                            if (selectMode != StudyGoalSelectMode.SEARCH_FRIEND && selectMode != StudyGoalSelectMode.ACHIEVEMENT) {
                                actionBar.setTitle(res.questionPart.questionTitle);
                            }
                            ((StudyGoalCollegeAdapter) recyclerView.getAdapter()).setPopularColleges(res.studyGoalList);
                        }
                    }

                    @Override
                    public void onFailure(Call<StudyGoalsChildrenResponse> call, Throwable t) {
                    }
                });

        // Runs alongside the popular-colleges request. The two responses update the adapter
        // independently and may arrive in either order.
        getData();
    }

    private void getData() {
        // Returns at once while a request is in flight, and also after the list has been loaded
        // once, because a success sets hasNext to false.
        if (!hasNext || isLoading) {
            return;
        }

        isLoading = true;

        // The whole college list arrives in a single response, grouped by initial.
        service.index(FISCAL_YEAR, null, null).enqueue(new retrofit2.Callback<CollegesIndexResponse>() {
            @Override
            public void onResponse(Call<CollegesIndexResponse> call, Response<CollegesIndexResponse> response) {
                if (response.isSuccessful()) {
                    CollegesIndexResponse data = response.body();
                    List<College> colleges = new ArrayList<>();
                    // Groups are flattened in response order, so the adapter receives the colleges
                    // group by group, keeping each group's internal order.
                    for (College.ByInitial byInitial : data.byInitial) {
                        colleges.addAll(byInitial.colleges);
                    }
                    ((StudyGoalCollegeAdapter) recyclerView.getAdapter()).addColleges(colleges);

                    // The flags and the mask change here only on a successful response. An
                    // unsuccessful response leaves isLoading true, the mask visible and getData
                    // returning early on any later call.
                    hasNext = false;
                    isLoading = false;
                    loadingMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CollegesIndexResponse> call, Throwable t) {
                // A network failure clears isLoading but leaves hasNext true, so a later getData
                // call would send the request again.
                isLoading = false;
                loadingMask.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Each text change passes the full current text to the adapter as the filter key. The start
     * and length arguments are ignored.
     */
    @SuppressWarnings("unused")
    @OnTextChanged(R.id.edit_text)
    void editTextTextChangedListener(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        ((StudyGoalCollegeAdapter) recyclerView.getAdapter()).setFilterKey(text.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CompositeSubscription is created on every resume because the one unsubscribed in
        // onPause cannot take new subscriptions. Events are observed on the main thread, and any
        // object that is not a StudyGoalEvent is ignored.
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(
                RxBusProvider.bus().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            if (o instanceof StudyGoalEvent) {
                                studyGoalEventListener((StudyGoalEvent) o);
                            }
                        })
        );
    }

    @Override
    protected void onPause() {
        // Unsubscribing here means bus events that arrive while the activity is paused are not
        // handled.
        compositeSubscription.unsubscribe();
        super.onPause();
    }

    /**
     * INTRODUCTION opens the recommendation screen and leaves this one open beneath it. SETTING
     * and ACHIEVEMENT both return a one-element goal list under the STUDY_GOALS key with RESULT_OK
     * and then finish. SEARCH_FRIEND opens a user list filtered by the chosen goal's key. Any
     * other mode does nothing.
     */
    private void studyGoalEventListener(StudyGoalEvent event) {
        switch (selectMode) {
            case INTRODUCTION: {
                Intent intent = new Intent(this, CollegeRecommendActivity.class);
                intent.putExtra("key_college_name", event.label);
                intent.putExtra("key_study_goal_key", event.key);
                startActivity(intent);
            }
            break;
            case SETTING: {
                ArrayList<StudyGoal> studyGoals = new ArrayList<>();
                studyGoals.add(new StudyGoal(event.key, event.label));
                Intent intent = new Intent();
                intent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            case SEARCH_FRIEND: {
                UsersQueryParameters parameters = new UsersQueryParameters();
                parameters.setStudyGoal(event.key);
                toUsersActivity(parameters, event.label);
            }
            break;
            case ACHIEVEMENT: {
                ArrayList<StudyGoal> studyGoals = new ArrayList<>();
                studyGoals.add(new StudyGoal(event.key, event.label));
                Intent intent = new Intent();
                intent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
        }
    }

    /**
     * Opens the detailed user list, passing the query parameters and using the goal label as the
     * screen title.
     */
    private void toUsersActivity(UsersQueryParameters parameters, String activityTitle) {
        Intent intent = new Intent(this, UsersActivity.class);
        intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        intent.putExtra("key_query_parameters", parameters);
        intent.putExtra("key_activity_title", activityTitle);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, and home behaves like back.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
