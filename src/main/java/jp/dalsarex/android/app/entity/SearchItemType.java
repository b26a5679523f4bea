/*
 * Two kinds of search item, with no data attached to either.
 */
package jp.dalsarex.android.app.entity;

public enum SearchItemType {
    CATCH_COPY, DEPARTMENT
}
