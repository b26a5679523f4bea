/*
 * Record intervals whose toString() gives the adjective form: DAY is "daily", WEEK "weekly" and
 * MONTH "monthly".
 */
package jp.dalsarex.android.app.enums;

public enum RecordsInterval {
    DAY("daily"),
    WEEK("weekly"),
    MONTH("monthly");

    private final String text;

    RecordsInterval(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
