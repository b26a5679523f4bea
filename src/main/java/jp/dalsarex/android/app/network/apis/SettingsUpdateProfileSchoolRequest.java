/*
 * Request body for updating a profile's schooling. Gson writes it as one educational_background
 * object that nests a high school and a college, and the college in turn nests a department. The
 * caller fills each level through public static nested classes. Under Gson's default settings, any
 * member left null is dropped from the JSON.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class SettingsUpdateProfileSchoolRequest {

    @SerializedName("educational_background")
    public EducationalBackground educationalBackground;

    public static class EducationalBackground {

        @SerializedName("high_school")
        public HighSchool highSchool;
        public College college;

        public static class HighSchool {

            @SerializedName("high_school_name")
            public String highSchoolName;
            @SerializedName("high_school_number")
            public Integer highSchoolNumber;

            public Integer status;
        }

        public static class College {

            @SerializedName("college_name")
            public String collegeName;
            @SerializedName("college_number")
            public Integer collegeNumber;
            public Department department;

        }

        public static class Department {

            @SerializedName("department_name")
            public String departmentName;
            @SerializedName("department_number")
            public Integer departmentNumber;

        }

    }

}
