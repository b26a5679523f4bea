package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import java.io.Serializable;
import java.util.List;

/**
 * BarChart表示に使うデータ
 */
public class BarChartData implements Serializable {
  /**
   * yMax is stored as given; nothing here derives it from datas.
   */
  public List<List<Integer>> datas;
  public int yMax;
  public List<List<String>> xAxis;
  public List<List<String>> labels;
  public List<Integer> colors;
  public List<Pair<String, Integer>> yAxis;
}
