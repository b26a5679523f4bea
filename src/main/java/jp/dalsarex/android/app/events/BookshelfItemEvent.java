/*
 * Pairs a BookshelfItem with an EventType that says whether a category or a learning material was
 * picked. The constructor sets both fields, and setters can replace them later.
 */
package jp.dalsarex.android.app.events;

import jp.dalsarex.android.app.models.BookshelfItem;

public class BookshelfItemEvent {
    private EventType type;
    private BookshelfItem item;

    public BookshelfItemEvent(EventType type, BookshelfItem item) {
        this.type = type;
        this.item = item;
    }

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public BookshelfItem getItem() {
        return item;
    }

    public void setItem(BookshelfItem item) {
        this.item = item;
    }

    public enum EventType {
        SELECT_CATEGORY,
        SELECT_LEARNING_MATERIAL
    }
}
