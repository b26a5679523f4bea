/*
 * Bookshelf listing response: one object that groups learning materials by status into
 * in-progress, open and closed lists, alongside the bookshelf's categories.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;

public class BookshelfEntriesIndexResponse {
  /**
   * Despite the plural name, this is a single object holding three lists.
   */
  @SerializedName("bookshelf_entries")
  public BookshelfEntry bookshelfEntries;
  public List<BookshelfCategory> categories;

  public class BookshelfEntry {
    @SerializedName("in_progress")
    public List<BookshelfLearningMaterial> inProgress;
    public List<BookshelfLearningMaterial> open;
    public List<BookshelfLearningMaterial> closed;
  }
}
