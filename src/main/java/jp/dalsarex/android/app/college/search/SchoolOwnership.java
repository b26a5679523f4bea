/*
 * Lists the kinds of body that found a school, each constant tied to a fixed integer code from 1
 * to 4 that getCode returns.
 */
package jp.dalsarex.android.app.college.search;

/**
 * 学校種別(設立母体)
 */
public enum SchoolOwnership {

    NATIONAL(1),
    PUBLIC(2),
    PROPRIETARY(3),
    ETC(4)
    ;

    private final int code;

    SchoolOwnership(final int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
