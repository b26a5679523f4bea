/*
 * Single tag type; Gson and toString() both use "study_recipes", so the JSON form and the string
 * form are the same.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum TagType {
    @SerializedName("study_recipes") STUDY_RECIPES("study_recipes");

    private String apiString;

    TagType(String apiString) {
        this.apiString = apiString;
    }

    @Override
    public String toString() {
        return apiString;
    }
}
