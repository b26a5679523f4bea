/*
 * Shows one stored exam result. onCreate reads the result key and an optional username from the
 * Intent, decides whether the result belongs to the signed-in user, and shows the edit and delete
 * buttons only in that case. Every onResume fetches the result again through one of two services,
 * and bindTo fills the header, subject rows, comment card, college judgments and radar chart from
 * it, keeping it in userExamination. The deviation and scoring-rate radio buttons redraw the rows
 * and the chart from that stored result without a new request. Delete sends a destroy request and
 * finishes the activity on success, while edit hands the stored result to the input screen.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.UserExamination;
import jp.dalsarex.android.app.models.chart.RadarChartData;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeExaminationsService;
import jp.dalsarex.android.app.network.apis.UserExaminationsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.charts.RadarChartView;
import jp.dalsarex.android.app.views.parts.ExaminationJudgmentLineView;
import jp.dalsarex.android.app.views.parts.ExaminationResultSingleLineView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExaminationResultDetailActivity extends AppCompatActivity {

    /**
     * Intent extra holding the result's key name, used as the path argument in both show requests.
     */
    public static final String KEY_USER_EXAMINATION_KEY_NAME = "key_user_examination_key_name";
    /**
     * Optional Intent extra naming the result's owner; when it is absent, the result is treated as
     * the signed-in user's own.
     */
    public static final String KEY_USERNAME = "key_username";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.radar_chart_view) RadarChartView radarChartView;
    @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
    @BindView(R.id.examination_organizer_name_text_view) AppCompatTextView examinationOrganizerNameTextView;
    @BindView(R.id.examination_name_text_view) AppCompatTextView examinationNameTextView;
    @BindView(R.id.total_result) ExaminationResultSingleLineView totalResult;
    @BindView(R.id.subject_results_container) LinearLayout subjectResultsContainer;
    @BindView(R.id.college_judgment_title_text_view) AppCompatTextView collegeJudgmentTitleTextView;
    @BindView(R.id.college_judgment_card_view) CardView collegeJudgmentCardView;
    @BindView(R.id.college_judgments_container) LinearLayout collegeJudgmentsContainer;
    @BindView(R.id.comment_title_text_view) AppCompatTextView commentTitleTextView;
    @BindView(R.id.comment_card_view) CardView commentCardView;
    @BindView(R.id.comment_text_view) AppCompatTextView commentTextView;
    @BindView(R.id.edit_button) AppCompatButton editButton;
    @BindView(R.id.delete_button) AppCompatButton deleteButton;

    private String userExaminationKeyName;
    private LayoutInflater layoutInflater;
    private String username;
    /**
     * Set once in onCreate; it selects the service in getData and whether edit and delete are
     * shown.
     */
    private boolean isMine;
    /**
     * Last result passed to bindTo, null until the first successful fetch; setRadarChartData
     * checks it for null, but the edit and delete handlers and drawSubjectsView read it directly.
     */
    private UserExamination userExamination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_result_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_examination_result_detail);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        userExaminationKeyName = getIntent().getStringExtra(KEY_USER_EXAMINATION_KEY_NAME);
        layoutInflater = LayoutInflater.from(this);

        // 自分か他人かの判断
        if (getIntent().hasExtra(KEY_USERNAME)) {
            username = getIntent().getStringExtra(KEY_USERNAME);
            // A username equal to the stored one still counts as the user's own, so the result
            // gets the edit and delete buttons and is fetched from the me service.
            isMine = username.equals(Preferences.getUsername(this));
        } else {
            username = Preferences.getUsername(this);
            isMine = true;
        }

        if (isMine) {
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            // The screen event is tagged "mine" or "other" by the same flag that controls the
            // buttons.
            Tracker.tracking("PracticeExaminationDetail/Screen", "Type", "mine");
        } else {
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            Tracker.tracking("PracticeExaminationDetail/Screen", "Type", "other");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs here rather than in onCreate, the result reloads whenever the
        // screen comes back to the foreground, for example after the input screen opened by edit
        // closes.
        getData();
    }

    /**
     * Own results are fetched from the me service by result key alone, and other users' results
     * from the user service by username and result key; either way, the loading mask is hidden
     * only after a successful bind.
     */
    private void getData() {
        if (isMine) {
            NetworkManager.instance().service(MeExaminationsService.class)
                    .show(userExaminationKeyName)
                    .enqueue(new Callback<UserExamination>() {
                        @Override
                        public void onResponse(Call<UserExamination> call, Response<UserExamination> response) {
                            if (response.isSuccessful()) {
                                bindTo(response.body());
                                loadingMask.setVisibility(View.GONE);
                            } else {
                                // For own results, both an unsuccessful response and a failure go
                                // to fetchError, whose OK button runs getData again.
                                fetchError();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserExamination> call, Throwable t) {
                            fetchError();
                        }
                    });
        } else {
            NetworkManager.instance().service(UserExaminationsService.class)
                    .show(username, userExaminationKeyName)
                    .enqueue(new Callback<UserExamination>() {
                        @Override
                        public void onResponse(Call<UserExamination> call, Response<UserExamination> response) {
                            // For other users' results, an unsuccessful response or a failure
                            // shows no dialog and leaves the loading mask visible.
                            if (response.isSuccessful()) {
                                bindTo(response.body());
                                loadingMask.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<UserExamination> call, Throwable t) {
                        }
                    });
        }
    }

    private void bindTo(UserExamination userExamination) {
        // Stored first, because drawSubjectsView and setRadarChartData read this field rather than
        // taking the result as a parameter.
        this.userExamination = userExamination;

        // Missing date, organizer or name use INVISIBLE instead of GONE, so the header keeps its
        // layout space.
        if (TextUtils.isEmpty(userExamination.examinedOn)) {
            dateTextView.setVisibility(View.INVISIBLE);
        } else {
            dateTextView.setVisibility(View.VISIBLE);
            dateTextView.setText(userExamination.examinedOn);
        }

        if (userExamination.organizer != null && !TextUtils.isEmpty(userExamination.organizer.name)) {
            examinationOrganizerNameTextView.setVisibility(View.VISIBLE);
            examinationOrganizerNameTextView.setText(userExamination.organizer.name);
        } else {
            examinationOrganizerNameTextView.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(userExamination.name)) {
            examinationNameTextView.setVisibility(View.INVISIBLE);
        } else {
            examinationNameTextView.setVisibility(View.VISIBLE);
            examinationNameTextView.setText(userExamination.name);
        }

        // Every bind, including the refetch on resume, draws the rows and chart in deviation mode.
        boolean useDeviation = true;
        drawSubjectsView(useDeviation);

        if (TextUtils.isEmpty(userExamination.note)) {
            commentTitleTextView.setVisibility(View.GONE);
            commentCardView.setVisibility(View.GONE);
        } else {
            commentTitleTextView.setVisibility(View.VISIBLE);
            commentCardView.setVisibility(View.VISIBLE);
            commentTextView.setText(userExamination.note);
        }

        // A null or empty judgment list hides both the title and the card. Otherwise the container
        // is cleared first, so rebinding on resume does not add duplicate rows.
        if (userExamination.collegeJudgments == null || userExamination.collegeJudgments.size() == 0) {
            collegeJudgmentTitleTextView.setVisibility(View.GONE);
            collegeJudgmentCardView.setVisibility(View.GONE);
        } else {
            collegeJudgmentTitleTextView.setVisibility(View.VISIBLE);
            collegeJudgmentCardView.setVisibility(View.VISIBLE);

            collegeJudgmentsContainer.removeAllViews();
            for (UserExamination.CollegeJudgment collegeJudgment : userExamination.collegeJudgments) {
                // Inflated with attachToRoot false so the row gets its layout params from the
                // container, then added explicitly below.
                ExaminationJudgmentLineView view = (ExaminationJudgmentLineView) layoutInflater.inflate(R.layout.part_examination_judgment_line, collegeJudgmentsContainer, false);
                view.setDesiredRanking(collegeJudgment.desiredRanking);
                view.setCollegeName(Joiner.collegeNameJoiner(collegeJudgment.college, collegeJudgment.collegeDepartment));
                view.setJudgment(collegeJudgment.judgment.value);
                collegeJudgmentsContainer.addView(view);
            }
        }

        setRadarChartData(useDeviation);
    }

    private void drawSubjectsView(boolean emphasizeDeviation) {
        // The total row is hidden only when deviation, point and allocation are all null; if any
        // one is present, the row is shown and the setters also receive the null values.
        if (userExamination.deviation == null && userExamination.point == null && userExamination.allocationOfMarks == null) {
            totalResult.setVisibility(View.GONE);
        } else {
            totalResult.setVisibility(View.VISIBLE);
            totalResult.title("総合");
            totalResult.deviation(userExamination.deviation);
            totalResult.point(userExamination.point);
            totalResult.allocationOfMarks(userExamination.allocationOfMarks);
            totalResult.emphasize(emphasizeDeviation);
        }

        // Cleared on every call, since this runs on each bind and on each radio click.
        subjectResultsContainer.removeAllViews();
        for (UserExamination.Subject subject : userExamination.subjects) {
            ExaminationResultSingleLineView view = (ExaminationResultSingleLineView) layoutInflater.inflate(R.layout.part_examination_result_single_line, subjectResultsContainer, false);
            view.title(subject.name);
            view.deviation(subject.deviation);
            view.point(subject.point);
            view.allocationOfMarks(subject.allocationOfMarks);
            view.emphasize(emphasizeDeviation);
            subjectResultsContainer.addView(view);
        }
    }

    /**
     * The home (up) item behaves like back and reports the item as handled; any other item returns
     * false, whatever the superclass returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * Passes the stored result, its key name and the organizer's name to the input screen, with
     * null for the name when there is no organizer.
     */
    @OnClick(R.id.edit_button)
    void onEditButtonClicked() {
        Intent intent = new Intent(this, ExaminationResultInputActivity.class);
        intent.putExtra("key_user_examination", userExamination);
        intent.putExtra("key_examination", userExamination.keyName);
        intent.putExtra("key_organizer_name", userExamination.organizer != null ? userExamination.organizer.name : null);
        startActivity(intent);
    }

    @OnClick(R.id.delete_button)
    void onDeleteButtonClicked() {
        // Confirmation dialog with no title; the cancel button has no listener, so cancelling only
        // closes the dialog.
        AlertDialogUtil.showAlertDialog(this,
                null,
                getString(R.string.examination_result_delete_confirm),
                getString(R.string.do_delete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The mask blocks the screen while the request runs; deleteError hides it
                        // again only after its dialog's OK is pressed.
                        loadingMask.setVisibility(View.VISIBLE);

                        // Deletion always goes through the me service, matching the buttons being
                        // shown only when isMine is true.
                        NetworkManager.instance().service(MeExaminationsService.class)
                                .destroy(userExamination.keyName)
                                .enqueue(new Callback<Void>() {
                                    @Override
                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                        if (response.isSuccessful()) {
                                            // On success, the activity closes without refetching.
                                            finish();
                                        } else {
                                            deleteError();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Void> call, Throwable t) {
                                        deleteError();
                                    }
                                });

                    }
                },
                getString(R.string.cancel),
                null);
    }

    /**
     * Network error dialog for a failed delete; OK only hides the mask, leaving the result on
     * screen so the user can try again.
     */
    private void deleteError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadingMask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Network error dialog for a failed fetch of the user's own result; OK calls getData again, so
     * each failure brings another dialog until a fetch succeeds.
     */
    private void fetchError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getData();
            }
        });
    }

    /**
     * Redraws both the chart and the subject rows in the chosen mode from the stored result, with
     * no network call.
     */
    @OnClick({R.id.scoring_rate_radio_button, R.id.deviation_radio_button})
    void radioButtonClickListener(AppCompatRadioButton button) {
        switch (button.getId()) {
            case R.id.deviation_radio_button:
                setRadarChartData(true);
                drawSubjectsView(true);
                Tracker.tracking("PracticeExaminationDetail/ChangeType", "Type", "deviation");
                break;
            case R.id.scoring_rate_radio_button:
                setRadarChartData(false);
                drawSubjectsView(false);
                Tracker.tracking("PracticeExaminationDetail/ChangeType", "Type", "point");
                break;
        }
    }

    /**
     * In deviation mode, each subject's deviation is plotted against the exam-wide maximum from
     * getMaxDeviation(80D). In scoring-rate mode, each subject's point is plotted against its
     * allocation, both truncated by intValue, so 72.9 points out of 100.0 is added as 72 of 100.
     * Nothing is drawn until a result has been bound.
     */
    private void setRadarChartData(boolean useDeviation) {
        if (userExamination != null) {
            RadarChartData.Builder builder = RadarChartData.builder();
            if (useDeviation) {
                for (UserExamination.Subject subject : userExamination.subjects) {
                    builder.addScore(subject.getDeviation(0),
                            userExamination.getMaxDeviation(80D),
                            subject.shortName);
                }
                radarChartView.setData(builder.build(), useDeviation);
            } else {
                for (UserExamination.Subject subject : userExamination.subjects) {
                    builder.addScore(subject.getPoint(0).intValue(),
                            subject.getAllocationOfMarks(1).intValue(),
                            subject.shortName);
                }
                radarChartView.setData(builder.build(), useDeviation);
            }
        }
    }
}
