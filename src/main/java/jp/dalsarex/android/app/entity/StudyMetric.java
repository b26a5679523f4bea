/*
 * Two study metrics: DURATION's value is "time" rather than its name, while AMOUNT gives "amount".
 */
package jp.dalsarex.android.app.entity;

public enum StudyMetric {
    DURATION("time"),
    AMOUNT("amount");

    private final String value;

    StudyMetric(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
