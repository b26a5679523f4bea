/*
 * Shows the prefectures from a string-array resource as a list. Tapping a row opens
 * StudyGoalHighSchoolActivity with a location code, and the study goals it returns are relayed to
 * this activity's own caller. The select mode read from the intent sets the toolbar title and
 * decides whether the pending text is shown. It also decides what tapping that text does: save the
 * high-school goal to the server and continue the introduction flow, return the goal as a result,
 * or open a user search for it. The loading mask is hidden once the list is set and shown again
 * only during the server update.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyGoalHighSchoolPrefectureActivity extends AppCompatActivity {
    /**
     * Request code for the child list screen; onActivityResult acts only on results that carry
     * this value.
     */
    private static final int STUDY_GOAL_RESULT_CODE = 1000;

    /**
     * Intent extra keys the caller fills in; all three are read with getSerializableExtra in
     * onCreate, so their values must be Serializable.
     */
    public static final String KEY_SELECT_MODE = "key_select_mode";
    public static final String KEY_STUDY_GOAL_HIGH_SCHOOL = "key_study_goal_high_school";
    public static final String KEY_SELECTED_STUDY_GOALS = "key_selected_study_goals";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.list_view)
    ListView listView;

    @BindView(R.id.bottom_divider)
    View bottomDivider;

    @BindView(R.id.pending_text_view)
    AppCompatTextView pendingTextView;

    /**
     * Goal passed in by the caller; it is what the pending text submits or returns, not anything
     * picked from the list.
     */
    private StudyGoal studyGoalHighSchool;
    private StudyGoalSelectMode selectMode;
    /**
     * Goals already chosen earlier in the flow, passed through unchanged to the child screen.
     */
    private ArrayList<StudyGoal> selectedStudyGoals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_study_goal_high_school_prefecture);
        ButterKnife.bind(this);

        selectMode = (StudyGoalSelectMode) getIntent().getSerializableExtra(KEY_SELECT_MODE);
        studyGoalHighSchool = (StudyGoal) getIntent().getSerializableExtra(KEY_STUDY_GOAL_HIGH_SCHOOL);
        selectedStudyGoals = (ArrayList<StudyGoal>) getIntent().getSerializableExtra(KEY_SELECTED_STUDY_GOALS);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Search and achievement modes use the neutral title; every other mode, including a
            // missing mode, gets the "your" wording.
            if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND || selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                actionBar.setTitle(R.string.title_activity_study_goal_high_school_prefecture);
            } else {
                actionBar.setTitle(R.string.title_activity_study_goal_your_high_school_prefecture);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // In achievement mode the divider and pending text are hidden, so the pending action
        // cannot be tapped there.
        if (selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
            bottomDivider.setVisibility(View.GONE);
            pendingTextView.setVisibility(View.GONE);
        }

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // throw on remove; the last entry of the resource array is left out of the shown list.
        List<String> locations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.locations)));
        locations.remove(locations.size() - 1);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_simple_highlight, R.id.text_view, locations);
        listView.setAdapter(adapter);

        // The list comes from local resources, so the mask is hidden as soon as the adapter is
        // set.
        loadingMask.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        Intent intent = new Intent(this, StudyGoalHighSchoolActivity.class);
        intent.putExtra("key_select_mode", selectMode);
        // Location codes are one-based: the first row (position 0) sends 1 and the fifth row sends
        // 5. Because only the last array entry was removed, positions still line up with the
        // remaining entries.
        intent.putExtra("key_location_code", position + 1);
        intent.putExtra(KEY_SELECTED_STUDY_GOALS, selectedStudyGoals);
        // Started for a result so the goals chosen in the child screen can be relayed back through
        // onActivityResult.
        startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled child results leave this screen open; only an OK result with this screen's
        // request code is relayed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case STUDY_GOAL_RESULT_CODE:
                    // Copies the child's study-goal list under the same key and closes this
                    // screen, so the caller receives the child's selection as if it had been
                    // chosen here.
                    ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) data.getSerializableExtra(
                            StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString());
                    Intent intent = new Intent();
                    intent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
        // Runs for every result, including the relay path after finish() has been called.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.pending_text_view)
    void pendingTextViewClickListener() {
        // Each mode handles the same high-school goal differently; modes not listed here do
        // nothing.
        switch (selectMode) {
            case INTRODUCTION:
                sendStudyGoal(studyGoalHighSchool);
                break;
            case SETTING:
                // Setting mode returns a one-element list under the same key the child relay uses,
                // so a caller reads both paths the same way.
                ArrayList<StudyGoal> studyGoals = new ArrayList<>();
                studyGoals.add(studyGoalHighSchool);
                Intent intent = new Intent();
                intent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case SEARCH_FRIEND:
                // Searches users by the goal's key and titles the result screen with its label;
                // this screen stays open underneath.
                UsersQueryParameters queryParameters = new UsersQueryParameters();
                queryParameters.setStudyGoal(studyGoalHighSchool.key);
                String activityTitle = studyGoalHighSchool.label;
                toUsersActivity(queryParameters, activityTitle);
                break;
            case ACHIEVEMENT:
                ArrayList<StudyGoal> selectedStudyGoals = new ArrayList<>();
                selectedStudyGoals.add(studyGoalHighSchool);
                Intent data = new Intent();
                data.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), selectedStudyGoals);
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends an update request holding a single goal key. The mask stays up through the request and
     * after success, because the next screen replaces this one.
     */
    private void sendStudyGoal(final StudyGoal studyGoal) {
        SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
        request.studyGoals = new ArrayList<>();
        request.studyGoals.add(studyGoal.key);

        // Covers the screen so the pending text cannot be tapped again while the request runs.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(SettingsService.class).updateStudyGoals(request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Unsuccessful responses and transport failures show the same alert. Only
                        // that alert's OK button hides the mask, which lets the user try again.
                        if (response.isSuccessful()) {
                            // Study Goal変更を正常に終えたら遷移
                            toNextActivity();
                        } else {
                            AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalHighSchoolPrefectureActivity.this,
                                    getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalHighSchoolPrefectureActivity.this,
                                getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
                    }
                });
    }

    private void toNextActivity() {
        // Branches on the job code stored in preferences: codes that Job marks as
        // desired-department targets go to the department genre step, and all others go straight
        // to the reminder step.
        int currentJobCode = Preferences.getJobCode(this);
        if (Job.isDesiredDepartmentTarget(currentJobCode)) {
            toSettingDesiredDepartmentActivity();
        } else {
            toSettingReminderActivity();
        }
    }

    private void toSettingDesiredDepartmentActivity() {
        Intent intent = new Intent(this, IntroductionSettingDesiredDepartmentGenreActivity.class);
        // Starts the next introduction step and finishes this one, so pressing back does not
        // return to the prefecture list.
        startActivity(intent);
        finish();
    }

    private void toSettingReminderActivity() {
        Intent intent = new Intent(this, IntroductionSettingReminderActivity.class);
        startActivity(intent);
        finish();
    }

    private void toUsersActivity(UsersQueryParameters queryParameters, String activityTitle) {
        Intent intent = new Intent(this, UsersActivity.class);
        intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        // The query parameters travel as an intent extra, so UsersQueryParameters has to be
        // Serializable or Parcelable for this putExtra call to compile.
        intent.putExtra("key_query_parameters", queryParameters);
        intent.putExtra("key_activity_title", activityTitle);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button. True is returned for every item, so no menu
        // selection reaches the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
