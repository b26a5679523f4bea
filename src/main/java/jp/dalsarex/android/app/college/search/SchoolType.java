/*
 * Lists kinds of school, each with a fixed integer code that getCode returns; the codes are not
 * contiguous and jump from 3 to 11.
 */
package jp.dalsarex.android.app.college.search;

/**
 * 学校種別
 */
public enum SchoolType {

    /** 大学 */
    COLLEGE(1),
    /** 短期大学 */
    JUNIOR_COLLEGE(2),
    /** 海外教育機関 */
    OVERSEAS_EDUCATION(3),
    /** 専修学校(専門課程) */
    CAREER_COLLEGE(11),
    /** 専修学校(その他課程) */
    ETC_COLLEGE(12),
    /** 高等学校 */
    SCHOOL(13),

    /**
     * UNKNOWN carries code 999, well apart from the 1–3 and 11–13 groups used by the other
     * constants.
     */
    UNKNOWN(999);

    private final int code;

    SchoolType(final int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
