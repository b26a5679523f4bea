/*
 * Four plain bookshelf item kinds, with no attached data or serialized names.
 */
package jp.dalsarex.android.app.enums;

public enum BookshelfItemType {
  STATUS, CATEGORY, LEARNING_MATERIAL, ADD_BUTTON
}
