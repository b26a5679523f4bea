/*
 * Builds the bar and pie chart data for the study report from a UserRecordSeries. Each series is
 * summed, and series with a zero total are dropped. The rest are sorted by total in descending
 * order and given a color. This ordered list of Record objects feeds both builders, so a series
 * keeps the same position and color in both charts. The bar chart is laid out as seven day buckets
 * with one stacked value per series, and the pie chart shows each series' share of the grand
 * total.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.util.Pair;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.models.BarChartData;
import jp.dalsarex.android.app.models.PieChartData;
import jp.dalsarex.android.app.models.UserRecordSeries;

public class ChartDataUtils {

    /**
     * Private, so the class only offers static methods.
     */
    private ChartDataUtils() {
    }

    /**
     * 学習レポート用のグラフに使用するデータを生成します。
     *
     * @param context          {@link Context}
     * @param userRecordSeries {@link jp.dalsarex.android.app.models.UserRecordSeries}
     * @return 生成したグラフデータ {@link Pair<BarChartData, PieChartData>}
     */
    public static Pair<BarChartData, PieChartData> createStudyReportChartData(
            final Context context,
            final UserRecordSeries userRecordSeries) {

        List<Record> records = new ArrayList<>();

        int total = 0;
        for (UserRecordSeries.Series series : userRecordSeries.series) {
            int subTotal = 0;
            for (Integer value : series.values) {
                subTotal += value;
                // total adds every value of every series and becomes the denominator for the pie
                // fractions.
                total += value;
            }
            // A series whose values sum to zero gets no Record, so it appears in neither chart.
            if (subTotal != 0) {
                records.add(new Record(series, subTotal));
            }
        }
        Collections.sort(records, new Comparator<Record>() {
            @Override
            public int compare(final Record lhs, final Record rhs) {
                // Subtracting gives a descending order by total; Collections.sort is stable, so
                // equal totals keep their input order.
                return rhs.total - lhs.total;
            }
        });

        TypedArray colorArray = context.getResources().obtainTypedArray(R.array.graph_colors);

        for (int i = 0; i < records.size(); ++i) {
            if (records.get(i).series.color != null) {
                records.get(i).color = records.get(i).series.color.getColor();
            } else {
                // A series without its own color takes one from graph_colors by rank, wrapping
                // around: with 8 colors, the ninth record reuses the first.
                records.get(i).color = colorArray.getColor(i % colorArray.length(), 0);
            }
        }
        // The TypedArray is released once all colors are read, so colorArray must not be used
        // after this.
        colorArray.recycle();
        BarChartData barChartData = createBarChartData(context, records, userRecordSeries.dates);
        PieChartData pieChartData = createPieChartData(context, total, records);
        return Pair.create(barChartData, pieChartData);
    }

    private static BarChartData createBarChartData(final Context context,
                                                   final List<Record> records,
                                                   final List<String> dates) {
        BarChartData barChartData = new BarChartData();

        // バーの色を更新
        List<Integer> colors = new ArrayList<>();
        List<List<Integer>> datas = new ArrayList<>();
        // Seven lists, one per day; list i holds each record's value for day i, in rank order.
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        datas.add(new ArrayList<Integer>());
        for (Record record : records) {
            colors.add(record.color);
            for (int i = 0; i < 7; ++i) {
                // Every series must have at least seven values, or get(i) throws.
                datas.get(i).add(record.series.values.get(i));
            }
        }
        barChartData.datas = datas;
        barChartData.colors = colors;

        // データラベルの更新
        List<List<String>> labels = new ArrayList<>();
        int yMax = 0;
        for (List<Integer> data : datas) {
            int total = 0;
            for (Integer val : data) {
                total += val;
            }
            // yMax is the tallest stacked bar; for example, day totals of 30, 90 and 60 give 90.
            yMax = Math.max(yMax, total);
            // One label list per day, built from that day's total by DurationFormatter.
            labels.add(DurationFormatter.formatMultiString(context, total));
        }
        barChartData.labels = labels;

        // Y軸メモリの更新
        List<Pair<String, Integer>> yAxis = new ArrayList<>();
        // A single tick with an empty label at 0.
        yAxis.add(new Pair<>("", 0));
        barChartData.yAxis = yAxis;

        // X軸の更新
        List<List<String>> xAxis = new ArrayList<>();
        for (String date : dates) {
            List<String> axis = new ArrayList<>();
            // Dates are split on hyphens and the label keeps the second and third parts as
            // month/day.
            axis.add(dateFormatter(date, RecordsInterval.DAY));
            xAxis.add(axis);
        }
        barChartData.xAxis = xAxis;
        barChartData.yMax = yMax;
        return barChartData;
    }

    private static PieChartData createPieChartData(final Context context,
                                                   final int total,
                                                   final List<Record> records) {
        PieChartData pieChartData = new PieChartData();
        List<Float> allocationData = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();

        for (int i = 0; i < records.size(); ++i) {
            Record record = records.get(i);
            // A fraction of the grand total, not a 0–100 percentage; for example, 45 out of 180
            // gives 0.25.
            float percentage = (float) record.total / total;
            allocationData.add(percentage);
            colors.add(record.color);
            // A series with an empty label is shown under the no_learning_material text.
            labels.add(TextUtils.isEmpty(record.series.label) ? context.getString(R.string.no_learning_material) : record.series.label);
        }
        pieChartData.datas = allocationData;
        pieChartData.colors = colors;
        pieChartData.labels = labels;

        return pieChartData;
    }

    private static String dateFormatter(final String date, final RecordsInterval interval) {
        StringBuilder formattedString = new StringBuilder();
        // Only DAY is handled; any other interval gives an empty string.
        switch (interval) {
            case DAY:
                String[] splited = date.split("-");
                formattedString.append(splited[1]);
                formattedString.append("/");
                formattedString.append(splited[2]);
                break;
            default:
                break;
        }
        return formattedString.toString();
    }

    /**
     * Pairs a series with its summed total. color is filled in after sorting, so it depends on the
     * record's rank.
     */
    private static class Record {

        public UserRecordSeries.Series series;
        public int total;
        public int color;

        public Record(UserRecordSeries.Series series, int total) {
            this.series = series;
            this.total = total;
        }
    }
}
