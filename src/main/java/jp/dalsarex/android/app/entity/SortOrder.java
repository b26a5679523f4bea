/*
 * Two sort orders, for which getValue gives "popularity" or "last_update".
 */
package jp.dalsarex.android.app.entity;

public enum SortOrder {
    POPULARITY("popularity"),
    LAST_UPDATE("last_update");

    private final String value;

    SortOrder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
