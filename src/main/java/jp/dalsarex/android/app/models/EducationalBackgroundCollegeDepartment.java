/*
 * Serializable holder for a college department. Gson maps the department_number key onto
 * departmentNumber; the name field keeps its own name.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationalBackgroundCollegeDepartment implements Serializable {

        @SerializedName("department_number")
    public int departmentNumber;

    public String name;

}
