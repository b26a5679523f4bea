/*
 * Contract for an entry in a GroupedItemGroup: each item supplies a label and a key.
 */
package jp.dalsarex.android.app.models;

public interface GroupedItemItem {

    String label();
    String key();

}
