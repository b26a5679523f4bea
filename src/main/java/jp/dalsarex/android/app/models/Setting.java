/*
 * Holds a user's profile settings as Gson reads them: annotated fields map snake_case JSON keys,
 * and the rest are named by Gson's naming policy. Nested lists and objects hold goals, education,
 * interests and tags.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.Sex;
import jp.dalsarex.android.app.enums.Timezone;

public class Setting {
    public String nickname;
    public String biography;
    public Sex sex;
    public String birthday;

    @SerializedName("profile_timezone")
    public Timezone profileTimezone;

    @SerializedName("user_image_url")
    public String userImageUrl;

    @SerializedName("job_code")
    public Integer jobCode;

    @SerializedName("job_grade")
    public Integer jobGrade;

    public String job;

    public String affiliation;

    public String goal;
    public Frequency frequency;
    @SerializedName("study_goals")
    public List<StudyGoal> studyGoals;
    /**
     * This is the top-level EducationalBackground model, not the privacy class nested in
     * SettingPrivacy.
     */
    @SerializedName("educational_background")
    public EducationalBackground educationalBackground;
    @SerializedName("interest_fields")
    public List<InterestField> interestFields;
    public String location;

    @SerializedName("friend_policy")
    public FriendPolicy friendPolicy;

    @SerializedName("location_code")
    public Integer locationCode;
    public List<UserTag> tags;
}
