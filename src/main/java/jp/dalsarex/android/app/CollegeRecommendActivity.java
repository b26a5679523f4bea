/*
 * Shows colleges recommended for one study goal, lets the user tick which ones to keep, and saves
 * the goal plus the ticked colleges. onCreate reads the goal's college name and key from the
 * intent, then loads recommendations on a new thread and delivers them on the main thread. onNext
 * stores the list and calls bindTo, which fills fixed slots by index. The toolbar button reads the
 * tick marks back by the same index, sends the update, and on success moves on to a screen chosen
 * by the stored job code.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollegeRecommendActivity extends AppCompatActivity {
    public static final String KEY_COLLEGE_NAME = "key_college_name";
    public static final String KEY_STUDY_GOAL_KEY = "key_study_goal_key";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.primary_college_text_view)
    AppCompatTextView primaryCollegeTextView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * The three view lists are parallel, so index i of each belongs to the i-th recommended
     * college; seven slots are bound.
     */
    @BindViews({
            R.id.recommend_college_layout_1,
            R.id.recommend_college_layout_2,
            R.id.recommend_college_layout_3,
            R.id.recommend_college_layout_4,
            R.id.recommend_college_layout_5,
            R.id.recommend_college_layout_6,
            R.id.recommend_college_layout_7
    }) List<RelativeLayout> recommendCollegeLayouts;
    @BindViews({
            R.id.recommend_college_text_view_1,
            R.id.recommend_college_text_view_2,
            R.id.recommend_college_text_view_3,
            R.id.recommend_college_text_view_4,
            R.id.recommend_college_text_view_5,
            R.id.recommend_college_text_view_6,
            R.id.recommend_college_text_view_7
    }) List<AppCompatTextView> recommendCollegeTextViews;
    @BindViews({
            R.id.recommend_college_check_image_view_1,
            R.id.recommend_college_check_image_view_2,
            R.id.recommend_college_check_image_view_3,
            R.id.recommend_college_check_image_view_4,
            R.id.recommend_college_check_image_view_5,
            R.id.recommend_college_check_image_view_6,
            R.id.recommend_college_check_image_view_7
    }) List<ImageView> recommendCollegeCheckImageViews;

    private String targetCollegeName;
    private String targetStudyGoalKey;
    /**
     * Set in onNext; its indices line up with the slot lists above.
     */
    private List<College> colleges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_recommend);
        ButterKnife.bind(this);

        Tracker.tracking("StudyGoalRecommendedCollege/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_college_recommend);
            toolbarButton.setText(R.string.setting);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        targetCollegeName = getIntent().getStringExtra(KEY_COLLEGE_NAME);
        targetStudyGoalKey = getIntent().getStringExtra(KEY_STUDY_GOAL_KEY);

        // Only the recommendation list (second) of the pair is used; the primary college name
        // shown comes from the intent instead.
        College.recommendCollege(targetStudyGoalKey)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<College, List<College>>>() {
                    @Override
                    public void onCompleted() {
                        // The loading mask is hidden on completion rather than in onNext, so it
                        // stays up until the stream finishes.
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(CollegeRecommendActivity.this,
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A failed load closes the screen once the dialog is
                                        // confirmed.
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onNext(Pair<College, List<College>> collegeListPair) {
                        colleges = collegeListPair.second;
                        bindTo();
                    }
                });
    }

    private void bindTo() {
        primaryCollegeTextView.setText(targetCollegeName);

        // Only colleges whose collegeType equals 1 get their slot shown, named and pre-ticked;
        // other entries keep their slot's layout defaults.
        for (int i = 0; i < colleges.size(); i++) {
            College college = colleges.get(i);
            if (college.collegeType.equals(1)) {
                recommendCollegeLayouts.get(i).setVisibility(View.VISIBLE);
                recommendCollegeTextViews.get(i).setText(college.name);
                recommendCollegeCheckImageViews.get(i).setVisibility(View.VISIBLE);

                // Copied to a final local so the anonymous listener captures this iteration's
                // index rather than the loop variable.
                final int position = i;
                recommendCollegeLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ticking toggles between VISIBLE and INVISIBLE, and the visibility itself
                        // is the selection state read back on save.
                        if (recommendCollegeCheckImageViews.get(position).getVisibility() == View.VISIBLE) {
                            recommendCollegeCheckImageViews.get(position).setVisibility(View.INVISIBLE);
                        } else {
                            recommendCollegeCheckImageViews.get(position).setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        // The mask stays up during the request and is hidden again by the error dialogs, so the
        // user can retry.
        loadingMask.setVisibility(View.VISIBLE);
        SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
        request.studyGoals = new ArrayList<>();
        // The target goal key always comes first, followed by one "college-<collegeNumber>" entry
        // for each ticked slot.
        request.studyGoals.add(targetStudyGoalKey);

        for (int i = 0; i < colleges.size(); i++) {
            if (recommendCollegeCheckImageViews.get(i).getVisibility() == View.VISIBLE) {
                request.studyGoals.add(String.format("college-%d", colleges.get(i).collegeNumber));
            }
        }
        // The tracked count includes the target key, e.g. the target plus two ticked colleges
        // reports 3.
        Tracker.tracking("Signup/AddStudyGoal",
                "StudyGoalCode", targetStudyGoalKey,
                "NumberOfStudyGoals", String.valueOf(request.studyGoals.size()),
                TrackerType.ALL);

        NetworkManager.instance().service(SettingsService.class)
                .updateStudyGoals(request)
                .enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call,
                                           Response<Void> response) {
                        if (response.isSuccessful()) {
                            // Navigation happens only after the server accepts the update.
                            toNextActivity();
                        } else {
                            AlertDialogUtil.showNetworkErrorAlertDialog(CollegeRecommendActivity.this,
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            loadingMask.setVisibility(View.GONE);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(CollegeRecommendActivity.this,
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                });
                    }
                });
    }

    /**
     * The job code saved in preferences decides whether the flow asks for desired departments next
     * or skips to reminders.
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
        Intent intent = new Intent(this, IntroductionSettingDesiredDepartmentGenreActivity.class);
        startActivity(intent);
        // Each next screen finishes this one, so going back does not return to the recommendation
        // list.
        finish();
    }

    private void toSettingReminderActivity() {
        Intent intent = new Intent(this, IntroductionSettingReminderActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Home acts as a back press; every item is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
