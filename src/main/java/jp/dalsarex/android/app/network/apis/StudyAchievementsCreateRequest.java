/*
 * Request body for creating or updating a study achievement. None of its fields carry a
 * @SerializedName.
 */
package jp.dalsarex.android.app.network.apis;

public class StudyAchievementsCreateRequest {
    public String studyGoalKey;
    public Integer examType;
    public Integer departmentNumber;
    public Integer score;
    public String achievedAt;
    public String comment;
}
