/*
 * Three lists for a pie chart; nothing here checks that their sizes match.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

public class PieChartData {
    public List<String> labels;
    public List<Float> datas;
    public List<Integer> colors;
}
