/*
 * Defines fifteen constants with no fields or methods; their declaration order fixes each
 * ordinal() value, so inserting or reordering entries changes ordinals and compareTo results.
 */
package jp.dalsarex.android.app.presentation.navigation;

public enum HomeDestination {
    PROFILE,
    MESSAGE,
    FRIEND_SEARCH,
    USER_QR,
    STUDY_GOAL,
    FOLLOW_LIST,
    FOLLOWER_LIST,
    REMINDER,
    STUDY_ACHIEVEMENT,
    MATERIAL_SEARCH,
    COLLEGE_SEARCH,
    COLLEGE_DOCUMENT,
    SETTINGS,
    HELP,
    PREMIUM
}
