/*
 * Two invite kinds whose getValue strings are the constant names in lower case; for example,
 * REFERRED_WITH_SAME_STUDY_GOAL gives "referred_with_same_study_goal".
 */
package jp.dalsarex.android.app.entity;

public enum StudyGoalInviteType {
    REQUESTED_WITH_SAME_STUDY_GOAL("requested_with_same_study_goal"),
    REFERRED_WITH_SAME_STUDY_GOAL("referred_with_same_study_goal");

    private final String value;

    StudyGoalInviteType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
