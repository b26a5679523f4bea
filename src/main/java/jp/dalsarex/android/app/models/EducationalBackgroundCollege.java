/*
 * Serializable data holder for one college in a user's educational background. Gson maps the
 * snake_case JSON keys onto the number, kana name and type fields.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationalBackgroundCollege implements Serializable {

    @SerializedName("college_number")
    public int collegeNumber;

    @SerializedName("name_kana")
    public String nameKana;

    public EducationalBackgroundCollegeDepartment department;


    public String name;

    @SerializedName("college_type")
    public int collegeType;

}
