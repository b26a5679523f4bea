/*
 * Lists the child study goals under one parent key, fetched 20 at a time and appended as the list
 * scrolls, and lets the user drill down or pick a leaf. The select mode read from the intent
 * decides several things: the title, whether goals that cannot be achieved are filtered out, and
 * what a leaf tap does. A leaf tap either saves the goal and continues signup, returns it to the
 * caller, or opens a user search. Tapping a goal with children opens another instance of this
 * screen, or the college screen, for a result. A successful result is passed straight back up, so
 * a pick at any depth finishes every level in the chain.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.StudyGoalSecondAdapter;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.network.apis.StudyGoalsChildrenResponse;
import jp.dalsarex.android.app.network.apis.StudyGoalsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.PagingUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyGoalSecondActivity extends AppCompatActivity {
    /**
     * Request code for every nested picker started from here; onActivityResult only forwards
     * results that carry it.
     */
    private static final int STUDY_GOAL_RESULT_CODE = 1000;
    public static final String KEY_PARENT_GOAL_KEY = "parent_goal_key";
    public static final String KEY_SELECT_MODE = "key_select_mode";
    public static final String KEY_SELECTED_STUDY_GOALS = "key_selected_study_goals";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.study_goals_list_view)
    ListView studyGoalsListView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * Key whose children are listed; it is sent with every page request.
     */
    private String parentKey;
    private StudyGoalSelectMode selectMode;
    /**
     * Goals the caller already chose; passed to the adapter and used to ignore taps on them.
     */
    private ArrayList<StudyGoal> selectedStudyGoals;
    private StudyGoalsService service;
    /**
     * Next page to request, starting at 1 and advanced only after a successful response, so a
     * failed page is requested again on the next scroll.
     */
    private int currentPage;
    /**
     * Becomes false once the paging info says no page follows; getData then does nothing.
     */
    private boolean hasNext;
    /**
     * True while a page request is in flight, so scroll events during it start no second call.
     */
    private boolean isLoading;
    /**
     * Kept so the response callback can replace the title with the question text.
     */
    private ActionBar actionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_goal_second);
        ButterKnife.bind(this);
        Tracker.tracking("StudyGoalChild/Screen");

        loadingMask.setVisibility(View.GONE);
        parentKey = getIntent().getStringExtra(KEY_PARENT_GOAL_KEY);
        selectMode = (StudyGoalSelectMode) getIntent().getSerializableExtra(KEY_SELECT_MODE);
        // isSelected iterates this list on every tap, so the caller has to supply it.
        selectedStudyGoals = (ArrayList<StudyGoal>) getIntent().getSerializableExtra(KEY_SELECTED_STUDY_GOALS);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The picking modes get a generic select title; other modes start with a fixed title
            // that the first page response replaces.
            if (selectMode == StudyGoalSelectMode.SEARCH_FRIEND ||
                    selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                actionBar.setTitle(R.string.title_activity_study_goal_select);
            } else {
                actionBar.setTitle(R.string.title_activity_study_goal);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        service = NetworkManager.instance().service(StudyGoalsService.class);
        currentPage = 1;
        isLoading = false;
        hasNext = true;

        StudyGoalSecondAdapter studyGoalSecondAdapter = new StudyGoalSecondAdapter(this,
                selectedStudyGoals, selectMode != StudyGoalSelectMode.ACHIEVEMENT);
        studyGoalsListView.setAdapter(studyGoalSecondAdapter);
        studyGoalsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more when the last visible row is within five rows of the end. For
                // example, with 20 rows loaded, first visible 12 and 4 visible, 12 + 4 + 5 = 21 >
                // 20, so a request starts. The zero check keeps an empty list from triggering; the
                // explicit call at the end of onCreate fetches the first page.
                if ((totalItemCount != 0) && (firstVisibleItem + visibleItemCount + 5 > totalItemCount)) {
                    getData();
                }
            }
        });
        getData();
    }

    /**
     * Requests page currentPage of parentKey's children and appends it to the adapter. It returns
     * at once when no page follows or a request is running, which makes the repeated scroll
     * callbacks harmless.
     */
    void getData() {
        if (!hasNext || isLoading) return;

        isLoading = true;
        service.children(parentKey, 20, currentPage).enqueue(new Callback<StudyGoalsChildrenResponse>() {
            @Override
            public void onResponse(Call<StudyGoalsChildrenResponse> call, Response<StudyGoalsChildrenResponse> response) {
                if (response.isSuccessful()) {
                    StudyGoalsChildrenResponse studyGoalsChildrenResponse = response.body();
                    List<StudyGoal> studyGoals = studyGoalsChildrenResponse.studyGoalList;
                    // Paging info from the response decides whether more pages follow.
                    hasNext = PagingUtil.hasNext(studyGoalsChildrenResponse.totalItem, studyGoalsChildrenResponse.totalPage, studyGoalsChildrenResponse.page);
                    // Outside the picking modes the title shows the response's question text, set
                    // again on every page.
                    if (selectMode != StudyGoalSelectMode.SEARCH_FRIEND &&
                            selectMode != StudyGoalSelectMode.ACHIEVEMENT) {
                        actionBar.setTitle(studyGoalsChildrenResponse.questionPart.questionTitle);
                    }

                    // Walks backwards so removing an entry does not shift the ones still to be
                    // checked. A goal stays only if it is achievable itself or has achievable
                    // goals below it.
                    if (selectMode == StudyGoalSelectMode.ACHIEVEMENT) {
                        for (int i = studyGoals.size() - 1; i >= 0; i--) {
                            StudyGoal studyGoal = studyGoals.get(i);
                            if (!studyGoal.isAchievable && !studyGoal.hasAchievable) {
                                studyGoals.remove(studyGoal);
                            }
                        }
                    }
                    ((StudyGoalSecondAdapter) studyGoalsListView.getAdapter()).addAll(studyGoals);

                    // The page counter is only updated after a successful response.
                    currentPage++;
                }
                // Reset on any response, so an unsuccessful status ends loading without a dialog
                // and the same page can be requested on the next scroll.
                isLoading = false;
            }

            @Override
            public void onFailure(Call<StudyGoalsChildrenResponse> call, Throwable t) {
                // The dialog's OK only closes it; currentPage is unchanged, so scrolling retries
                // the failed page.
                isLoading = false;
                AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalSecondActivity.this,
                        getString(android.R.string.ok),
                        (dialog, which) -> { });
            }
        });
    }

    /**
     * Taps on goals already in the caller's list do nothing. A goal with children opens the next
     * level, and a leaf is handled according to the select mode.
     */
    @OnItemClick(R.id.study_goals_list_view)
    void studyGoalsListViewItemClickListener(int position) {
        StudyGoal studyGoal = ((StudyGoalSecondAdapter) studyGoalsListView.getAdapter()).getItem(position);

        if (!isSelected(studyGoal)) {
            if (studyGoal.hasChild) {
                nextStudyGoalsActivity(studyGoal.key);
            } else {
                switch (selectMode) {
                    case INTRODUCTION:
                        // The mask stays visible until the save succeeds and this screen is left,
                        // or until the error dialog is dismissed.
                        loadingMask.setVisibility(View.VISIBLE);
                        Tracker.tracking("Signup/AddStudyGoal", "StudyGoalCode", studyGoal.key, TrackerType.ALL);
                        // Sends only the tapped goal's key as the new study goal list.
                        SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
                        request.studyGoals = new ArrayList<>();
                        request.studyGoals.add(studyGoal.key);
                        NetworkManager.instance().service(SettingsService.class).updateStudyGoals(request).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (response.isSuccessful()) {
                                    toNextActivity();
                                } else {
                                    AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalSecondActivity.this,
                                            getString(android.R.string.ok),
                                            (dialog, which) -> loadingMask.setVisibility(View.GONE));
                                }
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                AlertDialogUtil.showNetworkErrorAlertDialog(StudyGoalSecondActivity.this,
                                        getString(android.R.string.ok),
                                        (dialog, which) -> loadingMask.setVisibility(View.GONE));
                            }
                        });

                        break;
                    case SETTING:
                        // Returns the leaf as a one-element list under the root screen's result
                        // key, the same shape that onActivityResult forwards from deeper levels.
                        ArrayList<StudyGoal> studyGoals = new ArrayList<>();
                        studyGoals.add(studyGoal);
                        Intent backIntent = new Intent();
                        backIntent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                        setResult(RESULT_OK, backIntent);
                        finish();
                        break;
                    case SEARCH_FRIEND: {
                        UsersQueryParameters parameters = new UsersQueryParameters();
                        parameters.setStudyGoal(studyGoal.key);
                        String activityTitle = studyGoal.label;
                        // Opens the user list filtered by this goal's key and titled with its
                        // label; this screen is not finished, so Back returns here.
                        toUsersActivity(parameters, activityTitle);
                        break;
                    }
                    case ACHIEVEMENT:
                        ArrayList<StudyGoal> selectedStudyGoals = new ArrayList<>();
                        selectedStudyGoals.add(studyGoal);
                        Intent selectedIntent = new Intent();
                        // Same one-element result as in SETTING mode.
                        selectedIntent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), selectedStudyGoals);
                        setResult(RESULT_OK, selectedIntent);
                        finish();
                        break;
                }
            }
        }
    }

    /**
     * Linear search comparing keys with equals, so two goal objects with the same key count as the
     * same goal.
     */
    private boolean isSelected(StudyGoal studyGoal) {
        boolean isSelected = false;
        for (StudyGoal sg : selectedStudyGoals) {
            if (sg.key.equals(studyGoal.key)) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * Passes the current mode and selected list to the next level and waits for its result, which
     * onActivityResult sends back up.
     */
    private void nextStudyGoalsActivity(String parentKey) {
        // 大学選択 の場合は大学選択画面に飛ぶ
        if (parentKey.equals("college")) {
            Intent intent = new Intent(this, StudyGoalCollegeActivity.class);
            intent.putExtra(KEY_SELECT_MODE, this.selectMode);
            intent.putExtra(KEY_SELECTED_STUDY_GOALS, selectedStudyGoals);
            startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
        } else {
            Intent intent = new Intent(this, StudyGoalSecondActivity.class);
            intent.putExtra(KEY_PARENT_GOAL_KEY, parentKey);
            intent.putExtra(KEY_SELECT_MODE, this.selectMode);
            intent.putExtra(KEY_SELECTED_STUDY_GOALS, selectedStudyGoals);
            startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
        }
    }

    /**
     * After signup saves the goal, the stored job code picks the next introduction step. Jobs that
     * target a desired department go to that screen, and every other job goes to the reminder
     * screen. Both paths finish this screen.
     */
    private void toNextActivity() {
        int jobCode = Preferences.getJobCode(this);
        if (Job.isDesiredDepartmentTarget(jobCode)) {
            toSettingDesiredDepartmentActivity();
        } else {
            toSettingReminderActivity();
        }
    }

    private void toSettingDesiredDepartmentActivity() {
        Intent intent = new Intent(this,
                IntroductionSettingDesiredDepartmentGenreActivity.class);
        startActivity(intent);
        finish();
    }

    private void toSettingReminderActivity() {
        Intent intent = new Intent(this, IntroductionSettingReminderActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The extras use literal keys that UsersActivity reads.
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
        // The home arrow behaves like Back, and the method reports every item as handled.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with this screen's request code is forwarded. The chosen list goes
        // back under the same key and this level finishes, so the pick climbs through every level
        // to the first caller. A cancelled child leaves this level open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case STUDY_GOAL_RESULT_CODE:
                    ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) data.getSerializableExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString());
                    Intent backIntent = new Intent();
                    backIntent.putExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString(), studyGoals);
                    setResult(RESULT_OK, backIntent);
                    finish();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
