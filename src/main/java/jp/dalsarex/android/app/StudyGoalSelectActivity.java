/*
 * Lets the user pick one study goal for an achievement, either from their own achievable profile
 * goals or, through the other-goal button, from the full study goal tree opened in ACHIEVEMENT
 * mode. The profile request fills studyGoals, and bindTo turns that list into one clickable row
 * per goal. The filtered list is saved across recreation so it is not fetched again. Either path
 * ends in returnResult, which hands back a single StudyGoal under ResultKey.STUDY_GOAL and
 * finishes. A failed profile request closes the screen once the error dialog is confirmed.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.views.parts.TextWithIconAndCountView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyGoalSelectActivity extends AppCompatActivity {
    /**
     * Key under which the chosen single goal is returned to the caller.
     */
    public enum ResultKey {
        STUDY_GOAL
    }

    /**
     * Key for the filtered list in the saved instance state.
     */
    private enum BundleKey {
        STUDY_GOAL
    };

    private static final int STUDY_GOAL_RESULT_CODE = 1000;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.own_study_goals_container) LinearLayout ownStudyGoalsContainer;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    /**
     * The user's achievable goals; null until the profile arrives or the bundle restores them.
     */
    private List<StudyGoal> studyGoals;
    private LayoutInflater layoutInflater;

    /**
     * Needs no extras, because the screen loads what it shows by itself.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, StudyGoalSelectActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_goal_select);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_goal_select);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        layoutInflater = LayoutInflater.from(this);

        // The profile is fetched on first creation, and on recreation when no list was saved.
        // Otherwise the filtered list is restored from the bundle and no request is made.
        if (savedInstanceState == null || savedInstanceState.getSerializable(BundleKey.STUDY_GOAL.toString()) == null) {
            NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
                @Override
                public void onResponse(Call<Setting> call, Response<Setting> response) {
                    if (response.isSuccessful()) {
                        Setting setting = response.body();
                        studyGoals = setting.studyGoals;
                        // Drops goals that are not achievable, iterating backwards so a removal
                        // does not skip the next entry.
                        for (int i = studyGoals.size() - 1; i >= 0; i--) {
                            StudyGoal studyGoal = studyGoals.get(i);
                            if (!studyGoal.isAchievable) {
                                studyGoals.remove(studyGoal);
                            }
                        }
                        bindTo();
                    } else {
                        showNetworkErrorAlertDialog();
                    }
                }

                @Override
                public void onFailure(Call<Setting> call, Throwable t) {
                    showNetworkErrorAlertDialog();
                }
            });

        } else {
            studyGoals = (ArrayList<StudyGoal>) savedInstanceState.getSerializable(BundleKey.STUDY_GOAL.toString());
            bindTo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the list to be an ArrayList or null. Null is saved when the screen is
        // recreated before the profile arrived, and the profile is then requested again.
        outState.putSerializable(BundleKey.STUDY_GOAL.toString(), (ArrayList<StudyGoal>) studyGoals);
    }

    private void bindTo() {
        // Clears existing rows first so a repeated call does not duplicate them.
        ownStudyGoalsContainer.removeAllViews();

        if (studyGoals != null && studyGoals.size() != 0) {
            for (StudyGoal studyGoal : studyGoals) {
                TextWithIconAndCountView view =
                        (TextWithIconAndCountView) layoutInflater.
                                inflate(R.layout.part_text_with_icon_and_count,
                                        ownStudyGoalsContainer, false);
                view.bindTo(studyGoal.label);
                // Each row's listener captures its own goal, so a tap returns exactly that goal.
                view.setOnClickListener(v -> {
                    returnResult(studyGoal);

                });
                ownStudyGoalsContainer.addView(view);
            }
        }

        // Hidden even when the list is empty, leaving only the other-goal option.
        loadingMask.setVisibility(View.GONE);
    }

    private void showNetworkErrorAlertDialog() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok),
                (dialog, which) -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case STUDY_GOAL_RESULT_CODE:
                    // The tree returns a list; only its first goal is used, and an empty list
                    // leaves this screen open.
                    final ArrayList<StudyGoal> studyGoals = (ArrayList<StudyGoal>) data.getSerializableExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString());
                    if (studyGoals.size() > 0) {
                        returnResult(studyGoals.get(0));
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void returnResult(StudyGoal studyGoal) {
        Intent backIntent = new Intent();
        backIntent.putExtra(ResultKey.STUDY_GOAL.toString(), studyGoal);
        setResult(RESULT_OK, backIntent);
        finish();
    }

    @OnClick(R.id.tv_other_goal)
    void otherStudyGoalButtonClickListener() {
        // Opens the full tree in ACHIEVEMENT mode, where a leaf tap returns the goal instead of
        // saving it.
        Intent intent = StudyGoalRootActivity.createIntent(this, StudyGoalSelectMode.ACHIEVEMENT, null);
        startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled only when the superclass did not consume the item; it then acts like
        // Back and returns true, while every other path returns false.
        if(!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }


}
