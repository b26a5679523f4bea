/*
 * Request payload for one user examination: overall score fields, per-subject scores in Subject,
 * and college judgments in CollegeJudgment.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.ArrayList;
import java.util.List;

public class UserExaminationRequest {

    public static class CollegeJudgment {
        public int judgmentKey;
        public int collegeNumber;
        public int fiscalYear;
        public int collegeDepartmentNumber;
        public int desiredRanking;
    }

    public static class Subject {
        public String keyName;
        public Integer point;
        public Double deviation;
        public Integer allocationOfMarks;
    }

    public String examinedOn;
    public String keyName;
    public Integer point;
    public Double deviation;
    public Integer allocationOfMarks;
    /**
     * Both lists start empty rather than null, so callers can add items directly, and an unfilled
     * list is serialized as an empty array.
     */
    public List<Subject> subjects = new ArrayList<>();
    public String note;
    public List<CollegeJudgment> collegeJudgments = new ArrayList<>();
}
