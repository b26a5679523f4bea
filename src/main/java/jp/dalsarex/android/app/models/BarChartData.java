/*
 * Serializable bundle of chart series, axis labels, colors and y-axis label/value pairs. Custom
 * serialization lets the Pair list survive even though Pair is not serializable.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * BarChart表示に使うデータ
 */
public class BarChartData implements Serializable {
  public List<List<Integer>> datas;
  public int yMax;
  public List<List<String>> xAxis;
  public List<List<String>> labels;
  public List<Integer> colors;
  // Pair is not Serializable, so yAxis is written as its first and second values.
  public transient List<Pair<String, Integer>> yAxis;

  /**
   * The size follows the default fields, and -1 marks a null list so readObject can tell null from
   * empty; two pairs write 2 and then four objects.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeInt(yAxis == null ? -1 : yAxis.size());
    if (yAxis != null) {
      for (Pair<String, Integer> pair : yAxis) {
        out.writeObject(pair.first);
        out.writeObject(pair.second);
      }
    }
  }

  /**
   * Reads in the same order that writeObject wrote. A size of -1 leaves yAxis null, and 0 gives an
   * empty list.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    int size = in.readInt();
    if (size >= 0) {
      yAxis = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        yAxis.add(new Pair<>((String) in.readObject(), (Integer) in.readObject()));
      }
    }
  }
}
