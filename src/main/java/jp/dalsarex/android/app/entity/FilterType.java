/*
 * Four filter kinds, with NONE as the explicit no-filter choice; no data attached.
 */
package jp.dalsarex.android.app.entity;

public enum FilterType {
    CATEGORY,
    PREFECTURE,
    DEPARTMENT,
    NONE
}
