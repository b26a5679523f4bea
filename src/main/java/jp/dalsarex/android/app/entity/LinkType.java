/*
 * Three link kinds, each mapped by getValue to a snake_case string, for example "study_goal" for
 * STUDY_GOAL.
 */
package jp.dalsarex.android.app.entity;

public enum LinkType {
    AMAZON_BOOKS("amazon_books"),
    STUDY_GOAL("study_goal"),
    EXTERNAL_APP("external_app");

    private final String value;

    LinkType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
