/*
 * Shows the top level of study goals fetched from the server and handles a tap according to the
 * select mode given in the launch intent. A goal with children opens a deeper selection screen for
 * a result. When that screen returns RESULT_OK, its study goal list is passed on to this
 * activity's own caller and this activity finishes. A leaf goal does one of three things: it saves
 * the goal and continues sign-up (INTRODUCTION), returns it to the caller (SETTING, ACHIEVEMENT),
 * or opens a user list filtered by it (SEARCH_FRIEND). The select mode and the already selected
 * goals are read once in onCreate and forwarded to every child screen.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.StudyGoalRootAdapter;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.network.apis.StudyGoalsIndexResponse;
import jp.dalsarex.android.app.network.apis.StudyGoalsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyGoalRootActivity extends AppCompatActivity {

    /**
     * Views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Read from the launch intent in onCreate. It decides the title, whether Up and back work, the
     * ACHIEVEMENT filtering and what a leaf tap does.
     */
    private StudyGoalSelectMode selectMode;
    /**
     * Never null after onCreate: it is an empty list when the caller passed no goals. It is
     * forwarded as is to the child screens.
     */
    private ArrayList<StudyGoal> selectedStudyGoals;

    /**
     * One request code is shared by all three child screens, so onActivityResult handles their
     * results the same way.
     */
    private static final int STUDY_GOAL_RESULT_CODE = 1000;

    /**
     * Keys are the constant names via toString, such as "SELECT_MODE". Child screens are sent
     * differently named string keys instead.
     */
    private enum ExtraKey {
        SELECT_MODE,
        SELECTED_STUDY_GOALS
    }

    /**
     * Builds the launch intent for this activity; use it so onCreate finds the keys it reads.
     */
    public static Intent createIntent(
            @NonNull Context context,
            @NonNull StudyGoalSelectMode selectMode,
            @Nullable List<StudyGoal> selectedStudyGoals) {

        Intent intent = new Intent(context, StudyGoalRootActivity.class);
        intent.putExtra(
                ExtraKey.SELECT_MODE.toString(),
                selectMode);
        if (selectedStudyGoals != null) {
            // The list is copied into an ArrayList because putExtra needs a Serializable value. A
            // null list leaves the extra out, and onCreate then starts with an empty list.
            intent.putExtra(
                    ExtraKey.SELECTED_STUDY_GOALS.toString(),
                    new ArrayList<>(selectedStudyGoals));
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_goal_root);
        ButterKnife.bind(this);

        Tracker.tracking("StudyGoalRoot/Screen", TrackerType.ALL);

        selectMode =
                (StudyGoalSelectMode) getIntent().getSerializableExtra(ExtraKey.SELECT_MODE.toString());
        if (getIntent().hasExtra(ExtraKey.SELECTED_STUDY_GOALS.toString())) {
            selectedStudyGoals = (ArrayList<StudyGoal>) getIntent().getSerializableExtra(
                    ExtraKey.SELECTED_STUDY_GOALS.toString());
        } else {
            selectedStudyGoals = new ArrayList<>();
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Friend search and achievement use the selection title; introduction and setting use
            // the plain study goal title.
            if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND || selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                actionBar.setTitle(R.string.title_activity_study_goal_select);
            } else {
                actionBar.setTitle(R.string.title_activity_study_goal);
            }

            // During sign-up there is no Up button; onBackPressed blocks back in the same mode.
            if (selectMode != StudyGoalSelectMode.INTRODUCTION) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
        }

        // The adapter starts empty and is filled by the index callback below.
        StudyGoalRootAdapter adapter = new StudyGoalRootAdapter(getApplicationContext(), false);
        listView.setAdapter(adapter);

        // 最上位の学習目標を取得
        NetworkManager
                .instance()
                .service(StudyGoalsService.class)
                .index()
                .enqueue(new Callback<StudyGoalsIndexResponse>() {
                    @Override
                    public void onResponse(Call<StudyGoalsIndexResponse> call, Response<StudyGoalsIndexResponse> response) {
                        if (response.isSuccessful()) {
                            List<StudyGoal> studyGoals = response.body().studyGoalList;
                            // Only in ACHIEVEMENT mode are goals dropped that are neither
                            // achievable themselves nor have an achievable descendant.
                            if (selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                                // Iterates from the end so removals do not shift unvisited items.
                                // For example, with [A, B, C] where only B fails: i=2 keeps C, i=1
                                // removes B, i=0 keeps A.
                                for (int i = studyGoals.size() - 1; i >= 0; i--) {
                                    StudyGoal studyGoal = studyGoals.get(i);
                                    if (!studyGoal.isAchievable
                                            && !studyGoal.hasAchievable) {
                                        studyGoals.remove(studyGoal);
                                    }
                                }
                            }
                            ((StudyGoalRootAdapter) listView.getAdapter()).addAll(studyGoals);
                            // The loading mask is hidden only after the list is filled.
                            loadingMask.setVisibility(View.GONE);
                        } else {
                            // With no list to show, passing true makes the dialog's OK button
                            // close this screen.
                            showNetworkErrorDialog(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<StudyGoalsIndexResponse> call, Throwable t) {
                        StudyGoalRootActivity.this.showNetworkErrorDialog(true);
                    }
                });
    }

    /**
     * 学習目標二階層画面へ遷移
     *
     * @param parentStudyGoal 親の学習目標
     */
    private void nextStudyGoalsActivity(StudyGoal parentStudyGoal) {
        // "college" and "high_school" have their own selection screens; every other key opens the
        // generic second level screen with the parent key. All three are started for a result.
        if (parentStudyGoal.key.equals("college")) {
            // 大学受験の選択項目
            Intent intent = new Intent(this, StudyGoalCollegeActivity.class);
            intent.putExtra(
                    "key_select_mode",
                    selectMode);
            intent.putExtra(
                    "key_selected_study_goals",
                    selectedStudyGoals);
            startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
        } else if (parentStudyGoal.key.equals("high_school")) {
            // 高校受験の選択項目
            Intent intent = new Intent(this, StudyGoalHighSchoolPrefectureActivity.class);
            intent.putExtra(
                    "key_select_mode",
                    selectMode);
            // Only the high school screen receives the whole parent goal object rather than its
            // key.
            intent.putExtra(
                    "key_study_goal_high_school",
                    parentStudyGoal);
            intent.putExtra(
                    "key_selected_study_goals",
                    selectedStudyGoals);
            startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
        } else {
            Intent intent = new Intent(this, StudyGoalSecondActivity.class);
            intent.putExtra("parent_goal_key", parentStudyGoal.key);
            intent.putExtra("key_select_mode", selectMode);
            intent.putExtra("key_selected_study_goals", selectedStudyGoals);
            startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
        }
    }

    /**
     * 次の画面へ遷移
     */
    private void toNextActivity() {
        // The stored job code decides whether the desired department step applies or sign-up skips
        // straight to reminders.
        int jobCode = Preferences.getJobCode(this);

        // 志望学部・系統の設定対象でない場合，志望学部・系統をスキップ
        if (Job.isDesiredDepartmentTarget(jobCode)) {
            toSettingDesiredDepartmentActivity();
        } else {
            toSettingReminderActivity();
        }
    }

    /**
     * 志望学部・系統設定画面へ遷移
     */
    private void toSettingDesiredDepartmentActivity() {
        Intent intent = new Intent(this, IntroductionSettingDesiredDepartmentGenreActivity.class);
        startActivity(intent);
        // finish removes this screen so the sign-up flow cannot return to it.
        finish();
    }

    /**
     * リマインダー設定画面へ遷移
     */
    private void toSettingReminderActivity() {
        Intent intent = new Intent(this, IntroductionSettingReminderActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * ユーザ一覧画面へ遷移
     *
     * @param queryParameters クエリパラメータ
     * @param activityTitle   遷移先画面のタイトル
     */
    private void toUsersActivity(UsersQueryParameters queryParameters, String activityTitle) {
        // Started without a result and without finishing, so the user can return here and pick
        // another goal.
        Intent intent = new Intent(this, UsersActivity.class);
        intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        intent.putExtra("key_query_parameters", queryParameters);
        intent.putExtra("key_activity_title", activityTitle);
        startActivity(intent);
    }

    /**
     * ネットワークエラーダイアログ表示
     */
    void showNetworkErrorDialog(boolean finish) {
        AlertDialogUtil.showNetworkErrorAlertDialog(
                this,
                getString(android.R.string.ok),
                (dialog, which) -> {
                    if (finish) {
                        finish();
                    } else {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(AdapterView<?> parent, final View view, int position, long id) {
        // The item comes from the adapter at the tapped position, so it reflects any ACHIEVEMENT
        // filtering.
        StudyGoal studyGoal = (StudyGoal) parent.getAdapter().getItem(position);
        if (studyGoal.hasChild) {
            // 選択した項目が子を持っている場合次の画面へ遷移
            nextStudyGoalsActivity(studyGoal);
        } else {
            switch (selectMode) {
                case INTRODUCTION:
                    Tracker.tracking(
                            "Signup/AddStudyGoal",
                            "StudyGoalCode",
                            studyGoal.key,
                            TrackerType.ALL);

                    // The mask is shown before the save request to cover the list while it runs.
                    // It comes down again only through the error dialog.
                    loadingMask.setVisibility(View.VISIBLE);
                    Tracker.tracking(
                            "Signup/AddStudyGoal",
                            "StudyGoalCode",
                            studyGoal.key,
                            TrackerType.ALL);

                    // The request carries just the tapped goal's key.
                    SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
                    request.studyGoals = new ArrayList<>();
                    request.studyGoals.add(studyGoal.key);

                    NetworkManager
                            .instance()
                            .service(SettingsService.class)
                            .updateStudyGoals(request)
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        // On success the flow moves on, and the next step finishes
                                        // this activity.
                                        toNextActivity();
                                    } else {
                                        showNetworkErrorDialog(false);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    showNetworkErrorDialog(false);
                                }
                            });
                    break;

                case SETTING:
                    // The result is a one element list under ResultKey.STUDY_GOALS, the same shape
                    // onActivityResult forwards from child screens.
                    ArrayList<StudyGoal> studyGoals = new ArrayList<>();
                    studyGoals.add(studyGoal);
                    Intent result = new Intent();
                    result.putExtra(ResultKey.STUDY_GOALS.toString(), studyGoals);
                    setResult(RESULT_OK, result);
                    finish();
                    break;

                case SEARCH_FRIEND:
                    UsersQueryParameters queryParameters = new UsersQueryParameters();
                    queryParameters.setStudyGoal(studyGoal.key);
                    String activityTitle = studyGoal.label;
                    toUsersActivity(queryParameters, activityTitle);
                    break;

                case ACHIEVEMENT:
                    // Reuses the variables declared in the SETTING case, since all cases of a
                    // switch share one scope.
                    studyGoals = new ArrayList<>();
                    studyGoals.add(studyGoal);
                    result = new Intent();
                    result.putExtra(ResultKey.STUDY_GOALS.toString(), studyGoals);
                    setResult(RESULT_OK, result);
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up is routed through onBackPressed, so it obeys the same INTRODUCTION rule.
                onBackPressed();
                break;
            default:
                break;
        }
        // Returns true for every item, marking all menu selections as handled here.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on. A canceled child screen leaves this list open for another
        // choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case STUDY_GOAL_RESULT_CODE:
                    // The child's list is forwarded unchanged to this activity's caller, and this
                    // activity then finishes.
                    ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) data.getSerializableExtra(ResultKey.STUDY_GOALS.toString());

                    Intent result = new Intent();
                    result.putExtra(ResultKey.STUDY_GOALS.toString(), studyGoals);
                    setResult(RESULT_OK, result);
                    finish();
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In INTRODUCTION mode back does nothing, so sign-up can only leave by selecting a goal.
        // Other modes use the default behavior.
        if (selectMode != StudyGoalSelectMode.INTRODUCTION) {
            super.onBackPressed();
        }
    }

    /**
     * Public so that callers can read the result extra under the same key this activity writes.
     */
    public enum ResultKey {
        STUDY_GOALS
    }
}
