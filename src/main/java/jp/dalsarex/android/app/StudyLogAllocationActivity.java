/*
 * Shows how a user's study time is split across learning materials or categories for a chosen day,
 * week or month, as a pie chart plus a table of rows. onCreate sets up the spinners and loads
 * bookshelf categories. Spinner changes and the previous/next buttons update the shared calendar
 * and interval, then bindTo turns them into from/to date strings and getData fetches totals. Each
 * response goes to bindToPieChart, which sorts, colors and renders the slices and rows. At most
 * one request is kept alive at a time, and it is cancelled when the activity is destroyed.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.PieChartData;
import jp.dalsarex.android.app.models.UserRecord;
import jp.dalsarex.android.app.models.UserRecordTotal;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.PieChartView;
import jp.dalsarex.android.app.views.SimpleCircleView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyLogAllocationActivity extends AppCompatActivity {

    /**
     * Intent extra naming the user whose records are shown; without it the stored username from
     * Preferences is used.
     */
    public static final String KEY_USERNAME = "key_username";

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;
    @BindView(R.id.interval_spinner)
    Spinner intervalSpinner;
    @BindView(R.id.date_text_view)
    TextView dateTextView;
    @BindView(R.id.category_spinner)
    Spinner categorySpinner;
    @BindView(R.id.pie_chart_view)
    PieChartView pieChartView;
    @BindView(R.id.table_layout)
    LinearLayout tableLayout;

    private LayoutInflater layoutInflater;
    private String username;
    /**
     * Spinner entries: the default entries from resources first, then bookshelf category names
     * appended in load order. getData maps a selected position back to a name through this same
     * list.
     */
    private List<String> categories;
    /**
     * Anchor date for the displayed range: the day itself, the last day of a seven-day window, or
     * any day inside the month.
     */
    private Calendar calendar;
    private int startOfWeek;
    /**
     * Starts as WEEK and decides both how the arrow buttons move calendar and how bindTo builds
     * the range.
     */
    private RecordsInterval currentInterval;
    /**
     * API-formatted start and end dates of the current range, recomputed by bindTo before each
     * request.
     */
    private String from;
    private String to;
    /**
     * The in-flight totals request, if any; replaced on each getData call.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_log_allocation);
        ButterKnife.bind(this);

        Tracker.tracking("ReportDetail/Screen", "Type", "PieChart");

        adDfpView.setAd(AdDfp.STUDY_LOG_TIME_ALLOCATION);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_log_allocation);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);

        if (getIntent().hasExtra(KEY_USERNAME)) {
            username = getIntent().getStringExtra(KEY_USERNAME);
        } else {
            username = Preferences.getUsername(this);
        }

        // A growable copy is needed because the bookshelf callback appends to it later, and the
        // array-backed list from Arrays.asList cannot grow.
        categories = new ArrayList<>();
        categories.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_categories)));

        startOfWeek = Calendar.MONDAY;
        calendar = Calendar.getInstance();
        currentInterval = RecordsInterval.WEEK;

        // Both bounds start at today, but getData is reached only through bindTo, which replaces
        // them before any request is made.
        from = DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date));
        to = DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date));

        String[] intervals = getResources().getStringArray(R.array.study_log_intervals);
        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, intervals);
        rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        intervalSpinner.setAdapter(rangeAdapter);
        // Spinner positions map to RecordsInterval constants by declaration order in
        // intervalSpinnerItemSelectedListener, so the string array and the enum must list
        // intervals in the same order.
        intervalSpinner.setSelection(1);

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter holds the categories list itself rather than a copy of its strings. That is
        // why appending names and calling notifyDataSetChanged in the callback updates the
        // dropdown.
        categorySpinner.setAdapter(categoryAdapter);

        // The loading mask stays up until the bookshelf loads and is hidden on success. On error
        // or failure the only choice in the dialog closes the screen.
        Bookshelf.index(this,DalsarexBaseApplication.instance().ormaDatabase(), null, username, null, true, false, new ApiCallback<Bookshelf>() {
            @Override
            public void onSuccess(Bookshelf response) {
                for (BookshelfCategory category : response.categories) {
                    categories.add(category.categoryName);
                }
                ((ArrayAdapter<?>) categorySpinner.getAdapter()).notifyDataSetChanged();

                loadingMask.setVisibility(View.GONE);
            }

            @Override
            public void onError(int errorCode) {
                AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogAllocationActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) { finish(); }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogAllocationActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) { finish(); }
                });
            }
        });
    }

    @SuppressWarnings("unused")
    @OnItemSelected(R.id.interval_spinner)
    void intervalSpinnerItemSelectedListener(int position) {
        // values()[position] throws if the spinner has more entries than the enum has constants.
        currentInterval = RecordsInterval.values()[position];
        bindTo();
    }

    @SuppressWarnings("unused")
    @OnItemSelected(R.id.category_spinner)
    void categorySpinnerItemSelectedListener() {
        // No position argument is needed because getData reads the selection straight from the
        // spinner.
        bindTo();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_left_button)
    void dateLeftButtonClickListener() {
        // Moves the anchor back one unit of the current interval. For WEEK, adding to
        // WEEK_OF_MONTH shifts the date by seven days, e.g. from the 15th to the 8th.
        switch (currentInterval) {
            case DAY:
                calendar.add(Calendar.DATE, -1);
                break;
            case WEEK:
                calendar.add(Calendar.WEEK_OF_MONTH, -1);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, -1);
                break;
        }
        bindTo();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_right_button)
    void dateRightButtonClickListener() {
        // Mirror of the left button, one unit forward. A MONTH step from 31 January lands on the
        // last day of February, because Calendar.add clamps the day to the new month.
        switch (currentInterval) {
            case DAY:
                calendar.add(Calendar.DATE, 1);
                break;
            case WEEK:
                calendar.add(Calendar.WEEK_OF_MONTH, 1);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, 1);
                break;
        }
        bindTo();
    }

    /**
     * Turns calendar and currentInterval into the label text and the from/to range, then starts a
     * fetch. The WEEK and MONTH branches work on clones, so the anchor the arrow buttons move is
     * left unchanged.
     */
    private void bindTo() {
        switch (currentInterval) {
            case DAY:
                dateTextView.setText(
                        DateFormatter.format(calendar.getTime(), getString(R.string.format_display_short_date_month_day)));
                from = DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date));
                to = DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date));
                break;
            case WEEK:
                // The window is the anchor day plus the six days before it; an anchor on the 10th
                // gives the 4th to the 10th.
                Calendar end = (Calendar) calendar.clone();
                Calendar start = (Calendar) end.clone();
                start.add(Calendar.DATE, -6);
                dateTextView.setText(DateFormatter.format(
                        start.getTime(), getString(R.string.format_display_short_date_month_day) + "〜" +
                        DateFormatter.format(end.getTime(), getString(R.string.format_display_short_date_month_day))));

                from = DateFormatter.format(start.getTime(), getString(R.string.format_api_date));
                to = DateFormatter.format(end.getTime(), getString(R.string.format_api_date));

                break;
            case MONTH:
                // The range covers the whole month containing the anchor; for February of a leap
                // year the bounds become the 1st and the 29th.
                start = (Calendar) calendar.clone();;
                start.set(Calendar.DATE, start.getActualMinimum(Calendar.DATE));
                end = (Calendar) start.clone();
                end.set(Calendar.DATE, start.getActualMaximum(Calendar.DATE));
                dateTextView.setText(DateFormatter.format(start.getTime(), getString(R.string.format_display_short_date_year_month)));

                from = DateFormatter.format(start.getTime(), getString(R.string.format_api_date));
                to = DateFormatter.format(end.getTime(), getString(R.string.format_api_date));
                break;
        }

        getData();
    }

    private void getData() {
        RecordsAggregate aggregate;
        String categoryName;

        // Position 1 aggregates by category; every other position aggregates by material
        if(categorySpinner.getSelectedItemPosition() == 1) {
            aggregate = RecordsAggregate.CATEGORY;
        } else {
            aggregate = RecordsAggregate.MATERIAL;

        }

        // Positions 0 and 1 are the default entries, not a bookshelf category
        if (categorySpinner.getSelectedItemPosition() == 0 || categorySpinner.getSelectedItemPosition() == 1) {
            categoryName = null;
        } else {
            categoryName = categories.get(categorySpinner.getSelectedItemPosition());

        }

        // The mask covers the screen until this request completes or its error dialog is
        // dismissed.
        loadingMask.setVisibility(View.VISIBLE);

        // Cancelling the previous request keeps a slower, older response from drawing over the
        // chart for a newer range or category.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Totals are requested per day over from..to and grouped by the chosen aggregate. The
        // network work runs on a new thread and results arrive on the main thread, where views can
        // be touched.
        subscription = UserRecord.total(username, LogType.TIME, RecordsInterval.DAY, aggregate, from, to, null, null, categoryName, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserRecordTotal>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogAllocationActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) { loadingMask.setVisibility(View.GONE); }
                        });
                    }

                    @Override
                    public void onNext(UserRecordTotal response) { bindToPieChart(response); }
                });
    }

    /**
     * Renders one response: sums all values into total, keeps only nonzero entries, sorts them
     * largest first and assigns colors. It then builds table rows and pie slices in that same
     * order, so row i and slice i match.
     */
    private void bindToPieChart(UserRecordTotal response) {
        PieChartData data = new PieChartData();
        // Palette taken from resources, used only for entries that carry no color of their own.
        final TypedArray colorArray = getResources().obtainTypedArray(R.array.graph_colors);

        List<Integer> defaultcolors = new ArrayList<>();

        for (int i = 0; i < colorArray.length(); i++) {
            defaultcolors.add(colorArray.getColor(i % colorArray.length(), 0));
        }

        // Zero entries add nothing to the sum, so dropping them below changes no percentage.
        int total = 0;
        for (UserRecordTotal.Data responseData : response.data) {
            total += responseData.value;
        }

        List<Record> records = new ArrayList<>();
        for (final UserRecordTotal.Data responseData : response.data) {
            if (responseData.value != 0) {
                records.add(new Record(responseData));
            }
        }

        // Descending by value; values 30, 90, 60 become 90, 60, 30.
        Collections.sort(records, new Comparator<Record>() {
            @Override
            public int compare(Record lhs, Record rhs) {
                return rhs.data.value - lhs.data.value;
            }
        });

        for (int i = 0; i < records.size(); i++) {
            Record record = records.get(i);
            if (record.data.color != null) {
                record.color = record.data.color.getColor();
            } else {
                // Palette colors cycle by rank: with three palette colors, the fourth and fifth
                // records reuse the first and second.
                record.color = defaultcolors.get(i % defaultcolors.size());
            }
        }

        // Old rows are removed so a new range or category does not stack on rows from earlier
        // responses.
        tableLayout.removeAllViews();
        List<Float> pieChartData = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        View tableRowView;
        for (Record record : records) {
            // One fraction serves as both the slice size and the row label. With values 90, 60 and
            // 30 the total is 180, and the rows read 50.0%, 33.3% and 16.7%.
            float percentage = (float) record.data.value / total;
            pieChartData.add(percentage);

            colors.add(record.color);

            // attachToRoot is false, so each row is filled in first and then added explicitly at
            // the end of the loop.
            tableRowView = layoutInflater.inflate(R.layout.table_row_study_log_allocation, tableLayout, false);
            SimpleCircleView simpleCircleView = (SimpleCircleView) tableRowView.findViewById(R.id.simple_circle_view);
            simpleCircleView.setStrokeColor(null);
            simpleCircleView.setColor(record.color);

            LearningMaterialImageView learningMaterialImageView = (LearningMaterialImageView) tableRowView.findViewById(R.id.learning_material_image_view);
            // Category-aggregate rows have no material image, so the image view is hidden for
            // them.
            if (categorySpinner.getSelectedItemPosition() == 1) {
                learningMaterialImageView.setVisibility(View.GONE);
            } else {
                learningMaterialImageView.bindTo(null, record.data.materialImageUrl);
            }

            AppCompatTextView titleTextView = (AppCompatTextView) tableRowView.findViewById(R.id.title_text_view);
            titleTextView.setText(record.data.label);

            AppCompatTextView durationTextView = (AppCompatTextView) tableRowView.findViewById(R.id.duration_text_view);
            durationTextView.setText(DurationFormatter.formatStudyLogDuration(this, record.data.value));

            AppCompatTextView percentageTextView = (AppCompatTextView) tableRowView.findViewById(R.id.percentage_text_view);  
            percentageTextView.setText(String.format("%.1f%%", percentage * 100));
            
            tableLayout.addView(tableRowView);
        }

        data.datas = pieChartData;
        data.colors = colors;
        pieChartView.setData(data);
    }

    @Override
    protected void onDestroy() {
        // Stops any pending request so its callbacks do not touch views after the activity is
        // gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the superclass does not handle the item, the toolbar's up arrow acts like the back
        // button.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()){
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }

        return false;
    }

    /**
     * Pairs a response entry with its display color; the color is filled in after sorting, from
     * the entry itself or from the palette by rank.
     */
    private static class Record {
        public UserRecordTotal.Data data;
        public int color;

        public Record(UserRecordTotal.Data data) {
            this.data = data;
        }
    }
}
