/*
 * Maps each scope constant to the lowercase string returned by getValue: ONLY_THIS gives "this"
 * and FOLLOWING gives "following".
 */
package jp.dalsarex.android.app.entity.network.forschool.request;

public enum ForSchoolRequestScope {
    ONLY_THIS("this"),
    FOLLOWING("following");

    private final String value;

    ForSchoolRequestScope(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
