/*
 * Two share events for a study challenge: its start and its success.
 */
package jp.dalsarex.android.app.enums;

public enum TimelineShareType {
    STUDY_CHALLENGE_START,
    STUDY_CHALLENGE_SUCCESS
}
