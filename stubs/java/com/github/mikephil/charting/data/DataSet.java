// Stand-in for MPAndroidChart: a labelled list of entries with colours and value styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries, colours and value styling without y minimum or maximum, unlike MPAndroidChart's
 * DataSet.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override public String getLabel() {
        return label;
    }

    @Override public int getEntryCount() {
        return entries.size();
    }

    @Override public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public List<T> getEntries() {
        return entries;
    }

    @Override public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    @Override public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override public int getValueTextColor() {
        return valueTextColor;
    }

    @Override public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override public float getValueTextSize() {
        return valueTextSize;
    }

    @Override public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Null until set, whereas MPAndroidChart falls back to its default formatter.
     */
    @Override public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
