/*
 * Rounds chart axis bounds to multiples of an interval and formats scores with one decimal.
 */
package jp.dalsarex.android.app.models.chart;

import java.util.Collections;
import java.util.List;

public class GraphUtil {
    /**
     * 最大値が何度になるようにインターバルを切るべきか
     * @param scores
     * @param interval
     * @return
     */
    public static int findMaxAndRoundUp(List<Double> scores, int interval) {
        assert (scores.size() > 0);

        Double max = Collections.max(scores);
        return round(max, interval, true);
    }

    public static int findMinAndRoundDown(List<Double> scores, int interval) {
        assert (scores.size() > 0);

        Double min = Collections.min(scores);

        return round(min, interval, false);
    }

    /**
     * 丸めた数値を作る．
     * @param value
     * @param interval
     * @return
     */
    private static int round(Double value, int interval, boolean roundUp) {
        // Truncates toward zero first, then removes the remainder; rounding up adds one interval
        // only when something was removed. Example: 83.7 with interval 10 becomes 83, remainder 3,
        // then 80, or 90 when rounding up; 80.0 stays 80.
        int number = value.intValue();

        int remainder = number % interval;

        int roundedValue = number - remainder;

        if (roundUp && remainder > 0) {
            roundedValue += interval;
        }

        return roundedValue;
    }

    public static String humanFriendlyScore(Double score) {
        return String.format("%1$,.1f", score);
    }
}
