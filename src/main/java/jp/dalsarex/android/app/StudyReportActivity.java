/*
 * Shows a study report for a user passed in the launching intent. onCreate stores the user, builds
 * a RecyclerView backed by a StudyReportAdapter with a fixed section order, and fills in the
 * totals already carried on the User object. It then starts several asynchronous Retrofit
 * requests. Each successful response pushes one piece of data into the adapter, in whatever order
 * the responses complete. Failed or unsuccessful responses are ignored, and those sections get no
 * data from them.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import jp.dalsarex.android.app.adapters.StudyReportAdapter;
import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.enums.StudyReportViewType;
import jp.dalsarex.android.app.models.BarChartData;
import jp.dalsarex.android.app.models.PieChartData;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.UserRecordSeries;
import jp.dalsarex.android.app.models.UserRecordSummary;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.UserExaminationsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserExaminationsService;
import jp.dalsarex.android.app.network.apis.UserRecordsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserRecordsService;
import jp.dalsarex.android.app.network.apis.UserStudyChallengesIndexResponse;
import jp.dalsarex.android.app.network.apis.UserStudyChallengesService;
import jp.dalsarex.android.app.utils.ChartDataUtils;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyReportActivity extends AppCompatActivity {
    /**
     * Intent extra key. Its value must be a Serializable User, because onCreate dereferences it
     * without a null check.
     */
    public static final String KEY_USER = "key_user";

    /**
     * Section order handed to the adapter. Because it includes EXAMINATION_RESULT,
     * alignmentSequence also sends the examination request.
     */
    private static final List<StudyReportViewType> DEFAULT_SEQUENCES = Arrays.asList(
            StudyReportViewType.TOTAL_COUNT,
            StudyReportViewType.STUDY_CHALLENGE,
            StudyReportViewType.STUDY_TIME,
            StudyReportViewType.STUDY_ALLOCATION,
            StudyReportViewType.EXAMINATION_RESULT,
            StudyReportViewType.STUDY_LIST
    );

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * Created in bindUser. Every network callback writes into it, so it must exist before getData
     * starts any request.
     */
    private StudyReportAdapter adapter;
    private User user;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the toolbar and recycler view ids can
        // be found.
        setContentView(R.layout.activity_study_report);
        ButterKnife.bind(this);
        Tracker.tracking("User/Screen", "Type", "OtherUser");

        final User user = (User) getIntent().getSerializableExtra(KEY_USER);
        // bindUser must run before getData, because getData reads this.user for the username in
        // every request.
        bindUser(user);
        getData();
        // Title is the string resource format with the user's nickname substituted into it.
        final String title = String.format(getString(R.string.format_study_log_title), user.nickname);

        // The toolbar becomes the action bar before the title and up navigation are set.
        // getSupportActionBar can return null, hence the check.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item is handled only when the superclass did not consume it. It then acts
        // like the back button and returns true; every other path returns false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    private void bindUser(final User user) {
        this.user = user;

        // The adapter gets this context, the flag false and the username. The layout manager
        // stacks the sections as a vertical list.
        adapter = new StudyReportAdapter(this, false, this.user.username);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        alignmentSequence(DEFAULT_SEQUENCES);
        // These totals come straight from the User extra, so they appear without waiting for any
        // network response.
        setUserRecord(user.totalRecordHours, user.recordCount, user.recordHoursThisMonth, user.recordHoursLastMonth);
    }

    private void setUserRecord(int totalRecordHours,
                               int recordCount,
                               int recordHoursThisMonth,
                               int recordHoursLastMonth) {
        adapter.totalCount(totalRecordHours, recordCount);
        adapter.monthlyRecordHours(recordHoursThisMonth, recordHoursLastMonth);
    }

    /**
     * Passes the order to the adapter, and fetches examination results only when that section is
     * part of the order.
     */
    private void alignmentSequence(List<StudyReportViewType> studyReportViewTypes) {
        adapter.alignmentSequence(studyReportViewTypes);

        if (studyReportViewTypes.contains(StudyReportViewType.EXAMINATION_RESULT)) {
            getExaminationResultData();
        }
    }

    private void getData() {
        final Calendar now = Calendar.getInstance();
        // to is the current date formatted as yyyy-MM-dd. The request passes null for from and the
        // remaining filters.
        final String to = DateFormatter.format(now.getTime(), "yyyy-MM-dd");

        UserRecordsService service = NetworkManager.instance().service(UserRecordsService.class);
        // Requests the series for LogType.TIME, RecordsInterval.DAY and RecordsAggregate.MATERIAL
        // up to today. ChartDataUtils turns this one series into both the bar and the pie chart
        // data, returned as a Pair.
        service.series(user.username, LogType.TIME, RecordsInterval.DAY, RecordsAggregate.MATERIAL, null, to, null, null, null, null).enqueue(new Callback<UserRecordSeries>() {
            @Override
            public void onResponse(Call<UserRecordSeries> call, Response<UserRecordSeries> response) {
                // Retrofit delivers these callbacks on the Android main thread, so updating the
                // adapter here is allowed.
                if (response.isSuccessful()) {
                    final UserRecordSeries userRecordSeries = response.body();
                    final Pair<BarChartData, PieChartData> chartDataPair = ChartDataUtils.createStudyReportChartData(StudyReportActivity.this, userRecordSeries);

                    adapter.barChartData(chartDataPair.first);
                    adapter.pieChartData(chartDataPair.second);
                }
            }

            // Network errors are ignored, and the chart sections receive no data.
            @Override
            public void onFailure(Call<UserRecordSeries> call, Throwable t) {
            }
        });

        service.summary(user.username).enqueue(new Callback<UserRecordSummary>() {
            @Override
            public void onResponse(Call<UserRecordSummary> call, Response<UserRecordSummary> response) {
                if (response.isSuccessful()) {
                    final UserRecordSummary userRecordSummary = response.body();

                    adapter.userRecordSummary(userRecordSummary);
                }
            }

            @Override
            public void onFailure(Call<UserRecordSummary> call, Throwable t) {
            }
        });

        // Fetches records with the fixed values 5 and 1 as the last two arguments, and hands the
        // returned records list to the adapter.
        service.index(user.username, null, null, null, 5, 1).enqueue(new Callback<UserRecordsIndexResponse>() {
            @Override
            public void onResponse(Call<UserRecordsIndexResponse> call, Response<UserRecordsIndexResponse> response) {
                if (response.isSuccessful()) {
                    final UserRecordsIndexResponse userRecordsIndexResponse = response.body();

                    adapter.userRecords(userRecordsIndexResponse.records);
                }
            }

            @Override
            public void onFailure(Call<UserRecordsIndexResponse> call, Throwable t) {
            }
        });

        // Study challenges come from a separate service. Only the currentWeek part of the response
        // reaches the adapter.
        NetworkManager.instance().service(UserStudyChallengesService.class).index(user.username).enqueue(new Callback<UserStudyChallengesIndexResponse>() {
            @Override
            public void onResponse(Call<UserStudyChallengesIndexResponse> call, Response<UserStudyChallengesIndexResponse> response) {
                if (response.isSuccessful()) {
                    final UserStudyChallengesIndexResponse studyChallengesIndexResponse = response.body();

                    adapter.studyChallenge(studyChallengesIndexResponse.currentWeek);
                }
            }

            @Override
            public void onFailure(Call<UserStudyChallengesIndexResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Called from alignmentSequence, which bindUser runs after it assigns this.user, so the
     * username is already available here.
     */
    private void getExaminationResultData() {
        NetworkManager.instance().service(UserExaminationsService.class).index(user.username).enqueue(new Callback<UserExaminationsIndexResponse>() {
            @Override
            public void onResponse(Call<UserExaminationsIndexResponse> call, Response<UserExaminationsIndexResponse> response) {
                if (response.isSuccessful()) {
                    final UserExaminationsIndexResponse indexResponse = response.body();

                    adapter.examinationResult(indexResponse.examinations);
                }
            }

            @Override
            public void onFailure(Call<UserExaminationsIndexResponse> call, Throwable t) {
            }
        });
    }
}
