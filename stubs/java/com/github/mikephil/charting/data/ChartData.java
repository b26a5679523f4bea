// Stand-in for MPAndroidChart: the data sets of a chart; value styling applies to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tracks no y minimum or maximum, unlike MPAndroidChart's ChartData.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * An index outside the list throws here, whereas MPAndroidChart returns null.
     */
    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) set.setValueTextSize(size);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) set.setValueFormatter(formatter);
    }
}
