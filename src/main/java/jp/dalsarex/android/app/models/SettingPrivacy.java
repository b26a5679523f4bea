/*
 * Holds the visibility choice for each profile item, parsed by Gson from snake_case keys; the
 * class is Serializable along with its nested type.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.dalsarex.android.app.enums.PrivacyVisibility;

public class SettingPrivacy implements Serializable {
    @SerializedName("feed_visibility")
    public PrivacyVisibility feedVisibility;

    @SerializedName("sex_visibility")
    public PrivacyVisibility sexVisibility;

    @SerializedName("birthyear_visibility")
    public PrivacyVisibility birthyearVisibility;

    @SerializedName("birthdate_visibility")
    public PrivacyVisibility birthdateVisibility;

    @SerializedName("job_visibility")
    public PrivacyVisibility jobVisibility;

    @SerializedName("affiliation_visibility")
    public PrivacyVisibility affiliationVisibility;

    public PrivacyVisibility desiredDepartmentVisibility;

    @SerializedName("study_goals_visibility")
    public PrivacyVisibility studyGoalsVisibility;

    /**
     * Inside this class, EducationalBackground names the nested type below, not the top-level
     * model used by Setting.
     */
    @SerializedName("educational_background")
    public EducationalBackground educationalBackground;

    @SerializedName("interest_fields_visibility")
    public PrivacyVisibility interestFieldsVisibility;

    @SerializedName("location_visibility")
    public PrivacyVisibility locationVisibility;

    /**
     * Must be Serializable too, because Java serialization of the outer object writes this field.
     */
    public static class EducationalBackground implements Serializable {
        @SerializedName("high_school_visibility")
        public PrivacyVisibility highSchoolVisibility;

        @SerializedName("college_visibility")
        public PrivacyVisibility collegeVisibility;
    }
}
