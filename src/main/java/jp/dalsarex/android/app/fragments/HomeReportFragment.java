/*
 * Fills a home-screen study report list from several independent network requests, each feeding
 * one section of a RecyclerView adapter. The section order comes from preferences and is loaded
 * before data, because whether exam results are requested depends on that order. Loading runs at
 * most once between a resume and the next pause, guarded by two flags that onPause clears. It
 * starts either when the fragment becomes visible to the user or on a resume while visible. While
 * resumed, bus events for calendar month changes and total-data updates refresh single sections,
 * and every response handler drops its result once the view is unbound.
 */
package jp.dalsarex.android.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Calendar;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.StudyReportAdapter;
import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.enums.StudyReportViewType;
import jp.dalsarex.android.app.events.CalendarEvent;
import jp.dalsarex.android.app.events.UserTotalDataUpdateEvent;
import jp.dalsarex.android.app.models.BarChartData;
import jp.dalsarex.android.app.models.PieChartData;
import jp.dalsarex.android.app.models.UserRecordExisting;
import jp.dalsarex.android.app.models.UserRecordSeries;
import jp.dalsarex.android.app.models.UserRecordSummary;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeExaminationsService;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.network.apis.UserExaminationsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserRecordsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserStudyChallengesIndexResponse;
import jp.dalsarex.android.app.utils.ChartDataUtils;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.RxBusProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class HomeReportFragment extends Fragment {

    /**
     * Page size for the exam results request.
     */
    private static final int PER_PAGE = 20;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private MeService service;
    private StudyReportAdapter adapter;
    private CompositeSubscription compositeSubscription;
    private Unbinder unbinder;
    /**
     * Set once the section order has been pushed to the adapter; cleared in onPause so the next
     * resume loads it again.
     */
    private boolean alignmentUpdate;
    /**
     * Set once getData has started; cleared in onPause, so data loads at most once per resumed
     * period and again on the next resume while visible.
     */
    private boolean dataUpdate;
    /**
     * Derived from the section order in alignmentSequence and read by getData, so the order must
     * be loaded before data is fetched.
     */
    private boolean hasExaminationResult;

    public HomeReportFragment() {
    }

    public static HomeReportFragment newInstance() {
        return new HomeReportFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new view has an empty adapter, so both loads must run again for it.
        alignmentUpdate = false;
        dataUpdate = false;

        // Created here for normal use; getData also creates it when it runs before any view
        // exists.
        service = NetworkManager.instance().service(MeService.class);
        adapter = new StudyReportAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Order is loaded before data so hasExaminationResult is current when getData checks
            // it.
            alignmentSequence();
            dataUpdate();
        }
    }

    @Override
    public void onResume() {
        // A new CompositeSubscription is needed on each resume because onPause unsubscribes the
        // old one, and an unsubscribed one cannot take new subscriptions.
        compositeSubscription = new CompositeSubscription();
        // Events are observed on the main thread because the handlers update the adapter; event
        // types other than the two checked are ignored.
        compositeSubscription.add(RxBusProvider.bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof CalendarEvent) {
                            calendarEventListener((CalendarEvent) event);
                        } else if (event instanceof UserTotalDataUpdateEvent) {
                            userTotalDataUpdateEventListener((UserTotalDataUpdateEvent) event);
                        }
                    }
                }));
        // The section order is loaded whether or not the fragment is visible, but data waits until
        // it is visible.
        alignmentSequence();
        if (getUserVisibleHint()) {
            dataUpdate();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops bus events while paused; clearing both flags makes the next resume reload the
        // order and the data.
        compositeSubscription.unsubscribe();
        alignmentUpdate = false;
        dataUpdate = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerView to null, which every pending response handler checks before
        // it touches the adapter.
        unbinder.unbind();
    }

    private void dataUpdate() {
        // Repeated triggers, such as both setUserVisibleHint and onResume, start the requests only
        // once.
        if (!dataUpdate) {
            dataUpdate = true;
            getData();
        }
    }

    private void alignmentSequence() {
        // Needs the view; before onCreateView the flag stays clear so a later call retries.
        if (!alignmentUpdate && recyclerView != null) {
            alignmentUpdate = true;
            final List<StudyReportViewType> sequence = Preferences.studyReportAlignmentSequence(getContext());
            // The sort button area and bottom space are appended after the saved order, so they
            // are always the last two rows.
            sequence.add(StudyReportViewType.SORT_BUTTON_AREA);
            sequence.add(StudyReportViewType.BOTTOM_SPACE);
            adapter.alignmentSequence(sequence);
            // Exam results are fetched only when the user's order includes that section.
            hasExaminationResult = sequence.contains(StudyReportViewType.EXAMINATION_RESULT);
        }
    }

    private void getData() {
        // One Calendar supplies both today's date for the series request and the current year and
        // month for the calendar section.
        Calendar calendar = Calendar.getInstance();
        String todayStr = DateFormatter.format(calendar.getTime(), "yyyy-MM-dd");
        // Covers getData running from setUserVisibleHint before onCreateView has created the
        // service.
        if (service == null) {
            service = NetworkManager.instance().service(MeService.class);
        }
        // Requests the daily time series aggregated by material up to today; one response yields
        // both the bar and pie chart data.
        service.recordsSeries(LogType.TIME, RecordsInterval.DAY, RecordsAggregate.MATERIAL,
                null, todayStr, null, null, null, null)
                .enqueue(new Callback<UserRecordSeries>() {

                    @Override
                    public void onResponse(Call<UserRecordSeries> call,
                            Response<UserRecordSeries> response) {
                        // Responses that arrive after the view is unbound, or that carry an error
                        // status, are discarded; the same check guards every handler below.
                        if (recyclerView == null || !response.isSuccessful()) {
                            return;
                        }
                        UserRecordSeries data = response.body();

                        final Pair<BarChartData, PieChartData> chartDataPair
                                = ChartDataUtils.createStudyReportChartData(getContext(), data);

                        // The bar and pie chart sections are filled from the same pair built by
                        // ChartDataUtils.
                        adapter.barChartData(chartDataPair.first);
                        adapter.pieChartData(chartDataPair.second);
                    }

                    // A network failure leaves the chart sections as they were.
                    @Override
                    public void onFailure(Call<UserRecordSeries> call, Throwable t) {
                    }
                });
        // The summary section gets the response body as it is.
        service.recordsSummary()
                .enqueue(new Callback<UserRecordSummary>() {
                    @Override
                    public void onResponse(Call<UserRecordSummary> call,
                            Response<UserRecordSummary> response) {
                        if (recyclerView == null || !response.isSuccessful()) {
                            return;
                        }
                        UserRecordSummary data = response.body();
                        adapter.userRecordSummary(data);
                    }

                    @Override
                    public void onFailure(Call<UserRecordSummary> call, Throwable t) {
                    }
                });
        // The record list section shows the records from this request.
        service.recordsIndex(5,1)
                .enqueue(new Callback<UserRecordsIndexResponse>() {
                    @Override
                    public void onResponse(Call<UserRecordsIndexResponse> call,
                            Response<UserRecordsIndexResponse> response) {
                        if (recyclerView == null || !response.isSuccessful()) {
                            return;
                        }
                        UserRecordsIndexResponse data = response.body();
                        adapter.userRecords(data.records);
                    }

                    @Override
                    public void onFailure(Call<UserRecordsIndexResponse> call, Throwable t) {
                    }
                });
        // Only the current week of study challenges is passed to the adapter.
        NetworkManager.instance().service(MeStudyChallengesService.class)
                .index()
                .enqueue(new Callback<UserStudyChallengesIndexResponse>() {
                    @Override
                    public void onResponse(Call<UserStudyChallengesIndexResponse> call,
                            Response<UserStudyChallengesIndexResponse> response) {
                        if (recyclerView == null || !response.isSuccessful()) {
                            return;
                        }
                        UserStudyChallengesIndexResponse data = response.body();
                        adapter.studyChallenge(data.currentWeek);
                    }

                    @Override
                    public void onFailure(Call<UserStudyChallengesIndexResponse> call, Throwable t) {
                    }
                });
        // Calendar.MONTH is zero-based, and getExistingData keeps that convention.
        getExistingData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        if (hasExaminationResult) {
            getExaminationResultData();
        }
    }

    /**
     * Loads which days of the given month have records, for the calendar section; month is
     * zero-based as in Calendar.MONTH.
     */
    private void getExistingData(final int year, final int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first, so moving from a late day such as the 31st to a shorter month
        // cannot roll the date into the following month before the bounds are computed.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        final int minDate = calendar.getActualMinimum(Calendar.DATE);
        // The month's real length is used, so February gives 28 or 29 and April gives 30.
        final int maxDate = calendar.getActualMaximum(Calendar.DATE);
        // The month is shifted to one-based for the query; for month = 1 in a non-leap year this
        // yields "YYYY-02-01" and "YYYY-02-28".
        String min = String.format("%4d-%02d-%02d", year, (month + 1), minDate);
        String max = String.format("%4d-%02d-%02d", year, (month + 1), maxDate);
        service.recordsExisting(min, max)
                .enqueue(new Callback<UserRecordExisting>() {
                    @Override
                    public void onResponse(Call<UserRecordExisting> call,
                            Response<UserRecordExisting> response) {
                        if (recyclerView == null || !response.isSuccessful()) {
                            return;
                        }
                        UserRecordExisting data = response.body();
                        // The requested year and month are passed with the data so the adapter
                        // knows which month the existing days belong to.
                        adapter.calendar(year, month, data);
                    }

                    @Override
                    public void onFailure(Call<UserRecordExisting> call, Throwable t) {
                    }
                });
    }

    /**
     * Fetches the first page of PER_PAGE exam results; getData calls it only when the section
     * order includes EXAMINATION_RESULT.
     */
    private void getExaminationResultData() {
        NetworkManager.instance().service(MeExaminationsService.class)
                .index(PER_PAGE, 1)
                .enqueue(new Callback<UserExaminationsIndexResponse>() {
                    @Override
                    public void onResponse(Call<UserExaminationsIndexResponse> call,
                            Response<UserExaminationsIndexResponse> response) {
                        if (recyclerView == null || !response.isSuccessful()) {
                            return;
                        }
                        UserExaminationsIndexResponse data = response.body();
                        adapter.examinationResult(data.examinations);
                    }

                    @Override
                    public void onFailure(Call<UserExaminationsIndexResponse> call, Throwable t) {
                    }
                });

    }

    /**
     * Totals from a bus event go straight to the adapter without a network request, and are
     * skipped when the view is gone.
     */
    private void userTotalData(int totalRecordHours, int recordCount, int recordHoursThisMonth,
            int recordHoursLastMonth) {
        if (recyclerView != null) {
            adapter.totalCount(totalRecordHours, recordCount);
            adapter.monthlyRecordHours(recordHoursThisMonth, recordHoursLastMonth);
        }
    }

    private void calendarEventListener(CalendarEvent event) {
        // Only CHANGE_DATE is handled; other event types do nothing.
        switch (event.getType()) {
            case CHANGE_DATE:
                // Reloads only the calendar section, for the month the user moved to.
                getExistingData(event.getYear(), event.getMonth());
                break;
        }
    }

    private void userTotalDataUpdateEventListener(UserTotalDataUpdateEvent event) {
        // Unpacks the event's four values in the order userTotalData expects.
        userTotalData(event.totalRecordHours, event.recordCount, event.recordHoursThisMonth, event.recordHoursLastMonth);
    }
}
