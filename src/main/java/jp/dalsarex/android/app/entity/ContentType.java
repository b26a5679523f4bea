/*
 * Four content kinds, each holding the lowercase string getValue returns; for example, UNIT gives
 * "unit".
 */
package jp.dalsarex.android.app.entity;

public enum ContentType {
    MATERIAL("material"),
    CATEGORY("category"),
    UNIT("unit"),
    ALL("all");

    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
