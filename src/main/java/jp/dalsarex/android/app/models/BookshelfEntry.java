/*
 * Flattened view of a Bookshelf response, plus the Rx calls that add a material to the shelf or
 * remove it. The constructor copies the materials into one list of BookshelfLearningMaterial in
 * the order in progress, open, closed, and it shares the category list. shelf and unshelf build
 * request objects and return the service's Observables without subscribing, so the caller's
 * subscription triggers the request.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesService;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesShelfRequest;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesUnshelfRequest;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesUnshelfResponse;

import rx.Observable;
import rx.functions.Func1;

public class BookshelfEntry implements Serializable {
    public List<BookshelfLearningMaterial> items;
    public List<BookshelfCategory> categories;

    /**
     * bookshelf.bookshelfEntries must be non-null, and null status lists are skipped. categories
     * is the same list object as in the response and may be null.
     */
    public BookshelfEntry(Bookshelf bookshelf) {
        this.items = new ArrayList<>();
        if (bookshelf.bookshelfEntries.inProgress != null) {
            for (Bookshelf.LearningMaterial bookshelfEntryItem : bookshelf.bookshelfEntries.inProgress) {
                this.items.add(new BookshelfLearningMaterial(bookshelfEntryItem));
            }
        }
        if (bookshelf.bookshelfEntries.open != null) {
            for (Bookshelf.LearningMaterial bookshelfEntryItem : bookshelf.bookshelfEntries.open) {
                this.items.add(new BookshelfLearningMaterial(bookshelfEntryItem));
            }
        }
        if (bookshelf.bookshelfEntries.closed != null) {
            for (Bookshelf.LearningMaterial bookshelfEntryItem : bookshelf.bookshelfEntries.closed) {
                this.items.add(new BookshelfLearningMaterial(bookshelfEntryItem));
            }
        }
        this.categories = bookshelf.categories;
    }

    /**
     * Looked up again on every call instead of being kept in a field.
     */
    private static BookshelfEntriesService getBookshelfEntriesService() {
        return NetworkManager.instance().service(BookshelfEntriesService.class);
    }

    public static Observable<BookshelfLearningMaterial> shelf(String materialCode, String materialTitle, String unit, BookshelfStatus status, String categoryName) {
        BookshelfEntriesShelfRequest request = new BookshelfEntriesShelfRequest();
        request.materialCode = materialCode;
        request.materialTitle = materialTitle;
        request.unit = unit;
        request.status = status;
        request.categoryName = categoryName;
        return getBookshelfEntriesService().observableShelf(request);
    }

    public static Observable<String> unshelf(String materialCode) {
        BookshelfEntriesUnshelfRequest request = new BookshelfEntriesUnshelfRequest();
        request.materialCode = materialCode;
        // Maps the response down to the material code that the server reports, so subscribers
        // receive only that string.
        return getBookshelfEntriesService().observableUnshelf(request).map(new Func1<BookshelfEntriesUnshelfResponse, String>() {
            @Override
            public String call(BookshelfEntriesUnshelfResponse bookshelfEntriesUnshelfResponse) {
                return bookshelfEntriesUnshelfResponse.materialCode;
            }
        });
    }
}
