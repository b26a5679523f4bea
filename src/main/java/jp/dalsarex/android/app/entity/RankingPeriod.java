/*
 * Three ranking periods, each returned by getValue as a lowercase word; for example, WEEKLY gives
 * "weekly".
 */
package jp.dalsarex.android.app.entity;

public enum RankingPeriod {
    MONTHLY("monthly"),
    WEEKLY("weekly"),
    DAILY("daily");

    private final String value;

    RankingPeriod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
