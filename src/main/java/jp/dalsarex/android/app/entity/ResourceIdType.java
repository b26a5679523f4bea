/*
 * Resource id kinds, each mapped to a key string: three share "id" and only COLLEGE_DOC_ID uses
 * "collegeId", so a value does not identify a single constant.
 */
package jp.dalsarex.android.app.entity;

public enum ResourceIdType {
    ARTICLE_ID("id"),
    COLLEGE_ID("id"),
    COLLEGE_DOC_ID("collegeId"),
    QUIZ_PUBLIC_ID("id");

    private final String value;

    ResourceIdType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
