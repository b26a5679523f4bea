/*
 * A single request kind whose value, "requested_with_same_study_goal", equals the value of
 * StudyGoalInviteType's first constant.
 */
package jp.dalsarex.android.app.entity;

public enum StudyGoalRequestType {
    REQUESTED_WITH_SAME_STUDY_GOAL("requested_with_same_study_goal");

    private final String value;

    StudyGoalRequestType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
