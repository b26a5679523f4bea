/*
 * An empty marker interface shared by categories and their items.
 */
package jp.dalsarex.android.app.models;

public interface SelectableListElement {
}
