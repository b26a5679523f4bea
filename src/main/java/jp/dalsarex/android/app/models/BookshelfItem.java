/*
 * Common type for bookshelf list entries; getType tells categories apart from materials.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.enums.BookshelfItemType;

public interface BookshelfItem {
    BookshelfItemType getType();
}
