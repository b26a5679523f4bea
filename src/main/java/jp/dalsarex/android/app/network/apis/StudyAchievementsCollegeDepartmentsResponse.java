/*
 * Response holding a list of college departments. Each CollegeDepartment pairs an int department
 * number with a name and implements Serializable, which the enclosing response does not.
 */
package jp.dalsarex.android.app.network.apis;

import java.io.Serializable;
import java.util.List;

/**
 * StudyAchievementsCollegeDepartmentsResponse.
 */
public class StudyAchievementsCollegeDepartmentsResponse {

    public List<CollegeDepartment> collegeDepartments;

    public static class CollegeDepartment implements Serializable {

        public int departmentNumber;
        public String name;

    }

}
