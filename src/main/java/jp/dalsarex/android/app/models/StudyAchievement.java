/*
 * Holds one achieved study goal with its score, exam type and comment, and builds a display label
 * from the goal, department and suffix.
 */
package jp.dalsarex.android.app.models;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.Serializable;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.network.apis.StudyAchievementsCollegeDepartmentsResponse;

public class StudyAchievement implements Serializable {
    public int id;
    public int eventId;
    public StudyGoal studyGoal;
    public String achievedAt;
    public String score;
    public CollegeExamType examType;
    public String comment;
    public String suffix;
    public StudyAchievementsCollegeDepartmentsResponse.CollegeDepartment department;

    public String label(@NonNull Context context) {
        // Goals whose key starts with college put the department name in the second slot; others
        // put the suffix there and an empty string last. studyGoal and its key must not be null,
        // and neither may department for college goals.
        if (studyGoal.key.startsWith("college")) {
            return context.getString(R.string.format_study_achievement_label, studyGoal.label, department.name, suffix);
        } else {
            return context.getString(R.string.format_study_achievement_label, studyGoal.label, suffix, "");
        }
    }

}
