/*
 * Serializable high school record. locationCode is a boxed Integer, so it can be null when the
 * location_code key is absent, while the int fields default to 0.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationalBackgroundHighSchool implements Serializable {

    @SerializedName("high_school_number")
    public int highSchoolNumber;
    @SerializedName("location_code")
    public Integer locationCode;

    @SerializedName("name_kana")
    public String nameKana;

    public String name;

    public String location;

    public int status;


}
