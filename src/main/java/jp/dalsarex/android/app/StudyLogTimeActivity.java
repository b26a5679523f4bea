/*
 * Shows a user's study records for seven consecutive days, weeks or months as a stacked bar chart
 * plus a per-series table, in either time or amount mode. onCreate fills the spinner lists with
 * default entries from resources and appends the user's bookshelf categories, materials and units
 * once Bookshelf.index succeeds. Spinner listeners and the date arrows update shared state
 * (currentType, currentInterval, calendar, the filter lists) and call bindTo. bindTo computes the
 * from/to range and the header label, then getData maps spinner positions to query filters,
 * fetches UserRecord.series off the main thread and hands the result to bindBarChart and
 * bindTable.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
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
import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.models.BarChartData;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfEntry;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.UserRecord;
import jp.dalsarex.android.app.models.UserRecordSeries;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.BarChartView;
import jp.dalsarex.android.app.views.SimpleCircleView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyLogTimeActivity extends AppCompatActivity {

    /**
     * Intent extra naming whose records to show; when the extra is absent, onCreate falls back to
     * the username stored in Preferences.
     */
    public static final String KEY_USERNAME = "key_username";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.type_spinner)
    Spinner typeSpinner;
    @BindView(R.id.category_spinners_layout)
    LinearLayout categorySpinnersLayout;
    @BindView(R.id.unit_spinners_layout)
    LinearLayout unitSpinnersLayout;
    @BindView(R.id.interval_spinner)
    Spinner intervalSpinner;
    @BindView(R.id.category_spinner)
    Spinner categorySpinner;
    @BindView(R.id.learning_material_spinner)
    Spinner learningMaterialSpinner;
    @BindView(R.id.unit_spinner)
    Spinner unitSpinner;
    @BindView(R.id.unit_learning_material_spinner)
    Spinner unitLearningMaterialSpinner;
    @BindView(R.id.date_text_view)
    TextView dateTextView;
    @BindView(R.id.bar_chart_view)
    BarChartView barChartView;
    @BindView(R.id.table_layout)
    LinearLayout tableLayout;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * Kept from onCreate so bindTable can inflate one table row per series on every refresh.
     */
    private LayoutInflater layoutInflater;
    private String username;
    /**
     * Backing list of categorySpinner's adapter, mutated in place; the code treats positions 0 and
     * 1 as the two default entries and maps position p ≥ 2 to bookshelfEntry.categories at p − 2.
     */
    private List<String> categories;
    /**
     * Backing list of learningMaterialSpinner; position 0 is the default entry meaning no material
     * filter, and position p ≥ 1 maps to item p − 1 of whatever material list the category filter
     * currently produces.
     */
    private List<String> learningMaterials;
    /**
     * Backing list of unitSpinner; position 0 means no unit filter, and later positions hold
     * distinct units read directly with units.get(position).
     */
    private List<String> units;
    private List<String> unitLearningMaterials;
    /**
     * Stays null until the bookshelf request succeeds; the category and unit listeners do nothing
     * while it is null.
     */
    private BookshelfEntry bookshelfEntry;
    /**
     * Anchor date of the range: the chart always ends at the day, week or month containing this
     * date, and the arrow buttons move it by one interval.
     */
    private Calendar calendar;
    /**
     * Weekday that WEEK ranges are aligned to, compared against Calendar.DAY_OF_WEEK values in
     * bindTo.
     */
    private int startOfWeek;
    private LogType currentType;
    private RecordsInterval currentInterval;
    /**
     * Range bounds in the API date format; bindTo overwrites both before each getData call, which
     * passes them to UserRecord.series.
     */
    private String from;
    private String to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_log_time);
        ButterKnife.bind(this);
        // Records a screen view for analytics before the UI is set up.
        Tracker.tracking("ReportDetail/Screen",
                "Type", "BarChart");
        adDfpView.setAd(AdDfp.STUDY_LOG_AMOUNT);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_log_time);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);

        // An explicit username in the intent wins, so the screen can show a user other than the
        // one stored in Preferences.
        if (getIntent().hasExtra(KEY_USERNAME)) {
            username = getIntent().getStringExtra(KEY_USERNAME);
        } else {
            username = Preferences.getUsername(this);
        }

        // Each list starts with the default entries from resources; the adapters below wrap these
        // same list objects, so later in-place changes appear after notifyAdapter without creating
        // new adapters.
        categories = new ArrayList<>();
        categories.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_categories)));
        learningMaterials = new ArrayList<>();
        learningMaterials.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_learning_materials)));
        units = new ArrayList<>();
        units.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_units)));
        unitLearningMaterials = new ArrayList<>();
        // The unit-filtered material list is seeded from the same default learning-material array
        // as learningMaterials, so both keep the same position 0 meaning.
        unitLearningMaterials.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_learning_materials)));

        // Initial state is a Monday-based week, today's date, time mode and daily interval; the
        // type and interval spinners later overwrite currentType and currentInterval from their
        // selected positions.
        startOfWeek = Calendar.MONDAY;
        calendar = Calendar.getInstance();
        currentType = LogType.TIME;
        currentInterval = RecordsInterval.DAY;

        // Both bounds start as today; bindTo replaces them with the real seven-period range before
        // any request is made.
        from = DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date));
        to = DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date));

        // Type positions are used as LogType.values() indexes, so this string array must list
        // entries in the same order as the enum.
        String[] types = getResources().getStringArray(R.array.study_log_types);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, types);
        typeAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);

        // Interval positions index RecordsInterval.values() directly, so the array order must
        // match the enum order.
        String[]  intervals = getResources().getStringArray(R.array.study_log_intervals);
        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, intervals);
        rangeAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        intervalSpinner.setAdapter(rangeAdapter);

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, categories);
        categoryAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        ArrayAdapter<String> learningMaterialAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, learningMaterials);
        learningMaterialAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        learningMaterialSpinner.setAdapter(learningMaterialAdapter);

        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, units);
        unitAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);

        ArrayAdapter<String> unitLearningMaterialAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, unitLearningMaterials);
        unitLearningMaterialAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        unitLearningMaterialSpinner.setAdapter(unitLearningMaterialAdapter);

        // Loads the user's bookshelf; results are appended after the default entries, which is
        // what makes the position offsets used in the listeners and getData line up with
        // bookshelfEntry's lists.
        Bookshelf.index(this,
                DalsarexBaseApplication.instance().ormaDatabase(),
                null,
                username,
                null,
                true,
                false,
                new ApiCallback<Bookshelf>() {
                    @Override
                    public void onSuccess(Bookshelf value) {
                        // Assigning bookshelfEntry here enables the category and unit listeners,
                        // which return early while it is null.
                        bookshelfEntry = new BookshelfEntry(value);

                        for (BookshelfCategory category : bookshelfEntry.categories) {
                            categories.add(category.categoryName);
                        }

                        // Materials are appended in bookshelfEntry.items order, so spinner
                        // position p matches items index p − 1 when no filter applies; units are
                        // added only once each through the contains check.
                        for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                            learningMaterials.add(item.materialTitle);
                            unitLearningMaterials.add(item.materialTitle);
                            if (!units.contains(item.unit)) {
                                units.add(item.unit);
                            }
                        }

                        notifyAdapter(categorySpinner);
                        notifyAdapter(learningMaterialSpinner);
                        notifyAdapter(unitSpinner);
                        notifyAdapter(unitLearningMaterialSpinner);

                        // Hides the loading mask only after every spinner adapter has been
                        // refreshed with the bookshelf data.
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int code) {
                        // A failed bookshelf load leaves the screen unusable, so dismissing the
                        // dialog closes the activity; onFailure below does the same.
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogTimeActivity.this, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogTimeActivity.this, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                });
                    }
                }
        );
    }

    @OnItemSelected(R.id.type_spinner)
    void typeSpinnerItemSelectedListener(int position) {
        // Spinner position becomes the enum value; TIME shows the category filters and AMOUNT the
        // unit filters, and any other value leaves both layouts as they are.
        currentType = LogType.values()[position];
        switch (currentType) {
            case TIME:
                categorySpinnersLayout.setVisibility(View.VISIBLE);
                unitSpinnersLayout.setVisibility(View.GONE);
                break;
            case AMOUNT:
                categorySpinnersLayout.setVisibility(View.GONE);
                unitSpinnersLayout.setVisibility(View.VISIBLE);
                break;
        }
        bindTo();
    }

    @OnItemSelected(R.id.interval_spinner)
    void intervalSpinnerItemSelectedListener(int position) {
        currentInterval = RecordsInterval.values()[position];
        bindTo();
    }

    @OnItemSelected(R.id.category_spinner)
    void categorySpinnerItemSelectedListener(int position) {
        // Rebuilds the material list for the chosen category: positions 0 and 1 list every
        // material, and position p ≥ 2 keeps only items whose userCategoryId matches bookshelf
        // category p − 2, preserving items order so getData can rebuild the same filtered list.
        if (bookshelfEntry != null) {
            if (position == 0 || position == 1) {
                learningMaterials.clear();
                learningMaterials.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_learning_materials)));
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    learningMaterials.add(item.materialTitle);
                }
                // Resetting the material selection to 0 prevents getData from reading a stale
                // position that could exceed the new, shorter filtered list.
                learningMaterialSpinner.setSelection(0);
            } else {
                BookshelfCategory category = bookshelfEntry.categories.get(position - 2);
                learningMaterials.clear();
                learningMaterials.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_learning_materials)));
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    if (item.userCategoryId == category.userCategoryId) {
                        learningMaterials.add(item.materialTitle);
                    }
                }
                learningMaterialSpinner.setSelection(0);
            }
            notifyAdapter(learningMaterialSpinner);
            bindTo();
        }
    }

    @OnItemSelected(R.id.unit_spinner)
    void unitSpinnerItemSelectedListener(int position) {
        // Same pattern as the category filter, but matches item.unit against units.get(position)
        // by equals; position 0 restores the full material list.
        if (bookshelfEntry != null) {
            if (position == 0) {
                unitLearningMaterials.clear();
                unitLearningMaterials.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_learning_materials)));
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    unitLearningMaterials.add(item.materialTitle);
                }
                unitLearningMaterialSpinner.setSelection(0);
            } else {
                String unit = units.get(position);
                unitLearningMaterials.clear();
                unitLearningMaterials.addAll(Arrays.asList(getResources().getStringArray(R.array.study_log_default_learning_materials)));
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    if (item.unit.equals(unit)) {
                        unitLearningMaterials.add(item.materialTitle);
                    }
                }
                // Resetting to 0 keeps the selected index valid for the newly filtered list before
                // notifyAdapter and bindTo run.
                unitLearningMaterialSpinner.setSelection(0);
            }
            notifyAdapter(unitLearningMaterialSpinner);
            bindTo();
        }
    }

    @OnItemSelected(R.id.learning_material_spinner)
    void learningMaterialSpinnerItemSelectedListener() {
        bindTo();
    }

    @OnItemSelected(R.id.unit_learning_material_spinner)
    void unitLearningMaterialSpinnerItemSelectedListener() {
        bindTo();
    }

    @OnClick(R.id.date_left_button)
    void dateLeftButtonClickListener() {
        // Steps the anchor back one interval; adding -1 to WEEK_OF_MONTH moves the date by seven
        // days, and MONTH keeps the day of month where the target month allows.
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

    @OnClick(R.id.date_right_button)
    void dateRightButtonClickListener() {
        // Mirror of the left button: moves the anchor forward one interval and redraws.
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

    private void bindTo() {
        // Each case produces a range of seven periods ending with the one containing calendar,
        // matching the seven bars bindBarChart builds.
        switch (currentInterval) {
            case DAY: {
                // DAY covers the anchor day and the six days before it, so an anchor on day 10
                // gives a range from day 4 to day 10.
                Calendar startCalendar = (Calendar) calendar.clone();
                startCalendar.add(Calendar.DATE, -6);
                Calendar endCalendar = (Calendar) calendar.clone();
                dateTextView.setText(
                        DateFormatter.format(startCalendar.getTime(), getString(R.string.format_display_short_date_month_day)
                                + "〜" +
                                DateFormatter.format(endCalendar.getTime(), getString(R.string.format_display_short_date_month_day))));
                from = DateFormatter.format(startCalendar.getTime(), getString(R.string.format_api_date));
                to = DateFormatter.format(endCalendar.getTime(), getString(R.string.format_api_date));
                break;
            }
            case WEEK: {
                // With Monday (2) as startOfWeek, a Wednesday anchor (4) gives 2 − 4 − 0 = −2,
                // landing on Monday; a Sunday anchor (1) fails the ≤ test and gives 2 − 1 − 7 =
                // −6, landing on the previous Monday.
                Calendar startCalendar = (Calendar) calendar.clone();
                // Move back to the first day of the current week
                startCalendar.add(Calendar.DATE, startOfWeek - startCalendar.get(Calendar.DAY_OF_WEEK) -
                        (startOfWeek <= startCalendar.get(Calendar.DAY_OF_WEEK) ? 0 : 7));
                // From the current week's Monday, go back six weeks; the end is then six weeks
                // plus six days later, which is the Sunday ending the anchor's week, so the range
                // spans seven whole weeks.
                startCalendar.add(Calendar.WEEK_OF_MONTH, -6);
                Calendar endCalendar = (Calendar) startCalendar.clone();
                endCalendar.add(Calendar.WEEK_OF_MONTH, 6);
                endCalendar.add(Calendar.DATE, 6);
                dateTextView.setText(
                        DateFormatter.format(startCalendar.getTime(), getString(R.string.format_display_short_date_month_day) + "〜"
                                + DateFormatter.format(endCalendar.getTime(), getString(R.string.format_display_short_date_month_day))));
                from = DateFormatter.format(startCalendar.getTime(), getString(R.string.format_api_date));
                to = DateFormatter.format(endCalendar.getTime(), getString(R.string.format_api_date));
                break;
            }
            case MONTH: {
                // MONTH starts on day 1 of the month six months before the anchor and ends on the
                // anchor month's last day, so an anchor in the seventh month covers months one
                // through seven.
                Calendar startCalendar = (Calendar) calendar.clone();
                startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                startCalendar.add(Calendar.MONTH, -6);
                Calendar endCalendar = (Calendar) calendar.clone();
                endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                dateTextView.setText(
                        DateFormatter.format(startCalendar.getTime(), getString(R.string.format_display_short_date_year_month)
                                + "〜"
                                + DateFormatter.format(endCalendar.getTime(), getString(R.string.format_display_short_date_year_month))));
                from = DateFormatter.format(startCalendar.getTime(), getString(R.string.format_api_date));
                to = DateFormatter.format(endCalendar.getTime(), getString(R.string.format_api_date));
                break;
            }
        }

        // getData reads the from and to just computed, so this call must stay after the switch.
        getData();
    }

    private void getData() {
        // Builds the query filters from spinner positions; a null value for materialCode,
        // categoryName or unit means that filter is not applied.
        RecordsAggregate aggregate;
        String materialCode = null;
        String categoryName = null;
        String unit = null;
        if (currentType == LogType.TIME) {
            // Category position 1 switches the chart to per-category aggregation; every other
            // position aggregates by material.
            if (categorySpinner.getSelectedItemPosition() == 1) {
                aggregate = RecordsAggregate.CATEGORY;
            } else {
                aggregate = RecordsAggregate.MATERIAL;
            }
            if (learningMaterialSpinner.getSelectedItemPosition() == 0) {
                materialCode = null;
            } else if (categorySpinner.getSelectedItemPosition() == 0 || categorySpinner.getSelectedItemPosition() == 1) {
                materialCode = bookshelfEntry.items.get(learningMaterialSpinner.getSelectedItemPosition() - 1).materialCode;
            } else {
                // For a specific category, the same filtered list the category listener built is
                // recreated in items order, so material position p maps to its element p − 1.
                BookshelfCategory category = bookshelfEntry.categories.get(categorySpinner.getSelectedItemPosition() - 2);
                List<BookshelfLearningMaterial> items = new ArrayList<>();
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    if (item.userCategoryId == category.userCategoryId) {
                        items.add(item);
                    }
                }
                materialCode = items.get(learningMaterialSpinner.getSelectedItemPosition() - 1).materialCode;
            }

            if (categorySpinner.getSelectedItemPosition() == 0 || categorySpinner.getSelectedItemPosition() == 1) {
                categoryName = null;
            } else {
                // categories index equals the spinner position, so the name is read from the list,
                // not from bookshelfEntry.categories, which is offset by two.
                categoryName = categories.get(categorySpinner.getSelectedItemPosition());
            }
        } else {
            // Amount mode always aggregates by material and filters by unit instead of category.
            aggregate = RecordsAggregate.MATERIAL;
            if (unitSpinner.getSelectedItemPosition() == 0) {
                unit = null;
            } else {
                unit = units.get(unitSpinner.getSelectedItemPosition());
            }
            if (unitLearningMaterialSpinner.getSelectedItemPosition() == 0) {
                materialCode = null;
            } else if (unitSpinner.getSelectedItemPosition() == 0) {
                materialCode = bookshelfEntry.items.get(unitLearningMaterialSpinner.getSelectedItemPosition() - 1).materialCode;
            } else {
                // Rebuilds the unit-filtered list exactly as unitSpinnerItemSelectedListener did,
                // so the selected position minus one picks the matching material.
                List<BookshelfLearningMaterial> items = new ArrayList<>();
                for (BookshelfLearningMaterial item : bookshelfEntry.items) {
                    if (item.unit.equals(unit)) {
                        items.add(item);
                    }
                }
                materialCode = items.get(unitLearningMaterialSpinner.getSelectedItemPosition() - 1).materialCode;
            }
        }

        // The mask covers the screen during the request and is hidden on completion or after the
        // error dialog is dismissed.
        loadingMask.setVisibility(View.VISIBLE);
        // The request runs on a new thread and results are observed on the main thread, so the
        // view updates in onNext and the other callbacks touch views safely.
        UserRecord.series(username, currentType, currentInterval, aggregate, from, to, null,
                materialCode, categoryName, unit)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserRecordSeries>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(StudyLogTimeActivity.this, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                });
                    }

                    @Override
                    public void onNext(UserRecordSeries userRecordSeries) {
                        // Chart and table are both built from the same series object, so their
                        // colors and values stay consistent.
                        bindBarChart(userRecordSeries);
                        bindTable(userRecordSeries);
                    }
                });
    }

    /**
     * Converts the series into chart data: one bar per period, stacked by series, labelled with
     * the bar's total and scaled to the largest total.
     */
    private void bindBarChart(UserRecordSeries userRecordSeries) {
        BarChartData barChartData = new BarChartData();
        TypedArray colorArray = getResources().obtainTypedArray(R.array.graph_colors);

        List<Integer> colors = new ArrayList<>();
        // In category aggregation each series uses its own color when it has one, else the palette
        // entry at its index modulo the palette size; otherwise the palette is used in order.
        if (currentType == LogType.TIME && categorySpinner.getSelectedItemPosition() == 1) {
            for (int i = 0; i < userRecordSeries.series.size(); i++) {
                UserRecordSeries.Series series = userRecordSeries.series.get(i);
                if (series.color != null) {
                    colors.add(series.color.getColor());
                } else {
                    colors.add(colorArray.getColor(i % colorArray.length(), 0));
                }
            }
        } else {
            for (int i = 0; i < colorArray.length(); i++) {
                colors.add(colorArray.getColor(i % colorArray.length(), 0));
            }
        }
        barChartData.colors = colors;

        // Seven buckets, one per bar; each bucket receives one value per series, so datas[i][s] is
        // series s's value for period i.
        List<List<Integer>> datas = new ArrayList<>();
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        if (userRecordSeries != null) {
            for (UserRecordSeries.Series series : userRecordSeries.series) {
                // Reads values 0 to 6 of each series, so every series is expected to carry at
                // least seven values, one per period of the range.
                for (int i = 0; i < 7; i++) {
                    datas.get(i).add(series.values.get(i));
                }
            }
        }
        barChartData.datas = datas;

        int maxTotalValue = 0;
        List<List<String>> labels = new ArrayList<>();
        // Bar labels show each bar's summed total: time mode formats it with durationToStringList,
        // amount mode as a plain number.
        if (currentType == LogType.TIME) {
            for (List<Integer> data : datas) {
                int totalDuration = 0;
                for (int value : data) {
                    totalDuration += value;
                }
                // The largest bar total becomes yMax, so the tallest bar reaches the top of the
                // chart.
                maxTotalValue = Math.max(maxTotalValue, totalDuration);
                labels.add(durationToStringList(totalDuration));
            }
        } else {
            for (List<Integer> data : datas) {
                int totalAmount = 0;
                for (int value : data) {
                    totalAmount += value;
                }
                maxTotalValue = Math.max(maxTotalValue, totalAmount);
                labels.add(Collections.singletonList(String.valueOf(totalAmount)));
            }
        }
        barChartData.labels = labels;

        List<Pair<String, Integer>> yAxis = new ArrayList<>();
        // The y axis carries a single empty label at zero.
        yAxis.add(new Pair<>("", 0));
        barChartData.yAxis = yAxis;

        List<List<String>> xAxis = new ArrayList<>();
        if (userRecordSeries != null) {
            // Each API date becomes one x-axis label, shortened by dateFormatter according to the
            // current interval.
            for (String date : userRecordSeries.dates) {
                List<String> axis = new ArrayList<>();
                axis.add(dateFormatter(date, currentInterval));
                xAxis.add(axis);
            }
        }
        barChartData.xAxis = xAxis;

        barChartData.yMax = maxTotalValue;

        barChartView.setData(barChartData);
    }

    /**
     * Rebuilds the table from scratch on every result: one inflated row per series with a color
     * dot, an optional material image, a title and up to seven period values.
     */
    private void bindTable(UserRecordSeries userRecordSeries) {
        TypedArray colorArray = getResources().obtainTypedArray(R.array.graph_colors);
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < colorArray.length(); i++) {
            colors.add(colorArray.getColor(i, 0));
        }

        tableLayout.removeAllViews();
        for (int i = 0; i < userRecordSeries.series.size(); i++) {
            UserRecordSeries.Series series = userRecordSeries.series.get(i);
            int color;
            if (series.color != null) {
                color = series.color.getColor();
            } else {
                // Series without their own color take the palette entry at the series index modulo
                // the palette size, the same fallback bindBarChart uses in category aggregation.
                color = colors.get(i % colors.size());
            }
            View view = layoutInflater.inflate(R.layout.table_row_study_log_time, tableLayout, false);
            SimpleCircleView simpleCircleView = (SimpleCircleView) view.findViewById(R.id.simple_circle_view);
            simpleCircleView.setStrokeColor(null);
            simpleCircleView.setColor(color);
            LearningMaterialImageView learningMaterialImageView = (LearningMaterialImageView) view.findViewById(R.id.learning_material_image_view);
            // In category aggregation there is no material image to show, so the image view is
            // hidden.
            if (categorySpinner.getSelectedItemPosition() == 1) {
                learningMaterialImageView.setVisibility(View.GONE);
            } else {
                learningMaterialImageView.bindTo(null, series.materialImageUrl);
            }
            AppCompatTextView titleTextView = (AppCompatTextView) view.findViewById(R.id.title_text_view);
            titleTextView.setText(series.label);
            List<AppCompatTextView> valueTextViews = new ArrayList<>();
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_1));
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_2));
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_3));
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_4));
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_5));
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_6));
            valueTextViews.add((AppCompatTextView) view.findViewById(R.id.value_text_view_7));
            // The loop stops at whichever is shorter, the seven value views or the series values,
            // so a short series leaves trailing cells empty.
            for (int j = 0; j < valueTextViews.size() && j < series.values.size(); j++) {
                if (currentType == LogType.TIME) {
                    valueTextViews.get(j).setText(
                            DurationFormatter.formatStudyLogDuration(this, series.values.get(j)));
                } else {
                    valueTextViews.get(j).setText(String.valueOf(series.values.get(j)));
                }
                // Zero-valued cells get the background color, setting them apart from cells with
                // recorded values.
                if (series.values.get(j) == 0) {
                    valueTextViews.get(j).setBackgroundColor(
                            ContextCompat.getColor(this, R.color.background));
                }
            }
            tableLayout.addView(view);
        }
    }

    /**
     * Spinner adapters wrap the mutable lists, so after those lists change in place this refresh
     * is what makes the spinner display the new entries.
     */
    private void notifyAdapter(Spinner spinner) {
        ((ArrayAdapter<?>) spinner.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The value is divided by 60 twice, so it is read as seconds; fractions of a minute are
     * dropped, and the hours entry is added only when nonzero.
     */
    private List<String> durationToStringList(int duration) {
        List<String> returnValue = new ArrayList<>();
        // Example: 5400 gives 90 minutes, then hour 1 and minute 30, returning two entries; 3600
        // returns only the hour entry; 59 returns a single "0分" entry.
        int time = duration / 60;
        int hour = time / 60;
        int minute = time % 60;
        if (hour != 0) {
            returnValue.add(Integer.toString(hour) + "時間");
            if (minute != 0) {
                returnValue.add(Integer.toString(minute) + "分");
            }
        } else {
            returnValue.add(Integer.toString(minute) + "分");
        }
        return returnValue;
    }

    /**
     * Splits a hyphen-separated year-month-day string: day and week intervals keep month/day,
     * month intervals keep year/month, so a YYYY-MM-DD value becomes MM/DD or YYYY/MM.
     */
    private String dateFormatter(String date, RecordsInterval interval) {
        StringBuilder formattedString = new StringBuilder();
        String[] splited = date.split("-");
        switch (interval) {
            case DAY:
            case WEEK:
                formattedString.append(splited[1]);
                formattedString.append("/");
                formattedString.append(splited[2]);
                break;
            case MONTH:
                formattedString.append(splited[0]);
                formattedString.append("/");
                formattedString.append(splited[1]);
                break;
        }
        return formattedString.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button triggers back navigation only when the superclass reports the item
        // unhandled.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }

}
