/*
 * Holds one examination result with its overall score, per-subject scores and college judgments,
 * and answers lookups over them. Subject lookup and the two deviation range methods loop over the
 * subjects list, so it must be non-null before they are called. The range methods fold in a
 * caller-supplied default, so the result is never beyond that bound.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserExamination implements Serializable {
    public String keyName;
    public String name;
    public String examinedOn;
    public String note;
    public Integer point;
    public Double deviation;
    public Integer allocationOfMarks;
    public List<CollegeJudgment> collegeJudgments;
    public List<Subject> subjects;
    public ExaminationOrganizer organizer;

    /**
     * Delegates to CollegeJudgment.byDesiredRanking, which accepts a null judgments list.
     */
    public CollegeJudgment collegeJudgmentByDesiredRanking(int desiredRanking) {
        return CollegeJudgment.byDesiredRanking(collegeJudgments, desiredRanking);
    }

    /**
     * Returns the first subject whose keyName equals the argument, or null when none does; the
     * argument itself must be non-null.
     */
    public Subject getSubjectByKey(String keyName) {
        for (Subject subject : subjects) {
            if (keyName.equals(subject.keyName)) {
                return subject;
           }
        }
        return null;
    }

    /**
     * Takes the maximum of the default, the overall deviation when present and each subject's
     * deviation, with a subject lacking one counted as the default. Example: default 80, overall
     * 65 and subjects 72 and 84 give 84.
     */
    public Double getMaxDeviation(double defaultMaxDeviation) {
        List<Double> numbers = new ArrayList<>();
        numbers.add(defaultMaxDeviation);

        if (deviation != null) {
            numbers.add(deviation);
        }

        for (Subject subject : this.subjects) {
            Double sd = subject.getDeviation(defaultMaxDeviation);
            numbers.add(sd);
        }

        return Collections.max(numbers);
    }

    /**
     * Unlike the maximum, the overall deviation is added only when it is below the default, while
     * every subject deviation is added, a missing one counted as the default. Example: default 20,
     * overall 45 and subjects 18 and null give 18.
     */
    public Double getMinimumDeviation(double defaultMinimumDeviation) {
        List<Double> numbers = new ArrayList<>();
        numbers.add(defaultMinimumDeviation);

        if (deviation != null && deviation < defaultMinimumDeviation) {
            numbers.add(deviation);
        }

        for (Subject subject : this.subjects) {
            Double sd = subject.getDeviation(defaultMinimumDeviation);
            numbers.add(sd);
        }

        return Collections.min(numbers);
    }

    public static class CollegeJudgment implements Serializable {
        public int desiredRanking;
        public CollegeDepartment collegeDepartment;
        public College college;
        public ExaminationJudgment judgment;

        public CollegeJudgment() {

        }

        /**
         * Returns the first judgment with a matching ranking, or null when the list is null or
         * none matches.
         */
        public static CollegeJudgment byDesiredRanking(List<UserExamination.CollegeJudgment> judgments, int desiredRanking) {
            if (judgments != null) {
                for (UserExamination.CollegeJudgment judgment : judgments) {
                    if (judgment.desiredRanking == desiredRanking) {
                        return judgment;
                    }
                }
            }

            return null;
        }
    }

    public static class Subject implements Serializable {
        public String name;
        public String keyName;
        public String shortName;
        public String rgb;
        public int sequence;
        public Integer point;
        public Integer allocationOfMarks;
        public Double deviation;

        public Subject(String keyName, String name, Integer allocationOfMarks) {
            this.keyName = keyName;
            this.name = name;
            this.allocationOfMarks = allocationOfMarks;
        }

        /**
         * Percentage of points over allocated marks, or null when either is missing or the
         * allocation is zero, so the getter defaults never take effect. Example: 45 of 60 gives
         * 75.0.
         */
        public Double getScorePercentage() {
            return (this.point == null || this.allocationOfMarks == null || this.allocationOfMarks == 0) ? null :
                    (double) this.getPoint(Integer.valueOf(0)) / this.getAllocationOfMarks(Integer.valueOf(1)) * 100;
        }

        /**
         * Boxes the int default and forwards it to the Double overload.
         */
        public Double getDeviation(int defaultValue) {
            return this.getDeviation(Double.valueOf(defaultValue));
        }

        public Double getDeviation(Double defaultValue) {
            return (this.deviation != null) ? this.deviation : defaultValue;
        }

        public Integer getPoint(Integer defaultValue) {
            return (this.point != null) ? this.point : defaultValue;
        }

        public Integer getAllocationOfMarks(Integer defaultValue) {
            return (this.allocationOfMarks != null) ? this.allocationOfMarks : defaultValue;
        }
    }
}
