/*
 * Describes a department in a college overview with ids, display texts, a deviation range kept as
 * text, and nested exam systems, subjects and appeals.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

public class CollegeOverviewDepartment implements Serializable {

    public long id;
    public String code;
    public String name;

    public Integer sequence;

    public String imageUrl;

    public String catchCopy;

    public String deviationsRange;

    public String comment;

    public long collegeId;

    public long uniqueCollegeDepartmentId;

    public List<ExaminationSystem> examinationSystems;

    public List<CollegeOverviewSubject> subjects;

    public List<CollegeOverviewAppeal> appeals;

    /**
     * Also Serializable so the enclosing department's examinationSystems list can be serialized
     * with it.
     */
    public static class ExaminationSystem implements Serializable {
        public String name;
    }
}
