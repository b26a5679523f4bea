/*
 * Builds the study-report screen as a RecyclerView of section rows: the alignment sequence decides
 * which sections appear and in what order, and each section type maps to one holder and layout.
 * The screen pushes data in through the setter methods, and each setter stores its values in
 * fields and refreshes only its section's row, found by searching the sequence. Data can therefore
 * arrive in any order and before or after the sequence. onBindViewHolder passes the stored values
 * to the holder's bindTo, which resets visibility, fills views and opens detail screens on taps,
 * adding the username when one is set.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.ExaminationFirstActivity;
import jp.dalsarex.android.app.ExaminationResultActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.SettingStudyReportAlignmentSequenceActivity;
import jp.dalsarex.android.app.StudyChallengeActivity;
import jp.dalsarex.android.app.StudyLogAllocationActivity;
import jp.dalsarex.android.app.StudyLogListActivity;
import jp.dalsarex.android.app.StudyLogTimeActivity;
import jp.dalsarex.android.app.enums.StudyReportViewType;
import jp.dalsarex.android.app.models.BarChartData;
import jp.dalsarex.android.app.models.PieChartData;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.models.UserExamination;
import jp.dalsarex.android.app.models.UserRecord;
import jp.dalsarex.android.app.models.UserRecordExisting;
import jp.dalsarex.android.app.models.UserRecordSummary;
import jp.dalsarex.android.app.models.chart.LineChartData;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.StudyChallengeColorUtils;
import jp.dalsarex.android.app.viewholders.BottomSpaceViewHolder;
import jp.dalsarex.android.app.views.BarChartView;
import jp.dalsarex.android.app.views.CalendarView;
import jp.dalsarex.android.app.views.PieChartView;
import jp.dalsarex.android.app.views.SimpleCircleView;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;
import jp.dalsarex.android.app.views.charts.LineChartView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

/**
 * 学習レポート Adapter
 */
public class StudyReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Section order on screen: position i shows the section type at index i. It is null until
     * alignmentSequence is called, and the list shows no rows until then.
     */
    private List<StudyReportViewType> alignmentSequence;
    private int totalRecordHours;
    private int recordCount;
    /**
     * Whole hours. The study-time row converts them to seconds for display and subtracts them for
     * the month difference line.
     */
    private int recordHoursThisMonth;
    private int recordHoursLastMonth;
    /**
     * Null is allowed; the study-time row then leaves its day and week texts as they are.
     */
    private UserRecordSummary userRecordSummary;
    private PieChartData pieChartData;
    private List<UserExamination> userExaminations;
    private int calendarYear;
    private int calendarMonth;
    private UserRecordExisting userRecordExisting;
    private List<UserRecord> userRecords;
    /**
     * Null is allowed; the challenge row then shows its empty state.
     */
    private StudyChallenge studyChallenge;
    /**
     * False until studyChallenge is called, even when that call passes null. The challenge row
     * keeps its loading mask until this is true.
     */
    private boolean setStudyChallengeData;
    /**
     * True for the user's own report. It changes the empty-state behaviour of the challenge row
     * and the examination row.
     */
    private boolean isMine;
    /**
     * Added to detail-screen intents as an extra when non-null; it is null when the one-argument
     * constructor is used.
     */
    private String username;
    // グラフ系
    private BarChartData barChartData;

    public StudyReportAdapter(Context context) {
        // Shortcut for the user's own report: isMine is true and there is no username.
        this(context, true, null);
    }

    public StudyReportAdapter(Context context, boolean isMine, String username) {
        super();
        layoutInflater = LayoutInflater.from(context);
        setStudyChallengeData = false;
        this.isMine = isMine;
        this.username = username;
    }

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android.view.ViewGroup, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the enum ordinal that getItemViewType returned, so values()[viewType]
        // recovers the section type. Both sides use the same enum, so the mapping stays consistent
        // even if the constants are reordered.
        RecyclerView.ViewHolder holder = null;
        switch (StudyReportViewType.values()[viewType]) {
            case TOTAL_COUNT:
                holder = new StudyReportTotalCountViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_total_count, parent, false));
                break;
            case STUDY_CHALLENGE:
                holder = new StudyReportStudyChallengeViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_study_challenge, parent, false));
                break;
            case STUDY_TIME:
                holder = new StudyReportStudyTimeViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_study_time, parent, false));
                break;
            case STUDY_ALLOCATION:
                holder = new StudyReportStudyAllocationViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_study_allocation, parent, false));
                break;
            case EXAMINATION_RESULT:
                holder = new StudyReportExaminationResultViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_examination_result, parent, false));
                break;
            case CALENDAR:
                holder = new StudyReportCalendarViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_calendar, parent, false));
                break;
            case STUDY_LIST:
                holder = new StudyReportStudyListViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_study_list, parent, false));
                break;
            case SORT_BUTTON_AREA:
                holder = new StudyReportSortButtonViewHolder(layoutInflater.inflate(R.layout.recycler_item_study_report_sort_button, parent, false));
                break;
            case BOTTOM_SPACE:
                holder = new BottomSpaceViewHolder(layoutInflater.inflate(R.layout.recycler_item_bottom_space, parent, false), 56);
                break;
        }
        return holder;
    }

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's view type rather than the position, since each holder was
        // created for one type. SORT_BUTTON_AREA and BOTTOM_SPACE have no case because their rows
        // carry no data to bind.
        switch ((StudyReportViewType.values()[holder.getItemViewType()])) {
            case TOTAL_COUNT:
                StudyReportTotalCountViewHolder totalCountViewHolder = (StudyReportTotalCountViewHolder) holder;
                totalCountViewHolder.bindTo(totalRecordHours, recordCount);
                break;
            case STUDY_CHALLENGE:
                StudyReportStudyChallengeViewHolder studyChallengeViewHolder = (StudyReportStudyChallengeViewHolder) holder;
                // setStudyChallengeData lets the row tell "no data yet" apart from "data arrived
                // and was null".
                studyChallengeViewHolder.bindTo(studyChallenge, setStudyChallengeData, isMine, username);
                break;
            case STUDY_TIME:
                StudyReportStudyTimeViewHolder studyTimeViewHolder = (StudyReportStudyTimeViewHolder) holder;
                // The study-time row combines values from three setters; whichever one triggered
                // the refresh, all current values are passed.
                studyTimeViewHolder.bindTo(userRecordSummary, recordHoursThisMonth, recordHoursLastMonth, barChartData, username);
                break;
            case STUDY_ALLOCATION:
                StudyReportStudyAllocationViewHolder studyAllocationViewHolder = (StudyReportStudyAllocationViewHolder) holder;
                studyAllocationViewHolder.bindTo(pieChartData, username);
                break;
            case EXAMINATION_RESULT:
                StudyReportExaminationResultViewHolder examinationResultViewHolder = (StudyReportExaminationResultViewHolder) holder;
                examinationResultViewHolder.bindTo(userExaminations, isMine, username);
                break;
            case CALENDAR:
                StudyReportCalendarViewHolder calendarViewHolder = (StudyReportCalendarViewHolder) holder;
                calendarViewHolder.bindTo(calendarYear, calendarMonth, userRecordExisting);
                break;
            case STUDY_LIST:
                StudyReportStudyListViewHolder studyListViewHolder = (StudyReportStudyListViewHolder) holder;
                studyListViewHolder.bindTo(userRecords, username);
                break;
        }
    }

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#getItemCount()
     */
    @Override
    public int getItemCount() {
        // The row count equals the sequence length, and is zero before any sequence is set.
        int count = 0;
        if (alignmentSequence != null) {
            count += alignmentSequence.size();
        }
        return count;
    }

    /* (non-Javadoc)
     * @see android.support.v7.widget.RecyclerView.Adapter#getItemViewType(int)
     */
    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, which are nonzero only after a sequence is
        // set, so the list is non-null here.
        return alignmentSequence.get(position).ordinal();
    }

    public void alignmentSequence(List<StudyReportViewType> alignmentSequence) {
        this.alignmentSequence = alignmentSequence;
        // A new sequence can change every position and type, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void totalCount(int totalRecordHours, int recordCount) {
        this.totalRecordHours = totalRecordHours;
        this.recordCount = recordCount;
        // Values set before the sequence exists are kept in the fields and shown when the sequence
        // arrives and triggers a full refresh.
        if (alignmentSequence != null) {
            // indexOf returns the first matching position, so if a type appears twice in the
            // sequence, only the first row is refreshed.
            int totalCountPosition = alignmentSequence.indexOf(StudyReportViewType.TOTAL_COUNT);
            notifyItemChanged(totalCountPosition);
        }
    }

    public void studyChallenge(StudyChallenge studyChallenge) {
        this.studyChallenge = studyChallenge;
        // Set even for a null challenge, so the row hides its loading mask and shows the empty
        // state.
        setStudyChallengeData = true;
        if (alignmentSequence != null) {
            int position = alignmentSequence.indexOf(StudyReportViewType.STUDY_CHALLENGE);
            notifyItemChanged(position);
        }
    }

    public void monthlyRecordHours(int recordHoursThisMonth, int recordHoursLastMonth) {
        this.recordHoursThisMonth = recordHoursThisMonth;
        this.recordHoursLastMonth = recordHoursLastMonth;
        if (alignmentSequence != null) {
            // The study-time row also shows the summary and the bar chart, so it rebinds with all
            // three current values.
            int studyTimePosition = alignmentSequence.indexOf(StudyReportViewType.STUDY_TIME);
            notifyItemChanged(studyTimePosition);
        }
    }

    public void userRecordSummary(UserRecordSummary userRecordSummary) {
        this.userRecordSummary = userRecordSummary;
        if (alignmentSequence != null) {
            // Same row as monthlyRecordHours and barChartData refresh.
            int studyTimePosition = alignmentSequence.indexOf(StudyReportViewType.STUDY_TIME);
            notifyItemChanged(studyTimePosition);
        }
    }

    public void barChartData(BarChartData barChartData) {
        this.barChartData = barChartData;
        if (alignmentSequence != null) {
            // Chart data also goes to the study-time row, where it replaces the chart and hides
            // its loading mask.
            int position = alignmentSequence.indexOf(StudyReportViewType.STUDY_TIME);
            notifyItemChanged(position);
        }
    }

    public void pieChartData(PieChartData pieChartData) {
        this.pieChartData = pieChartData;
        if (alignmentSequence != null) {
            // Only the allocation row uses the pie data.
            int position = alignmentSequence.indexOf(StudyReportViewType.STUDY_ALLOCATION);
            notifyItemChanged(position);
        }
    }

    public void examinationResult(List<UserExamination> userExaminations) {
        this.userExaminations = userExaminations;
        if (alignmentSequence != null) {
            // A null or empty list is stored as given; the examination row decides between chart
            // and empty state.
            int position = alignmentSequence.indexOf(StudyReportViewType.EXAMINATION_RESULT);
            notifyItemChanged(position);
        }
    }

    public void calendar(int year, int month, UserRecordExisting exist) {
        calendarYear = year;
        calendarMonth = month;
        // Year, month and existence data are stored together and refreshed as one row.
        this.userRecordExisting = exist;
        if (alignmentSequence != null) {
            int position = alignmentSequence.indexOf(StudyReportViewType.CALENDAR);
            notifyItemChanged(position);
        }
    }

    public void userRecords(List<UserRecord> userRecords) {
        this.userRecords = userRecords;
        if (alignmentSequence != null) {
            // A null or empty list makes the study-list row show its empty text.
            int position = alignmentSequence.indexOf(StudyReportViewType.STUDY_LIST);
            notifyItemChanged(position);
        }
    }

    // -----------------------------------------------------------------------------------------------------------
    // 学習時間・記録数ViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportTotalCountViewHolder extends RecyclerView.ViewHolder {

        /**
         * The view fields are filled by ButterKnife.bind in the constructor, so they are non-null
         * before any bindTo call.
         */
        @BindView(R.id.total_record_hours_hour_text_view)
        AppCompatTextView totalRecordHoursHourTextView;

        @BindView(R.id.record_count_text_view)
        AppCompatTextView recordCountTextView;

        public StudyReportTotalCountViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(int totalRecordHours, int recordCount) {

            // Both numbers are shown as plain decimal strings: 125 becomes "125".
            totalRecordHoursHourTextView.setText(String.valueOf(totalRecordHours));
            recordCountTextView.setText(String.valueOf(recordCount));

        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // 目標ViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportStudyChallengeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.study_challenge_layout)
        RelativeLayout studyChallengeLayout;

        @BindView(R.id.study_challenge_simple_gauge_view)
        StudyChallengeSimpleGaugeView studyChallengeSimpleGaugeView;

        @BindView(R.id.study_challenge_challenge_text_view)
        AppCompatTextView studyChallengeChallengeTextView;

        @BindView(R.id.study_challenge_real_text_view)
        AppCompatTextView studyChallengeRealTextView;

        @BindView(R.id.study_challenge_comment_text_view)
        AppCompatTextView studyChallengeCommentTextView;

        @BindView(R.id.study_challenge_empty_layout)
        RelativeLayout studyChallengeEmptyLayout;

        @BindView(R.id.study_challenge_empty_simple_gauge_view)
        StudyChallengeSimpleGaugeView studyChallengeEmptySimpleGaugeView;

        @BindView(R.id.study_challenge_other_empty_message_text_view)
        AppCompatTextView studyChallengeOtherEmptyMessageTextView;

        @BindView(R.id.study_challenge_loading_mask)
        RelativeLayout studyChallengeLoadingMask;

        /**
         * Remembered from the last bindTo for the click handlers; it stays null until the holder
         * is first bound.
         */
        private String username;

        public StudyReportStudyChallengeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(StudyChallenge studyChallenge, boolean setData, boolean isMine, String username) {

            this.username = username;

            // いったん 目標も 空も 隠す
            studyChallengeLayout.setVisibility(View.GONE);
            // Holders are reused across binds, so every state view is hidden first and only the
            // matching one is shown again below.
            studyChallengeEmptyLayout.setVisibility(View.GONE);
            studyChallengeOtherEmptyMessageTextView.setVisibility(View.GONE);
            // A challenge counts as set only if it has a target duration or a target amount;
            // otherwise one of the empty states is used.
            if (studyChallenge != null && (studyChallenge.challengeDuration != null || studyChallenge.challengeAmount != null)) {
                // The ratio sets both the gauge value and its colour, with "%" as the unit.
                studyChallengeSimpleGaugeView.setData(studyChallenge.ratio, "%", StudyChallengeColorUtils.colorOfPercentage(itemView.getContext(), studyChallenge.ratio));
                // 目標時間の場合
                if (studyChallenge.challengeDuration != null) {
                    // When both targets are set, the duration branch wins because it is checked
                    // first. The actual duration uses a text style chosen from the ratio.
                    studyChallengeChallengeTextView.setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), studyChallenge.challengeDuration, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit, true));
                    studyChallengeRealTextView.setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), studyChallenge.duration, StudyChallengeColorUtils.textAppearanceOfPercentage(studyChallenge.ratio, true), R.style.StudyChallengeBigUnit, true));
                // 目標量の場合
                } else {
                    // Amount targets show the value with its unit; the actual amount uses a
                    // ratio-based style, as in the duration branch.
                    studyChallengeChallengeTextView.setText(AmountFormatter.toSpannableStringBuilder(itemView.getContext(), studyChallenge.challengeAmount, studyChallenge.unit, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit));
                    studyChallengeRealTextView.setText(AmountFormatter.toSpannableStringBuilder(itemView.getContext(), studyChallenge.amount, studyChallenge.unit, StudyChallengeColorUtils.textAppearanceOfPercentage(studyChallenge.ratio, true), R.style.StudyChallengeBigUnit));
                }
                // A null or empty comment hides the comment line entirely.
                if (TextUtils.isEmpty(studyChallenge.comment)) {
                    studyChallengeCommentTextView.setVisibility(View.GONE);
                } else {
                    studyChallengeCommentTextView.setVisibility(View.VISIBLE);
                    studyChallengeCommentTextView.setText(studyChallenge.comment);
                }
                studyChallengeLayout.setVisibility(View.VISIBLE);
            } else {
                // 自分のアカウントの場合
                if (isMine) {
                    studyChallengeEmptyLayout.setVisibility(View.VISIBLE);
                    // Shows a full gauge at "100" with the rainbow colour set.
                    studyChallengeEmptySimpleGaugeView.setData("100", "%", StudyChallengeColorUtils.rainbow(itemView.getContext()), null);
                // 他人のアカウントの場合
                } else {
                    // For someone else's report, an empty challenge shows only a message, with no
                    // tappable layout.
                    studyChallengeOtherEmptyMessageTextView.setVisibility(View.VISIBLE);
                }
            }
            // The mask is only ever hidden here, never shown, so once data has arrived a reused
            // holder stays unmasked.
            if (setData) {
                studyChallengeLoadingMask.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.study_challenge_empty_layout)
        void studyChallengeEmptyLayoutClickListener() {
            // Opens the challenge screen. The username extra is added only when one was bound, so
            // the user's own report sends none.
            Intent intent = new Intent(itemView.getContext(), StudyChallengeActivity.class);
            if (username != null) intent.putExtra("key_username", username);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.more_challenge_button)
        void moreChallengeButtonListener() {
            // Opens the same screen as tapping the empty layout, with the same username rule.
            Intent intent = new Intent(itemView.getContext(), StudyChallengeActivity.class);
            if (username != null) intent.putExtra("key_username", username);
            itemView.getContext().startActivity(intent);
        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // 学習時間ViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportStudyTimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_text_view)
        AppCompatTextView dayTextView;

        @BindView(R.id.day_sub_text_view)
        AppCompatTextView daySubTextView;

        @BindView(R.id.week_text_view)
        AppCompatTextView weekTextView;

        @BindView(R.id.week_sub_text_view)
        AppCompatTextView weekSubTextView;

        @BindView(R.id.month_text_view)
        AppCompatTextView monthTextView;

        @BindView(R.id.month_sub_text_view)
        AppCompatTextView monthSubTextView;

        @BindView(R.id.bar_chart_view)
        BarChartView barChartView;

        @BindView(R.id.bar_chart_loading_mask)
        RelativeLayout barChartLoadingMask;

        /**
         * Bound strings are filled from resources in the constructor's bind call, before any
         * bindTo.
         */
        @BindString(R.string.less_than)
        String lessThanString;

        @BindString(R.string.more_than)
        String moreThanString;

        @BindString(R.string.format_study_time_diff_hour)
        String formatStudyTimeDiffHourString;

        @BindString(R.string.format_study_time_diff_minute)
        String formatStudyTimeDiffMinuteString;

        @BindString(R.string.format_study_time_diff_hour_minute)
        String formatStudyTimeDiffHourMinuteString;

        @BindString(R.string.before_day)
        String beforeDayString;

        @BindString(R.string.before_week)
        String beforeWeekString;

        @BindString(R.string.before_month)
        String beforeMonthString;

        /**
         * Taken from the last bindTo for the more button; null before the first bind.
         */
        private String username;

        public StudyReportStudyTimeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(UserRecordSummary userRecordSummary, int recordHoursThisMonth, int recordHoursLastMonth, BarChartData barChartData, String username) {

            this.username = username;

            // When the summary is null, the day and week texts are left untouched and keep what an
            // earlier bind put there.
            if (userRecordSummary != null) {
                dayTextView.setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), userRecordSummary.recordDurationToday, true));
                // Differences are in seconds. A zero difference gets the more-than word, because
                // only negative values count as less.
                String than = userRecordSummary.recordDurationDateDiff < 0 ? lessThanString : moreThanString;
                if (userRecordSummary.recordDurationDateDiff == 0) {
                    // The zero case is handled explicitly and shown as 0 minutes.
                    daySubTextView.setText(String.format(formatStudyTimeDiffMinuteString, 0, than, beforeDayString));
                } else if ((userRecordSummary.recordDurationDateDiff / 3600) == 0) {
                    // Differences smaller than an hour, positive or negative, show minutes only.
                    // Integer division truncates toward zero, so -2700 / 3600 is 0, and -2700 / 60
                    // gives 45 after abs.
                    daySubTextView.setText(String.format(formatStudyTimeDiffMinuteString, Math.abs(userRecordSummary.recordDurationDateDiff / 60), than, beforeDayString));
                } else if ((userRecordSummary.recordDurationDateDiff % 3600) == 0) {
                    // Whole hours use the hour-only pattern: 7200 gives 2.
                    daySubTextView.setText(String.format(formatStudyTimeDiffHourString, Math.abs(userRecordSummary.recordDurationDateDiff / 3600), than, beforeDayString));
                } else {
                    // Mixed case traced for -5400: -5400 / 3600 is -1, and -5400 % 3600 is -1800,
                    // which divided by 60 is -30. abs gives 1 hour 30 minutes with the less-than
                    // word. Leftover seconds below a minute are dropped.
                    daySubTextView.setText(
                            String.format(formatStudyTimeDiffHourMinuteString, Math.abs(userRecordSummary.recordDurationDateDiff / 3600), Math.abs((userRecordSummary.recordDurationDateDiff % 3600) / 60), than, beforeDayString)
                    );
                }
                // The week line follows the same four cases as the day line, using the week period
                // word.
                weekTextView.setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), userRecordSummary.recordDurationThisWeek, true));
                than = userRecordSummary.recordDurationWeekDiff < 0 ? lessThanString : moreThanString;
                if (userRecordSummary.recordDurationWeekDiff == 0) {
                    weekSubTextView.setText(String.format(formatStudyTimeDiffMinuteString, 0, than, beforeWeekString));
                } else if ((userRecordSummary.recordDurationWeekDiff / 3600) == 0) {
                    weekSubTextView.setText(String.format(formatStudyTimeDiffMinuteString, Math.abs(userRecordSummary.recordDurationWeekDiff / 60), than, beforeWeekString));
                } else if ((userRecordSummary.recordDurationWeekDiff % 3600) == 0) {
                    weekSubTextView.setText(String.format(formatStudyTimeDiffHourString, Math.abs(userRecordSummary.recordDurationWeekDiff / 3600), than, beforeWeekString));
                } else {
                    weekSubTextView.setText(
                            String.format(formatStudyTimeDiffHourMinuteString, Math.abs(userRecordSummary.recordDurationWeekDiff / 3600), Math.abs((userRecordSummary.recordDurationWeekDiff % 3600) / 60), than, beforeWeekString)
                    );
                }
            }

            // Month totals arrive in whole hours and are multiplied by 3600, matching the seconds
            // used for the day and week values.
            monthTextView.setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), recordHoursThisMonth * 3600, true));
            // Here the subtraction is last month minus this month. With 10 hours this month and 12
            // last month, 12 - 10 = 2 > 0, giving the less-than word and "2". Equal months give
            // the more-than word and 0.
            String than = recordHoursLastMonth - recordHoursThisMonth > 0 ? lessThanString : moreThanString;
            // The month line always uses the hour-only pattern, since both values are whole hours.
            monthSubTextView.setText(String.format(formatStudyTimeDiffHourString, Math.abs(recordHoursLastMonth - recordHoursThisMonth), than, beforeMonthString));

            // Without chart data the chart keeps whatever it had, and the loading mask keeps its
            // current visibility.
            if (barChartData != null) {
                barChartView.setData(barChartData);
                barChartLoadingMask.setVisibility(View.GONE);
            }

        }

        @OnClick(R.id.more_time_button)
        void moreTimeButtonClickListener() {
            // Opens the study-time detail screen, adding the username extra only when one was
            // bound.
            Intent intent = new Intent(itemView.getContext(), StudyLogTimeActivity.class);
            if (username != null) intent.putExtra("key_username", username);
            itemView.getContext().startActivity(intent);
        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // 学習割合ViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportStudyAllocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pie_chart_view)
        PieChartView pieChartView;

        @BindView(R.id.allocation_graph_empty_layout)
        RelativeLayout allocationGraphEmptyLayout;

        @BindViews({R.id.allocation_list_layout_1, R.id.allocation_list_layout_2, R.id.allocation_list_layout_3, R.id.allocation_list_layout_4, R.id.allocation_list_layout_5, R.id.allocation_list_layout_6, R.id.allocation_list_layout_7, R.id.allocation_list_layout_8})
        List<RelativeLayout> allocationListLayouts;

        @BindViews({R.id.allocation_list_simple_circle_view_1, R.id.allocation_list_simple_circle_view_2, R.id.allocation_list_simple_circle_view_3, R.id.allocation_list_simple_circle_view_4, R.id.allocation_list_simple_circle_view_5, R.id.allocation_list_simple_circle_view_6, R.id.allocation_list_simple_circle_view_7, R.id.allocation_list_simple_circle_view_8})
        List<SimpleCircleView> allocationListSimpleCircleViews;

        @BindViews({R.id.allocation_list_title_text_view_1, R.id.allocation_list_title_text_view_2, R.id.allocation_list_title_text_view_3, R.id.allocation_list_title_text_view_4, R.id.allocation_list_title_text_view_5, R.id.allocation_list_title_text_view_6, R.id.allocation_list_title_text_view_7, R.id.allocation_list_title_text_view_8})
        List<AppCompatTextView> allocationListTitleTextViews;

        private String username;

        public StudyReportStudyAllocationViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(PieChartData pieChartData, String username) {

            this.username = username;

            // With null data nothing changes, so whatever an earlier bind showed remains.
            if (pieChartData != null) {

                // An empty data set shows the empty-graph layout, but the legend and the pie are
                // still updated below.
                if (pieChartData.datas.size() == 0) {
                    allocationGraphEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    allocationGraphEmptyLayout.setVisibility(View.GONE);
                }

                // All eight legend rows are hidden first, so rows left from an earlier, longer
                // data set do not linger.
                for (RelativeLayout allocationListLayout : allocationListLayouts) {
                    allocationListLayout.setVisibility(View.GONE);
                }
                // Shows the first min(labels, 8) rows; for example, 10 labels fill all 8 rows and
                // the last 2 are not listed. Colours are read at the same index, so colors needs
                // at least as many entries as the rows shown.
                for (int i = 0; i < pieChartData.labels.size() && i < allocationListLayouts.size(); i++) {
                    allocationListLayouts.get(i).setVisibility(View.VISIBLE);
                    // The stroke colour is reset to null before the fill colour is set from the
                    // data.
                    allocationListSimpleCircleViews.get(i).setStrokeColor(null);
                    allocationListSimpleCircleViews.get(i).setColor(pieChartData.colors.get(i));
                    allocationListTitleTextViews.get(i).setText(pieChartData.labels.get(i));
                }
                // The pie receives the full data, including any labels beyond the eight legend
                // rows.
                pieChartView.setData(pieChartData);
            }
        }

        @OnClick(R.id.more_allocation_button)
        void moreAllocationButtonClickListener() {
            Intent intent = new Intent(itemView.getContext(), StudyLogAllocationActivity.class);
            if (username != null) intent.putExtra("key_username", username);
            itemView.getContext().startActivity(intent);
        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // 模試結果ViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportExaminationResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line_chart_view)
        LineChartView lineChartView;

        @BindView(R.id.more_examination_result_button)
        AppCompatButton moreExaminationResultButton;

        @BindView(R.id.examination_title_layout)
        RelativeLayout titleLayout;

        @BindView(R.id.examination_result_card_view)
        CardView examinationResultCardView;

        @BindView(R.id.examination_empty_image_view)
        AppCompatImageView examinationEmptyImageView;

        /**
         * Set on each bind for the more-results button; the empty-image handler does not use it.
         */
        private String username;

        public StudyReportExaminationResultViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(List<UserExamination> userExaminations, boolean isMine, String username) {

            this.username = username;

            // A null list and an empty list both take the empty branch.
            if (userExaminations != null && userExaminations.size() != 0) {

                // All parts are made visible again, since a reused holder may have hidden them
                // during an earlier empty bind.
                titleLayout.setVisibility(View.VISIBLE);
                examinationResultCardView.setVisibility(View.VISIBLE);
                moreExaminationResultButton.setVisibility(View.VISIBLE);
                lineChartView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the image's space in the layout.
                examinationEmptyImageView.setVisibility(View.INVISIBLE);

                LineChartData lineChartData = new LineChartData(userExaminations);
                DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(itemView.getContext());
                // Converts the screen width to dp: 1080 px at density 3 gives 360.
                int displayWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                ViewGroup.LayoutParams layoutParams = lineChartView.getLayoutParams();
                int xAxisLabelsCount = lineChartData.getXAxisLabels().size();
                // Allows about 50 dp per x-axis label after a 60 dp margin. With 360 dp and 8
                // labels, 300 / 8 = 37 < 50, so the chart widens to 60 + 8 * 50 = 460 dp. With 5
                // labels, 300 / 5 = 60, so it takes 360 - 2 = 358 dp. Both results are converted
                // back to pixels.
                if ((displayWidth - 60) / xAxisLabelsCount < 50) {
                    layoutParams.width = Math.round((60 + xAxisLabelsCount * 50) * displayMetrics.density);
                } else {
                    layoutParams.width = Math.round((displayWidth - 2) * displayMetrics.density);
                }
                lineChartView.setLayoutParams(layoutParams);
                // Data is set after the new width, so the chart is drawn at the chosen size.
                lineChartView.setData(lineChartData);

            } else {

                // The chart is hidden in both empty cases.
                lineChartView.setVisibility(View.GONE);

                // 自分の場合
                if (isMine) {
                    // The user's own report hides the button but keeps its space, and shows the
                    // image that leads to the first-examination screen.
                    moreExaminationResultButton.setVisibility(View.INVISIBLE);
                    examinationEmptyImageView.setVisibility(View.VISIBLE);
                    // 他人の場合
                } else {
                    // For someone else's report, an empty list hides the whole section.
                    titleLayout.setVisibility(View.GONE);
                    examinationResultCardView.setVisibility(View.GONE);
                    moreExaminationResultButton.setVisibility(View.GONE);
                    examinationEmptyImageView.setVisibility(View.GONE);
                }
            }
        }

        @OnClick(R.id.more_examination_result_button)
        void moreExaminationResultButtonClickListener() {
            Intent intent = new Intent(itemView.getContext(), ExaminationResultActivity.class);
            if (username != null) intent.putExtra("key_username", username);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.examination_empty_image_view)
        void examinationEmptyImageViewClickListener() {
            // Sends no username, unlike the other handlers in this adapter.
            Intent intent = new Intent(itemView.getContext(), ExaminationFirstActivity.class);
            itemView.getContext().startActivity(intent);
        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // 学習カレンダーViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportCalendarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.calendar_view)
        CalendarView calendarView;

        public StudyReportCalendarViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(int year, int month, UserRecordExisting exist) {
            // Null data leaves the calendar as it was, including its year and month.
            if (exist != null) {
                List<Integer> existings = new ArrayList<>();
                for (UserRecordExisting.Existing e : exist.exists) {
                    if (e.existing) {
                        // Takes the third dash-separated part of the date as the day number; for
                        // example, a value ending in "-07" gives 7. A date with fewer than two
                        // dashes, or a non-numeric part, throws.
                        existings.add(Integer.parseInt(e.date.split("-")[2]));
                    }
                }
                calendarView.setDate(year, month);
                // Only days marked as existing are passed; for the others, the calendar receives
                // no entry.
                calendarView.setChecks(existings);
            }
        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // 学習履歴ViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportStudyListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_list_button)
        AppCompatButton moreListButton;

        @BindView(R.id.study_log_lists_layout)
        LinearLayout studyLogListsLayout;

        @BindView(R.id.empty_text_view)
        AppCompatTextView emptyTextView;

        @BindView(R.id.loading_mask)
        RelativeLayout loadingMask;

        @BindViews({R.id.study_log_list_layout_1, R.id.study_log_list_layout_2, R.id.study_log_list_layout_3, R.id.study_log_list_layout_4, R.id.study_log_list_layout_5})
        List<LinearLayout> studyLogListLayouts;

        @BindViews({R.id.study_log_list_image_view_1, R.id.study_log_list_image_view_2, R.id.study_log_list_image_view_3, R.id.study_log_list_image_view_4, R.id.study_log_list_image_view_5})
        List<LearningMaterialImageView> studyLogListImageViews;

        @BindViews({R.id.study_log_list_title_text_view_1, R.id.study_log_list_title_text_view_2, R.id.study_log_list_title_text_view_3, R.id.study_log_list_title_text_view_4, R.id.study_log_list_title_text_view_5})
        List<AppCompatTextView> studyLogListTitleTextViews;

        @BindViews({R.id.study_log_list_duration_text_view_1, R.id.study_log_list_duration_text_view_2, R.id.study_log_list_duration_text_view_3, R.id.study_log_list_duration_text_view_4, R.id.study_log_list_duration_text_view_5})
        List<AppCompatTextView> studyLogListDurationTextViews;

        @BindViews({R.id.study_log_list_amount_text_view_1, R.id.study_log_list_amount_text_view_2, R.id.study_log_list_amount_text_view_3, R.id.study_log_list_amount_text_view_4, R.id.study_log_list_amount_text_view_5})
        List<AppCompatTextView> studyLogListAmountTextViews;

        @BindString(R.string.no_learning_material)
        String noLearningMaterialString;

        private String username;

        public StudyReportStudyListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(List<UserRecord> userRecords, String username) {

            this.username = username;

            // For a null or empty list, only the empty text is shown; the list, the button and the
            // loading mask are hidden, and the method returns.
            if (userRecords == null || userRecords.size() == 0) {
                emptyTextView.setVisibility(View.VISIBLE);
                studyLogListsLayout.setVisibility(View.GONE);
                moreListButton.setVisibility(View.GONE);
                loadingMask.setVisibility(View.GONE);
                return;
            } else {
                // Visible parts are restored, since a reused holder may come from an earlier empty
                // bind.
                emptyTextView.setVisibility(View.GONE);
                studyLogListsLayout.setVisibility(View.VISIBLE);
                moreListButton.setVisibility(View.VISIBLE);
            }

            // All five rows are hidden first; only as many as there are records are shown again.
            for (LinearLayout view : studyLogListLayouts) {
                view.setVisibility(View.GONE);
            }
            // At most five records are shown: 3 records show rows 1 to 3, and 12 records show the
            // first five.
            for (int i = 0; i < studyLogListLayouts.size() && i < userRecords.size(); i++) {
                studyLogListLayouts.get(i).setVisibility(View.VISIBLE);
                // The first argument is null; the image view receives only the material image URL.
                studyLogListImageViews.get(i).bindTo(null, userRecords.get(i).materialImageUrl);
                // A null or empty title falls back to the no-material string.
                studyLogListTitleTextViews.get(i).setText(TextUtils.isEmpty(userRecords.get(i).materialTitle) ? noLearningMaterialString : userRecords.get(i).materialTitle);
                // A zero duration leaves the text blank instead of formatting 0.
                if (userRecords.get(i).duration == 0) {
                    studyLogListDurationTextViews.get(i).setText("");
                } else {
                    studyLogListDurationTextViews.get(i).setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), userRecords.get(i).duration));
                }
                String amount = AmountFormatter.format(itemView.getContext(), userRecords.get(i).amount, userRecords.get(i).startPosition, userRecords.get(i).endPosition, userRecords.get(i).unit);
                // A null result hides this row's amount text; rows with a result show it again,
                // since a reused row may have hidden it.
                if (amount == null) {
                    studyLogListAmountTextViews.get(i).setVisibility(View.GONE);
                } else {
                    studyLogListAmountTextViews.get(i).setVisibility(View.VISIBLE);
                    studyLogListAmountTextViews.get(i).setText(amount);
                }
            }

            // The mask is hidden only after the rows have been filled.
            loadingMask.setVisibility(View.GONE);
        }

        @OnClick(R.id.more_list_button)
        void moreListButtonClickListener() {
            Intent intent = new Intent(itemView.getContext(), StudyLogListActivity.class);
            // The username extra is added only when one was bound, as in the other detail links.
            if (username != null) intent.putExtra("key_username", username);
            itemView.getContext().startActivity(intent);
        }

    }

    // -----------------------------------------------------------------------------------------------------------
    // ソートViewHolder
    // -----------------------------------------------------------------------------------------------------------

    public static class StudyReportSortButtonViewHolder extends RecyclerView.ViewHolder {

        public StudyReportSortButtonViewHolder(View itemView) {
            super(itemView);
            // ButterKnife
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.sort_button)
        void sortButtonClickListener() {
            // Opens the section-order settings screen; no username is passed.
            Intent intent = new Intent(itemView.getContext(), SettingStudyReportAlignmentSequenceActivity.class);
            itemView.getContext().startActivity(intent);
        }

    }

}
