/*
 * Serializable exam detail that nests subject areas, each holding its subjects. allocationOfMarks
 * is boxed, so a subject can carry null when it has no mark allocation.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

public class ExaminationDetail implements Serializable {

    public Examination examination;

    public List<SubjectArea> subjectAreas;

    public static class SubjectArea implements Serializable {

        public String subjectAreaKey;

        public String subjectAreaName;

        public List<Subject> subjects;

    }

    public static class Subject implements Serializable {

        public String subjectKey;

        public String subjectName;

        public Integer allocationOfMarks;


    }
}
