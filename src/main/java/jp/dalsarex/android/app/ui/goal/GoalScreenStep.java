/*
 * Declares four steps whose ordinals follow this declaration order, from 0 to 3.
 */
package jp.dalsarex.android.app.ui.goal;

public enum GoalScreenStep {
    INTRODUCTION,
    SETTING,
    SEARCH_FRIEND,
    ACHIEVEMENT
}
