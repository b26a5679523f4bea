/*
 * Turns a list of examinations into line-chart data: y-axis bounds, x-axis labels and one line per
 * subject plus the overall total. The useDeviation flag switches the axes and all values between
 * deviations and score percentages, and each getter reads it when called, so results read before
 * and after setUseDeviation don't match. Labels and lines both come from getReversedList, so the
 * i-th value of each line belongs to the i-th label.
 */
package jp.dalsarex.android.app.models.chart;

import android.graphics.Color;
import android.support.v4.util.Pair;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.dalsarex.android.app.models.UserExamination;

public class LineChartData implements Serializable {
    private static String TOTAL_KEY = "total";
    private static String TOTAL_COLOR = "#6494ED";

    // 表示する最大値の軸の深さ
    private static int HISTORY_NODES = 20;

    private boolean useDeviation = true;

    private List<UserExamination> exams;
    private static Comparator<UserExamination.Subject> subjectComparator = new Comparator<UserExamination.Subject>() {
        @Override
        public int compare(UserExamination.Subject left, UserExamination.Subject right) {
            return left.sequence - right.sequence;
        }
    };

    public LineChartData(List<UserExamination> exams) {
        this.exams = exams;
    }

    /**
     * Y軸の最小値を返す．
     * @return
     */
    public float getYMin() {
        // Zero is the floor for percentages. In deviation mode the floor starts at 20 and drops to
        // the lowest deviation rounded down to a multiple of ten. Example: a lowest deviation of
        // 17.2 gives 10; if none is below 20 the floor stays 20.
        float minValue = 0;

        if (useDeviation) {
            List<Double> scores = new ArrayList<>();
            scores.add(20.0);

            for (UserExamination exam : exams) {
                scores.add(exam.getMinimumDeviation(20.0));
            }

            minValue = GraphUtil.findMinAndRoundDown(scores, 10);
        }

        return minValue;
    }

    /**
     * Y軸の最大値を返す．
     * @return
     */
    public float getYMax() {
        // Percentages use a fixed top of 100. Deviations start at 80 and rise to the highest
        // deviation rounded up to the next multiple of ten. Example: 83.2 gives 90, while 79 keeps
        // 80.
        float maxValue = 100;

        if (useDeviation) {
            List<Double> scores = new ArrayList<>();
            scores.add(80.0);

            for (UserExamination exam : exams) {
                scores.add(exam.getMaxDeviation(80));
            }

            maxValue = GraphUtil.findMaxAndRoundUp(scores, 10);
        }

        return maxValue;
    }

    public float getYStep() {
        // Both modes use a step of 10.
        return (useDeviation) ? 10 : 10;
    }

    public float getYDelta() {
        // In deviation mode this is the axis span, e.g. 90 minus 20 is 70; percentages always span
        // 100.
        return (useDeviation) ? Math.abs(getYMax() - getYMin()) : 100;
    }

    public void setUseDeviation(boolean useDeviation) {
        this.useDeviation = useDeviation;
    }

    /**
     * Each label has three lines: the date as MM/DD, the organizer's short name or an empty
     * string, and at most the first three characters of the exam name.
     */
    public List<List<String>> getXAxisLabels() {
        List<List<String>> labels = new ArrayList<>();

        for (UserExamination exam : getReversedList()) {
            String organizeShortName = "";
            if (exam.organizer != null) {
                organizeShortName = exam.organizer.shortName;
            }

            List<String> sublabels = new ArrayList<>();

            sublabels.add(toGraphDate(exam.examinedOn));
            sublabels.add(organizeShortName);
            sublabels.add(exam.name.substring(0, Math.min(3, exam.name.length())));

            labels.add(sublabels);
        }

        return labels;
    }

    /**
     * 表示する線のリストを返す．
     *
     * 順序は「総合」「科目1」「科目2」「科目3」・・・のようになる．
     * @return
     */
    public List<GraphLine> getGraphLines() {
        // Keys come as total first, then subjects by sequence; each key yields one line whose
        // values follow getReversedList order, with null where an exam has no such score.
        Set<String> subjectKeys = getUniqueSubjectKeys();

        List<GraphLine> graphLines = new ArrayList<>();

        for (String subjectKey : subjectKeys) {
            List<Double> values;

            if (subjectKey.equals(TOTAL_KEY)) {
                values = getTotalScores();
            } else {
                values = getScoresBySubjectKey(subjectKey);
            }

            Pair<String,String> nameAndColor = getNameAndColor(subjectKey);
            graphLines.add(new GraphLine(subjectKey, nameAndColor.first, nameAndColor.second, values));
        }

        return graphLines;
    }

    public Set<String> getUniqueSubjectKeys() {
        // Subject doesn't override equals, so this set keeps every Subject object; repeated key
        // names merge later in the LinkedHashSet, which keeps the first place a key reaches after
        // sorting.
        Set<UserExamination.Subject> subjects = new HashSet<>();

        for (UserExamination exam : this.exams) {
            for (UserExamination.Subject subject : exam.subjects) {
                subjects.add(subject);
            }
        }

        List<UserExamination.Subject> list = new ArrayList<>(subjects);
        Collections.sort(list, subjectComparator);

        Set<String> result = new LinkedHashSet<>();
        result.add(TOTAL_KEY);

        for (UserExamination.Subject subject : list) {
            result.add(subject.keyName);
        }

        return result;
    }

    /**
     * Uses the short name and rgb of the first exam holding the key; the total key falls back to
     * the fixed label and color, and any other unknown key gets an empty name and gray.
     */
    public Pair<String, String> getNameAndColor(String subjectKey) {
        for (UserExamination exam : exams) {
            UserExamination.Subject subject = exam.getSubjectByKey(subjectKey);

            if (subject != null) {
                return Pair.create(subject.shortName, subject.rgb);
            }
        }

        if (subjectKey.equals(TOTAL_KEY)) {
            return Pair.create("総合", TOTAL_COLOR);
        }

        return Pair.create("", "gray");

    }

    /**
     * Copying leaves the field's list as it is; subList is a view, so reversing it reorders the
     * front of the copy. Example: 25 exams give entries 19 down to 0.
     */
    private List<UserExamination> getReversedList() {
        List<UserExamination> reversedExams = new ArrayList<>(this.exams);
        int end = Math.min(HISTORY_NODES, reversedExams.size());
        List<UserExamination> result = reversedExams.subList(0, end);
        Collections.reverse(result);

        return result;
    }

    /**
     * 任意の科目キーでの成績を返す．
     * @param subjectKey
     * @return
     */
    private List<Double> getScoresBySubjectKey(String subjectKey) {
        List<Double> result = new ArrayList<>();

        // A missing subject adds null so positions stay aligned with the x labels; in deviation
        // mode a subject that is present can still add null.
        for (UserExamination exam : getReversedList()) {
            UserExamination.Subject subject = exam.getSubjectByKey(subjectKey);

            if (subject != null) {
                if (useDeviation) {
                    result.add(subject.deviation);
                } else {
                    result.add(subject.getScorePercentage());
                }
            } else {
                result.add(null);
            }
        }

        return result;
    }

    private List<Double> getTotalScores() {
        List<Double> result = new ArrayList<>();

        for (UserExamination exam : getReversedList()) {
            // Example in percentage mode: 150 points of 200 gives 75.0; a missing or zero
            // allocation gives null.
            if (useDeviation) {
                if (exam.deviation != null) {
                    result.add(exam.deviation);
                } else {
                    result.add(null);
                }
            } else {
                if (exam.point == null || exam.allocationOfMarks == null || exam.allocationOfMarks == 0) {
                    result.add(null);
                } else {
                    result.add((double) exam.point / exam.allocationOfMarks * 100);
                }
            }
        }

        return result;
    }

    private String toGraphDate(String date) {
        // One or more digits, a dash, two digits, a dash and two digits become the last two groups
        // joined by a slash; any other input is returned unchanged.
        Pattern pattern = Pattern.compile("[\\d]+-([\\d]{2})-([\\d]{2})");
        Matcher matcher = pattern.matcher(date);

        if (matcher.matches()) {
            MatchResult result = matcher.toMatchResult();
            return new StringBuilder(result.group(1)).append("/").append(result.group(2)).toString();
        }

        return date;
    }

    public static class GraphLine {
        private String subjectName;
        private String subjectKey;
        private List<Double> values;
        private String lineColor;

        public GraphLine(String key, String name, String lineColor, List<Double> values) {

            this.subjectName = name;
            this.subjectKey = key;
            this.values = values;
            // Adds a leading # when it is missing, so a name such as gray becomes #gray and ends
            // up in the fallback below.
            this.lineColor = (!lineColor.startsWith("#")) ? "#" + lineColor : lineColor;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectKey() {
            return subjectKey;
        }

        public int getLineColor() {
            int color;

            try {
                // parseColor throws IllegalArgumentException on a string it can't read; the
                // fallback logs the string and uses gray (100, 100, 100).
                color = Color.parseColor(this.lineColor);
            } catch (IllegalArgumentException e) {
                Log.e("illegal color", lineColor);
                color = Color.rgb(100, 100, 100);
            }

            return color;
        }

        public List<Double> getValues() {
            return values;
        }
    }
}
