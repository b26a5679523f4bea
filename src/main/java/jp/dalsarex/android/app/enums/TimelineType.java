/*
 * Seven plain constants naming timeline scopes, with no data or behaviour attached.
 */
package jp.dalsarex.android.app.enums;

public enum TimelineType {
    ALL,
    USER,
    FRIENDS,
    STUDY_GOAL,
    LEARNING_MATERIAL,
    COMMUNITY,
    TAG
}
