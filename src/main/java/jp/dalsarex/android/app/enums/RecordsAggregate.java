/*
 * Aggregation modes whose toString() returns lowercase text; for example, CATEGORY_IF_PREMIUM
 * gives "category_if_premium".
 */
package jp.dalsarex.android.app.enums;

public enum RecordsAggregate {
    MATERIAL("material"),
    CATEGORY("category"),
    UNIT("unit"),
    ALL("all"),
    CATEGORY_IF_PREMIUM("category_if_premium");

    private final String text;

    RecordsAggregate(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
