/*
 * Lists the high schools for a location code, lets the user narrow them by typed text, and turns
 * the picks into study goals keyed "high_school-" plus the school number. onCreate reads the
 * select mode, location code and already chosen goals from the intent, builds the adapter, then
 * calls getData, which fills the adapter once the index response arrives. In INTRODUCTION mode the
 * toolbar button confirms the picks and sends them to the server before moving on, and in SETTING
 * mode it hands them back as the activity result. In SEARCH_FRIEND and ACHIEVEMENT modes the
 * button is hidden and a tapped row is handled at once by selectedHighSchool.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.dalsarex.android.app.adapters.StudyGoalHighSchoolAdapter;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.HighSchool;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.HighSchoolsIndexResponse;
import jp.dalsarex.android.app.network.apis.HighSchoolsService;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyGoalHighSchoolActivity extends AppCompatActivity {
    /**
     * Intent extra keys the caller fills. KEY_SELECTED_STUDY_GOALS must hold an ArrayList of
     * StudyGoal, because onCreate reads its size with no null check.
     */
    public static final String KEY_SELECT_MODE = "key_select_mode";
    public static final String KEY_LOCATION_CODE = "key_location_code";
    public static final String KEY_SELECTED_STUDY_GOALS = "key_selected_study_goals";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    /**
     * Upper bound on goals. Together with the goals already chosen it sets how many more the
     * adapter may accept.
     */
    @BindInt(R.integer.max_study_goal_count) int maxStudyGoalCount;

    private StudyGoalSelectMode selectMode;
    private int locationCode;
    /**
     * Set while an index request is in flight, so getData never starts a second one.
     */
    private boolean isLoading;
    private HighSchoolsService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_goal_high_school);
        ButterKnife.bind(this);

        selectMode = (StudyGoalSelectMode)getIntent().getSerializableExtra(KEY_SELECT_MODE);
        // Falls back to 0 when the caller gave no location code. That 0 is then sent as is to the
        // index request.
        locationCode = getIntent().getIntExtra(KEY_LOCATION_CODE, 0);
        @SuppressWarnings("unchecked")
        ArrayList<StudyGoal> selectedStudyGoals = (ArrayList<StudyGoal>)getIntent().getSerializableExtra(KEY_SELECTED_STUDY_GOALS);


        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The two tap-to-act modes share a generic selection title, while the other modes show
            // the high school title.
            if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND || selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                toolbarTextView.setText(R.string.title_activity_study_goal_select);
            } else {
                toolbarTextView.setText(R.string.title_activity_study_goal_high_school);
            }
            toolbarButton.setText(R.string.setting);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(HighSchoolsService.class);
        isLoading = false;

        // For example, if maxStudyGoalCount were 5 and the intent carried 2 goals, the adapter
        // gets 3 open slots.
        int openSlotCount = maxStudyGoalCount - selectedStudyGoals.size();
        StudyGoalHighSchoolAdapter.OnClickItemListener listener = null;
        // A row click listener exists only in the two tap-to-act modes. Elsewhere it stays null
        // and selection runs through the toolbar button instead.
        if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND || selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
            toolbarButton.setVisibility(View.GONE);
            listener = (school) -> selectedHighSchool(school);
        }
        // The fourth argument is true in every mode except ACHIEVEMENT.
        StudyGoalHighSchoolAdapter adapter = new StudyGoalHighSchoolAdapter(this,
                selectedStudyGoals, openSlotCount,
                selectMode != StudyGoalSelectMode.ACHIEVEMENT,
                listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // The request runs in the background. Only the full-screen mask is hidden here, and the
        // progress bar stays up until the response is handled.
        getData();

        loadingMask.setVisibility(View.GONE);

    }

    private void getData() {
        // This keeps requests from overlapping. The flag is cleared once the request completes,
        // whether it succeeds or fails.
        if (isLoading) return;
        isLoading = true;
        // Asks for every school in locationCode and leaves the two other filter arguments null.
        service.index(locationCode, null, null).enqueue(new Callback<HighSchoolsIndexResponse>() {
            @Override
            public void onResponse(Call<HighSchoolsIndexResponse> call, Response<HighSchoolsIndexResponse> response) {
                if (response.isSuccessful()) {
                    HighSchoolsIndexResponse highSchoolsIndexResponse = response.body();

                    List<HighSchool> highSchools = new ArrayList<>();
                    // The response groups schools by initial. The groups are flattened, in
                    // response order, into one list for the adapter.
                    for (HighSchool.ByInitial byInitial : highSchoolsIndexResponse.byInitial) {
                        highSchools.addAll(byInitial.highSchools);
                    }
                    ((StudyGoalHighSchoolAdapter) recyclerView.getAdapter()).addHighSchools(highSchools);

                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                } else {
                    // An unsuccessful HTTP status goes to the same path as a transport failure,
                    // with a null throwable. Both therefore reset the flag and offer a retry.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<HighSchoolsIndexResponse> call, Throwable t) {
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                // Pressing OK shows the progress bar again and calls getData once more. isLoading
                // was cleared just above, so the retry is not blocked.
                AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalHighSchoolActivity.this, getString(android.R.string.ok), (dialog, which) -> {
                    progressBar.setVisibility(View.VISIBLE);
                    getData();
                });
            }
        });

    }

    /**
     * Each edit passes the whole current text, not the change, to the adapter's filter.
     */
    @OnTextChanged(R.id.edit_text)
    void editTextTextChangedListener(CharSequence s, int start, int before, int count) {
        ((StudyGoalHighSchoolAdapter)recyclerView.getAdapter()).filterKey(s.toString());
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        List<HighSchool> selectedHighSchools = ((StudyGoalHighSchoolAdapter)recyclerView.getAdapter()).selectedHighSchools();

        // With nothing picked, only a notice is shown and nothing is committed.
        if (selectedHighSchools.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (HighSchool highSchool: selectedHighSchools) {
                sb.append(highSchool.name + "\n");
            }
            // The title carries the number of picks, and the body lists one school name per line.
            String title = String.format(Locale.getDefault(), getString(R.string.format_setting_study_goal_high_school_confirm), selectedHighSchools.size());
            // Only the confirm button commits. Cancel just closes the dialog.
            AlertDialogUtil.showAlertDialog(this, title, sb.toString(), getString(R.string.do_setting), (dialog, which) -> {
                commitHighSchools(selectedHighSchools);
            }, getString(R.string.cancel), null);

        } else {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.setting_study_goal_school_not_selected), "OK", null, null, null);
        }
    }

    private void commitHighSchools(List<HighSchool> highSchools) {
        ArrayList<StudyGoal> studyGoals = new ArrayList<>();
        for (HighSchool highSchool: highSchools) {
            // The key format "high_school-" plus number matches the one built in
            // selectedHighSchool.
            studyGoals.add(new StudyGoal("high_school-" + highSchool.highSchoolNumber, highSchool.name));
        }

        // The SEARCH_FRIEND and ACHIEVEMENT branches do nothing, since the toolbar button that
        // leads here is hidden in those modes.
        switch (selectMode) {
            case INTRODUCTION:
                sendStudyGoal(studyGoals);
                break;
            case SETTING:
                Intent intent = new Intent();
                intent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case SEARCH_FRIEND:
                break;
            case ACHIEVEMENT:
                break;
        }
    }

    private void sendStudyGoal(List<StudyGoal> studyGoals) {
        SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
        request.studyGoals = new ArrayList<>();
        for (StudyGoal studyGoal: studyGoals) {
            request.studyGoals.add(studyGoal.key);
        }

        // Only the first goal's key is tracked. studyGoals is non-empty here because the toolbar
        // handler commits only when at least one school is picked.
        Tracker.tracking("Signup/AddStudyGoal",
                "StudyGoalCode", studyGoals.get(0).key,
                "NumberOfHighSchoolStudyGoals", String.valueOf(request.studyGoals.size()),
                TrackerType.ALL);
        // The mask blocks input while the update runs. On failure it is hidden only when the error
        // dialog is dismissed, and on success the activity finishes instead.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(SettingsService.class).updateStudyGoals(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    toNextActivity();
                } else {
                    // A non-success status is treated like a failure, but no retry is made. The
                    // user must press the toolbar button again.
                    AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalHighSchoolActivity.this, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalHighSchoolActivity.this, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
            }
        });
    }

    private void toNextActivity() {
        // The stored job code decides whether onboarding goes next to the desired department
        // screen or straight to the reminder screen.
        int jobCode = Preferences.getJobCode(this);
        if (Job.isDesiredDepartmentTarget(jobCode)) {
            toSettingDesiredDepartmentActivity();
        } else {
            toSettingReminderActivity();
        }
    }

    private void toSettingDesiredDepartmentActivity() {
        Intent intent = new Intent(this, IntroductionSettingDesiredDepartmentGenreActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the next step skips it.
        finish();
    }

    private void toSettingReminderActivity() {
        Intent intent = new Intent(this, IntroductionSettingReminderActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called from the adapter's row listener. SEARCH_FRIEND opens a user list filtered by this
     * school's goal key and keeps this screen open, while ACHIEVEMENT returns a one-item goal list
     * and closes.
     */
    final void selectedHighSchool(HighSchool highSchool) {
        if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND) {
            UsersQueryParameters parameters = new UsersQueryParameters();
            parameters.setStudyGoal("high_school-" + highSchool.highSchoolNumber);
            String activityTitle = highSchool.name;
            toUsersActivity(parameters, activityTitle);
        } else if (selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
            ArrayList<StudyGoal> studyGoals = new ArrayList<>();
            studyGoals.add(new StudyGoal("high_school-" + highSchool.highSchoolNumber, highSchool.name));
            Intent intent = new Intent();
            intent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void toUsersActivity(UsersQueryParameters queryParameters, String activityTitle) {
        Intent intent = new Intent(this, UsersActivity.class);
        // Passes the display type, query parameters and title as extras under literal string keys.
        intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        intent.putExtra("key_query_parameters", queryParameters);
        intent.putExtra("key_activity_title", activityTitle);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like Back. The method returns true for every item, so no menu
        // item is passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

}
