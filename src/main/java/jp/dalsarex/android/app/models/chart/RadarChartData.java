/*
 * Holds the entries of a radar chart and turns them into parallel lists for drawing: ratios from a
 * center, axis labels, score labels and evenly spaced layer values. Entries are added through
 * Builder.addScore, which wraps each value, maximum and label in a RadarChartEntry, and build
 * hands the builder's list over. Each list-returning method walks the entries in insertion order,
 * so index i in every result refers to the same entry.
 */
package jp.dalsarex.android.app.models.chart;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RadarChartData {
    private List<RadarChartEntry> entries = new ArrayList<>();

    /**
     * The list is stored as given, not copied, so further addScore calls on the same Builder also
     * show up in data already built.
     */
    public RadarChartData(@NonNull List<RadarChartEntry> entries) {
        this.entries = entries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public @NonNull
    List<Double> getRatios(@NonNull Double center) {
        List<Double> ret = new ArrayList<>();

        for (RadarChartEntry radarChartEntry : entries) {
            ret.add(radarChartEntry.getRatio(center));
        }

        return ret;
    }

    public @NonNull List<String> getLabels() {
        List<String> ret = new ArrayList<>();

        for (RadarChartEntry radarChartEntry : entries) {
            ret.add(radarChartEntry.getLabel());
        }

        return ret;
    }

    public @NonNull List<String> getScoreLabels(boolean isPercentage) {
        List<String> ret = new ArrayList<>();

        for (RadarChartEntry radarChartEntry : entries) {
            ret.add(radarChartEntry.getValueLabel(isPercentage));
        }

        return ret;
    }

    /**
     * Walks from the rounded floor to the rounded ceiling in steps of scoreUnit, both ends
     * included; a floor of 0, a ceiling of 100 and a unit of 20 yield 0, 20, 40, 60, 80, 100.
     */
    public List<Integer> getScoreLayers(int scoreUnit, int minScore, int maxScore, boolean isPercentage) {
        List<Integer> ret = new ArrayList<>();
        int min = getScoreFloor(scoreUnit, minScore, isPercentage);
        int max = getScoreCeiling(scoreUnit, maxScore, isPercentage);

        for (int i = min; i <= max; i += scoreUnit) {
            ret.add(i);
        }

        return ret;
    }

    /**
     * The caller's minScore goes into the list with every entry score, so the floor is taken over
     * both; getScoreCeiling does the same with maxScore.
     */
    private int getScoreFloor(int scoreUnit, int minScore, boolean isPercentage) {
        List<Double> values = new ArrayList<>();
        values.add((double) minScore);

        for (RadarChartEntry radarChartEntry : entries) {
            values.add(radarChartEntry.getScore(isPercentage));
        }

        return GraphUtil.findMinAndRoundDown(values, scoreUnit);
    }

    private int getScoreCeiling(int scoreUnit, int maxScore, boolean isPercentage) {
        List<Double> values = new ArrayList<>();
        values.add((double) maxScore);

        for (RadarChartEntry radarChartEntry : entries) {
            values.add(radarChartEntry.getScore(isPercentage));
        }

        return GraphUtil.findMaxAndRoundUp(values, scoreUnit);
    }

    public static class Builder {
        private List<RadarChartEntry> entries = new ArrayList<>();

        private Builder() {
        }

        public RadarChartData build() {
            return new RadarChartData(entries);
        }

        public Builder addScore(double value, double max, String label) {
            entries.add(new RadarChartEntry(value, max, label));
            return this;
        }
    }

    public static class RadarChartEntry {
        private String label;
        private Double value;
        private Double max;

        public RadarChartEntry(double value, double max, String label) {
            this.label = label;
            this.value = value;
            this.max = max;
        }

        /**
         * Measures how far value lies beyond center as a share of the span from center to max:
         * value 80, max 100, center 50 gives 30 / 50 = 0.6, and any value at or below center gives
         * 0.
         */
        public Double getRatio(@NonNull Double center) {
            Double ret = 0.0;
            if (value != null && max != null) {
                ret = Math.max(value - center, 0.0) / (max - center);
            }

            return ret;
        }

        /**
         * With isPercentage the value is scaled against max, so 30 of 60 returns 50.0; otherwise
         * the raw value comes back.
         */
        public Double getScore(boolean isPercentage) {
            if (isPercentage) {
                return ((value / max) * 100);
            }

            return value;
        }

        public String getValueLabel(boolean isPercentage) {
            return GraphUtil.humanFriendlyScore(getScore(isPercentage));
        }

        public String getLabel() {
            return label;
        }
    }
}
