/*
 * Eleven timeline scopes, four of them achievement variants, with no data attached.
 */
package jp.dalsarex.android.app.entity;

public enum TimelineScope {
    ALL,
    USER,
    FOLLOW,
    FAVORITE,
    STUDY_GOAL,
    LEARNING_MATERIAL,
    COLLEGE_DETAIL,
    ACHIEVEMENT_ALL,
    ACHIEVEMENT_USER,
    ACHIEVEMENT_FOLLOW,
    ACHIEVEMENT_STUDY_GOAL
}
