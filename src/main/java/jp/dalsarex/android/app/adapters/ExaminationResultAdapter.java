/*
 * Shows a user's examination results in a recycler view: a chart row at position 0, one row per
 * examination after it, and, while loading, a progress row at the end. Examinations sit in the
 * adapter's own list, so adapter position p maps to list index p - 1. The chart row draws all
 * examinations with one toggle button per subject, and tapping an examination row opens its detail
 * screen. Callers append pages with addUserExaminations, empty the list with clearUserExamination
 * and show or hide the progress row with setLoading.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.dalsarex.android.app.ExaminationResultDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserExamination;
import jp.dalsarex.android.app.models.chart.LineChartData;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.charts.LineChartView;
import jp.dalsarex.android.app.views.parts.LineChartToggleButtonView;

public class ExaminationResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Passed to every examination row, which puts it into the detail screen's intent.
     */
    private String username;
    private List<UserExamination> userExaminations;
    /**
     * When true, getItemCount adds one position and getItemViewType treats the last position as
     * the progress row.
     */
    private boolean isLoading;

    public ExaminationResultAdapter(Context context, String username) {
        layoutInflater = LayoutInflater.from(context);

        this.username = username;
        userExaminations = new ArrayList<>();
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // viewType is a ViewType ordinal from getItemViewType, so indexing values() maps it back
        // to the constant.
        switch (ViewType.values()[viewType]) {
            case CHART:
                View view = layoutInflater.inflate(R.layout.recycler_item_examination_result_chart, parent, false);
                viewHolder = new ChartViewHolder(view);
                break;

            case USER_EXAMINATION:
                view = layoutInflater.inflate(R.layout.recycler_item_examination_result_user_examination, parent, false);
                viewHolder = new UserExaminationViewHolder(view);
                break;

            case PROGRESS_BAR:
                viewHolder = new ProgressViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_progress, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (ViewType.values()[holder.getItemViewType()]) {
            case CHART:
                ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
                // Each bind of the chart row rebuilds the chart from the whole list, not only from
                // newly added items.
                chartViewHolder.drawChart(userExaminations);
                break;

            case USER_EXAMINATION:
                // Position 0 is the chart, so position 3 shows list index 2, the third
                // examination.
                UserExamination userExamination = userExaminations.get(position - 1);
                UserExaminationViewHolder userExaminationViewHolder = (UserExaminationViewHolder) holder;
                userExaminationViewHolder.bindTo(userExamination, username);
        }
    }

    @Override
    public int getItemCount() {
        int total = userExaminations.size() + 1; // 試験結果 + materialChart
        total = isLoading ? total + 1 : total; // プログレスバーの分を追加する
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // The loading check comes first so the last position is the progress row; with no
        // examinations and loading on, the count is 2, position 0 is the chart and position 1 the
        // progress row.
        if (isLoading && position == getItemCount() - 1) {
            return ViewType.PROGRESS_BAR.ordinal();
        } else if (position == 0) {
            return ViewType.CHART.ordinal();
        } else {
            return ViewType.USER_EXAMINATION.ordinal();
        }
    }

    public void addUserExaminations(List<UserExamination> userExaminations) {
        // With 4 existing examinations the chart and rows fill positions 0 to 4, so 3 new ones are
        // announced at positions 5 to 7, ahead of any progress row.
        int position = this.userExaminations.size() + 1; // 既存のデータ + materialChart
        this.userExaminations.addAll(userExaminations);

        notifyItemRangeInserted(position, userExaminations.size());
    }

    public void clearUserExamination() {
        // The count is read before clearing so the notice covers exactly the old rows; for
        // example, 6 examinations remove positions 1 to 6 and leave the chart at 0.
        int count = this.userExaminations.size();
        this.userExaminations.clear();
        // chartを残すために2件目（最初のuserExamination）から削除する
        this.notifyItemRangeRemoved(1, count);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // A full refresh is used because the progress row appears or disappears at the end; it
        // also rebinds the chart row.
        this.notifyDataSetChanged();
    }

    /**
     * ViewHolder
     */
    public static class UserExaminationViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields stay package-private so the binding class can assign them; they are null
         * until ButterKnife.bind runs in the constructor.
         */
        @BindView(R.id.date_text_view)
        AppCompatTextView dateTextView;
        @BindView(R.id.examination_organizer_name_text_view)
        AppCompatTextView examinationOrganizerNameTextView;
        @BindView(R.id.examination_name_text_view)
        AppCompatTextView examinationNameTextView;
        @BindView(R.id.deviation_text_view)
        AppCompatTextView deviationTextView;
        @BindView(R.id.point_text_view)
        AppCompatTextView pointTextView;
        @BindView(R.id.allocation_of_marks_text_view)
        AppCompatTextView allocationOfMarksTextView;
        @BindView(R.id.college_judgment_layout)
        RelativeLayout collegeJudgmentLayout;
        @BindView(R.id.college_judgment_college_text_view)
        AppCompatTextView collegeJudgmentCollegeTextView;
        @BindView(R.id.college_judgment_result_text_view)
        AppCompatTextView collegeJudgmentResultTextView;


        public UserExaminationViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * Holders are recycled, so every field is made visible again when it has a value. A
         * missing value uses INVISIBLE and keeps its space, while a missing first-choice judgment
         * uses GONE and collapses the block.
         */
        public void bindTo(final UserExamination userExamination, final String username) {
            // 実施日
            if (TextUtils.isEmpty(userExamination.examinedOn)) {
                dateTextView.setVisibility(View.INVISIBLE);
            } else {
                dateTextView.setVisibility(View.VISIBLE);
                dateTextView.setText(userExamination.examinedOn);
            }
            // 主催者
            if (userExamination.organizer == null || TextUtils.isEmpty(userExamination.organizer.name)) {
                examinationOrganizerNameTextView.setVisibility(View.INVISIBLE);
            } else {
                examinationOrganizerNameTextView.setVisibility(View.VISIBLE);
                examinationOrganizerNameTextView.setText(userExamination.organizer.name);
            }
            // 模試名
            if (TextUtils.isEmpty(userExamination.name)) {
                examinationNameTextView.setVisibility(View.INVISIBLE);
            } else {
                examinationNameTextView.setVisibility(View.VISIBLE);
                examinationNameTextView.setText(userExamination.name);
            }
            // 合計偏差値
            if (userExamination.deviation == null) {
                deviationTextView.setVisibility(View.INVISIBLE);
            } else {
                deviationTextView.setVisibility(View.VISIBLE);
                deviationTextView.setText(String.valueOf(userExamination.deviation));
            }
            // 合計得点
            if (userExamination.point == null) {
                pointTextView.setVisibility(View.INVISIBLE);
            } else {
                pointTextView.setVisibility(View.VISIBLE);
                pointTextView.setText(String.valueOf(userExamination.point));
            }
            // 配点
            if (userExamination.allocationOfMarks == null) {
                allocationOfMarksTextView.setVisibility(View.INVISIBLE);
            } else {
                allocationOfMarksTextView.setVisibility(View.VISIBLE);
                allocationOfMarksTextView.setText(String.valueOf(userExamination.allocationOfMarks));
            }
            // 第一希望のcollegeJudgmentを抽出
            if (userExamination.collegeJudgments == null || userExamination.collegeJudgmentByDesiredRanking(1) == null) {
                // 第一希望の判定が存在しない場合は非表示
                collegeJudgmentLayout.setVisibility(View.GONE);
            } else {
                // 第一希望の判定が存在する場合表示する
                collegeJudgmentLayout.setVisibility(View.VISIBLE);
                // Looked up again after the null check; its judgment must be non-null for the
                // result text to be set.
                UserExamination.CollegeJudgment collegeJudgment
                        = userExamination.collegeJudgmentByDesiredRanking(1);
                collegeJudgmentCollegeTextView.setText(Joiner.collegeNameJoiner(collegeJudgment.college, collegeJudgment.collegeDepartment));
                collegeJudgmentResultTextView.setText(collegeJudgment.judgment.value);
            }
            // OnClickListnerの設定
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is replaced on each bind and captures this row's
                            // examination, so a recycled row opens the examination it now shows,
                            // passing the username and keyName under these two keys.
                            Intent intent = new Intent(itemView.getContext(), ExaminationResultDetailActivity.class);
                            intent.putExtra("key_username", username);
                            intent.putExtra("key_user_examination_key_name", userExamination.keyName);
                            itemView.getContext().startActivity(intent);
                        }
                    }
            );
        }
    }

    /**
     * Unlike the examination holder, this is an inner class, because drawChart inflates buttons
     * through the adapter's layoutInflater.
     */
    public class ChartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line_chart_view)
        LineChartView lineChartView;
        @BindView(R.id.subjects_toggle_button_container)
        LinearLayout toggleButtonContainer;

        /**
         * Mirrors the buttons in toggleButtonContainer so that a click can read every button's
         * state; clearToggleButtons and addToggleButton keep the two in step.
         */
        private Set<LineChartToggleButtonView> toggleButtonSet = new HashSet<>();

        public ChartViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            toggleButtonContainer.setWillNotDraw(false);
        }

        /**
         * Runs at the start of each redraw, so buttons from an earlier bind are not duplicated and
         * the chart's subject selection starts empty.
         */
        public void clearToggleButtons() {
            // 全削除
            toggleButtonContainer.removeAllViews();
            // 全削除
            toggleButtonSet.clear();
            // グラフ側の表示科目リストをクリア
            lineChartView.clearSelectedSubjectKeys();
        }

        public void addToggleButton(LineChartToggleButtonView view) {
            toggleButtonContainer.addView(view);
            toggleButtonSet.add(view);
        }

        public void drawChart(List<UserExamination> userExaminations) {

            LineChartData lineChartData = new LineChartData(userExaminations);

            drawChart(lineChartData);
        }

        private void drawChart(final LineChartData lineChartData) {

            // Old buttons and the selection are cleared before the new data is set; after that,
            // one button is added for each unique subject key.
            clearToggleButtons();

            lineChartView.setData(lineChartData);

            float density = DisplayMetricsUtils.getDisplayMetrics(itemView.getContext()).density;

            for (final String subjectKey : lineChartData.getUniqueSubjectKeys()) {
                // first is the subject's display name and second its color string for the button.
                final Pair<String, String> nameAndColor = lineChartData.getNameAndColor(subjectKey);
                LineChartToggleButtonView view = (LineChartToggleButtonView)
                        layoutInflater.inflate(R.layout.part_linechart_toggle_button, toggleButtonContainer, false);
                view.setSubjectKey(subjectKey);
                view.setSubjectName(nameAndColor.first);
                view.setRgb(nameAndColor.second);
                // The tapped button flips first, then the selection is rebuilt from every button's
                // current state, so the chart always gets the full set rather than a single
                // change.
                view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.tracking("PracticeExamination/ChangeToggle",
                                        "Type", nameAndColor.first);
                                LineChartToggleButtonView switchedView = (LineChartToggleButtonView) v;
                                switchedView.toggle();

                                Set<String> selectedKeys = new HashSet<>();
                                for (LineChartToggleButtonView view : toggleButtonSet) {
                                    if (view.isToggledOn()) {
                                        selectedKeys.add(view.getSubjectKey());
                                    }
                                }
                                lineChartView.setSelectedSubjectKeys(selectedKeys);
                            }
                        }
                );

                addToggleButton(view);
            }
            toggleButtonContainer.invalidate();
        }

        /**
         * Both radio buttons share this handler and are told apart by id: scoring rate turns
         * deviation mode off, deviation turns it on, and each choice is logged with its own type.
         */
        @OnClick({ R.id.scoring_rate_radio_button, R.id.deviation_radio_button})
        void radioButtonClickListener(AppCompatRadioButton radioButton ) {
            switch (radioButton.getId()) {
                case R.id.scoring_rate_radio_button:
                    lineChartView.setUseDeviation(false);
                    Tracker.tracking("PracticeExamination/ChangeType", "Type", "point");
                    break;

                case R.id.deviation_radio_button:
                    lineChartView.setUseDeviation(true);
                    Tracker.tracking("PracticeExamination/ChangeType", "Type", "deviation");
                    break;
            }
        }
    }

    /**
     * These ordinals are the view-type ints passed from getItemViewType to onCreateViewHolder, so
     * both switches must cover the same constants.
     */
    public enum ViewType {
        CHART,
        USER_EXAMINATION,
        PROGRESS_BAR,
    }
}
