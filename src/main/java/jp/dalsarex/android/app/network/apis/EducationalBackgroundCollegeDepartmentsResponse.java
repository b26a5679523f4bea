/*
 * Departments grouped per college, returned when collegeDepartments is called with a list of
 * college numbers.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.EducationalBackgroundCollege;
import jp.dalsarex.android.app.models.EducationalBackgroundCollegeDepartment;

public class EducationalBackgroundCollegeDepartmentsResponse {
    @SerializedName("by_colleges")
    public List<ByCollege> byColleges;

    /**
     * One group in the by_colleges list: a college and the departments listed with it in the same
     * JSON object.
     */
    public static class ByCollege {
        public EducationalBackgroundCollege college;
        public List<EducationalBackgroundCollegeDepartment> departments;
    }
}
