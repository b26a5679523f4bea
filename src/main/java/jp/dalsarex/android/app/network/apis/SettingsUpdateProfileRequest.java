/*
 * Request body for SettingsService.updateProfile, covering in one object the items that
 * SettingsUpdateProfileGoalRequest, SettingsUpdateProfileInterestFieldRequest and
 * SettingsUpdateProfileBasicInformationRequest each send a part of, plus the visibility settings.
 * Its shape follows SettingsShowProfileResponse and reuses that class's Tag, but it sends only
 * codes for job and location, not their names, and interest fields as plain strings rather than
 * key and name pairs. Every field is a reference type, so fields left null are omitted under
 * Gson's default settings and the body carries only what was filled in.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.PrivacyVisibility;
import jp.dalsarex.android.app.enums.Sex;
import jp.dalsarex.android.app.models.StudyGoal;

/**
 * The study goals are sent under the literal key study_goals[], while the response reads
 * study_goals. Unlike the response, the educational background here has no visibility fields, and
 * there is no userImageUrl, since the icon has its own endpoint in SettingsService.
 */
public class SettingsUpdateProfileRequest {

    /**
     * ニックネームを設定する
     */
    public String nickname;

    /**
     * 自己紹介を設定する
     */
    public String biography;

    /**
     * Holds the high school and college to send; leaving either one null drops it from the
     * educational_background object.
     */
    public static class EducationalBackground {

        /**
         * The high school name is sent as high_school_name, where the response reads it from name.
         */
        public static class HighSchool {

            /**
             * 高校ステータス
             */
            public Integer status;

            /**
             * 高校番号
             */
            @SerializedName("high_school_number")
            public Integer highSchoolNumber;

            /**
             * 高校名
             */
            @SerializedName("high_school_name")
            public String name;
        }

        /**
         * 高校情報
         */
        @SerializedName("high_school")
        public HighSchool highSchool;

        /**
         * The college name goes out as college_name, and there is no collegeType field, both
         * unlike the response's College.
         */
        public static class College {

            /**
             * The department name goes out as department_name, while departmentNumber keeps the
             * same key as in the response.
             */
            public static class Department {

                /**
                 * 学部番号
                 */
                @SerializedName("department_number")
                public Integer departmentNumber;

                /**
                 * 学部名
                 */
                @SerializedName("department_name")
                public String name;
            }

            /**
             * 大学番号
             */
            @SerializedName("college_number")
            public Integer collegeNumber;

            /**
             * 大学名
             */
            @SerializedName("college_name")
            public String name;

            /**
             * 大学の学部情報
             */
            public Department department;
        }

        /**
         * 大学情報
         */
        public College college;
    }

    /**
     * 学校情報(高校名、大学名)
     */
    @SerializedName("educational_background")
    public EducationalBackground educationalBackground;

    /**
     * ユーザタグ
     */
    public List<SettingsShowProfileResponse.Tag> tags;

    /**
     * 性別
     */
    public Sex sex;

    /**
     * 性別の公開範囲を設定する
     */
    @SerializedName("sex_visibility")
    public PrivacyVisibility sexVisibility;

    /**
     * 誕生日を設定する
     */
    public String birthday;

    /**
     * 生年を呼んでよいプライバシー設定
     */
    @SerializedName("birthyear_visibility")
    public PrivacyVisibility birthyearVisibility;

    /**
     * 誕生日を呼んでよいプライバシー設定
     */
    @SerializedName("birthdate_visibility")
    public PrivacyVisibility birthdateVisibility;

    /**
     * 所属する職業コード
     */
    @SerializedName("job_code")
    public Integer jobCode;

    /**
     * 職業の公開範囲を設定する
     */
    @SerializedName("job_visibility")
    public PrivacyVisibility jobVisibility;

    /**
     * 職業やクラス
     */
    public String affiliation;

    /**
     * 所属するの公開範囲を設定する
     */
    @SerializedName("affiliation_visibility")
    public PrivacyVisibility affiliationVisibility;

    /**
     * 在住の地域コード
     */
    @SerializedName("location_code")
    public Integer locationCode;

    /**
     * 居住の都道府県の公開範囲を設定する
     */
    @SerializedName("location_visibility")
    public PrivacyVisibility locationVisibility;

    /**
     * 学年
     */
    @SerializedName("job_grade")
    public Integer jobGrade;

    /**
     * ユーザが興味のある分野の一覧
     */
    @SerializedName("interest_fields")
    public List<String> interestFields;

    /**
     * 興味のある分野の公開範囲を設定する
     */
    @SerializedName("interest_fields_visibility")
    public PrivacyVisibility interestFieldsVisibility;

    /**
     * 今の目標
     */
    public String goal;

    /**
     * 学習目標
     */
    @SerializedName("study_goals[]")
    public List<StudyGoal> studyGoals;

    /**
     * 学習目標の公開範囲を設定する
     */
    @SerializedName("study_goals_visibility")
    public PrivacyVisibility studyGoalsVisibility;

    /**
     * タイムゾーンを指定する
     */
    @SerializedName("profile_timezone")
    public String profileTimezone;

    /**
     * アクティビティの公開範囲を設定する
     */
    @SerializedName("feed_visibility")
    public PrivacyVisibility feedVisibility;

    /**
     * 頻度を設定する
     */
    public Frequency frequency;

    /**
     * この人に学習報告をするを設定する
     */
    @SerializedName("friend_policy")
    public FriendPolicy friendPolicy;
}
