/*
 * Profile settings as read from JSON: nickname, biography, tags, school history, basic attributes,
 * interests, study goals, timezone, image URL and the friend and frequency settings, with a
 * PrivacyVisibility beside many items to set who may see it. Nested static classes mirror nested
 * JSON objects. Each field with an explicit @SerializedName binds to that snake_case key, and the
 * rest take their key from Gson's field naming. Tag is reused by SettingsUpdateProfileRequest, so
 * the tag list read here has the same shape as the one sent back.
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
 * Every field is a reference type, so any key missing from the JSON leaves its field null rather
 * than a default; jobCode, locationCode and jobGrade are Integer for the same reason, with the job
 * and location names held beside them as plain strings. birthday stays a raw String, with no date
 * parsing here.
 */
public class SettingsShowProfileResponse {

    /**
     * ニックネーム
     */
    public String nickname;

    /**
     * 自己紹介
     */
    public String biography;

    /**
     * One user tag; the list holds one Tag per entry in the tags array, and an absent array leaves
     * tags null rather than empty.
     */
    public static class Tag {

        /**
         * タグ名
         */
        @SerializedName("tag_name")
        public String tagName;
    }

    /**
     * ユーザタグの設定状況
     */
    public List<Tag> tags;

    /**
     * 学校情報
     */
    @SerializedName("educational_background")
    public EducationalBackground educationalBackground;

    /**
     * Groups the high school and college details, each paired with its own visibility setting; the
     * high school visibility field is named highSschoolVisibility but binds to the
     * high_school_visibility key.
     */
    public static class EducationalBackground {

        /**
         * status, highSchoolNumber and name are each nullable, so a partly filled high school
         * entry is kept as it arrives.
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
            public String name;
        }

        /**
         * 高校情報
         */
        @SerializedName("high_school")
        public HighSchool highSchool;

        /**
         * 高校名の公開範囲
         */
        @SerializedName("high_school_visibility")
        public PrivacyVisibility highSschoolVisibility;

        /**
         * Unlike the update request's College, this one also carries collegeType and reads the
         * college name from the name key rather than college_name.
         */
        public static class College {

            /**
             * The department name is read from name here, whereas the update request sends it as
             * department_name.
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
            public String name;

            /**
             * 大学種別コード
             */
            @SerializedName("college_type")
            public Integer collegeType;

            /**
             * 大学の学部情報
             */
            public Department department;
        }

        /**
         * 大学情報
         */
        public College college;

        /**
         * 大学名の公開範囲
         */
        @SerializedName("college_visibility")
        public PrivacyVisibility collegeVisibility;
    }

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
     * 所属する職業名
     */
    public String job;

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
     * 在住の都道府県名
     */
    public String location;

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
     * Each interest arrives as a key and a display name, while the update requests send interest
     * fields back as a plain list of strings.
     */
    public static class InterestField {

        /**
         * 各フィールドのキー
         */
        public String key;


        /**
         * 各フィールドの名前
         */
        public String name;
    }

    /**
     * ユーザが興味のある分野の一覧
     */
    @SerializedName("interest_fields")
    public List<InterestField> interestFields;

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
    @SerializedName("study_goals")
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
     * この人に学習報告をするを設定する
     */
    @SerializedName("friend_policy")
    public FriendPolicy friendPolicy;

    /**
     * ユーザ画像URL
     */
    @SerializedName("user_image_url")
    public String userImageUrl;

    /**
     * 頻度を設定する
     */
    public Frequency frequency;
}
