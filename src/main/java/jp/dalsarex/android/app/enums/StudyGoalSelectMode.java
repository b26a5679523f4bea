/*
 * Four plain constants naming study goal selection modes, with no data or behaviour.
 */
package jp.dalsarex.android.app.enums;

public enum StudyGoalSelectMode {
    INTRODUCTION,
    SETTING,
    SEARCH_FRIEND,
    ACHIEVEMENT
}
