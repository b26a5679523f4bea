/*
 * Ties each bookshelf status to a display string, a color resource and a border drawable. It
 * converts both ways with the API text: Gson reads a status through the serialized names, and the
 * static toString writes the same strings back.
 */
package jp.dalsarex.android.app.enums;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;

public enum BookshelfStatus {

  @SerializedName("in_progress") IN_PROGRESS(
      R.string.bookshelf_status_in_progress,
      R.color.color_bookshelf_status_in_progress,
      R.drawable.bg_bookshelf_status_border_in_progress),
  @SerializedName("closed") CLOSED(
      R.string.bookshelf_status_closed,
      R.color.color_bookshelf_status_closed,
      R.drawable.bg_bookshelf_status_border_closed),
  @SerializedName("open") OPEN(
      R.string.bookshelf_status_open,
      R.color.color_bookshelf_status_open,
      R.drawable.bg_bookshelf_status_border_open);

  /**
   * String resource ID resolved by toLocalizedString; color holds a color resource ID, not an ARGB
   * value.
   */
  private int resourceId;
  private int color;
  private int backgroundBorderId;

  private BookshelfStatus(int resourceId, int color, int backgroundBorderId) {
    this.resourceId = resourceId;
    this.color = color;
    this.backgroundBorderId = backgroundBorderId;
  }

  public String toLocalizedString(Resources res) {
    return res.getString(resourceId);
  }

  public int getColor() {
    return this.color;
  }

  public int getBackgroundBorderId() {
    return this.backgroundBorderId;
  }

  /**
   * Labels come out in declaration order, IN_PROGRESS, CLOSED, OPEN, so index 1 of the list
   * corresponds to values()[1], CLOSED.
   */
  public static List<String> getBookshelfStatusStringList(Resources res) {
    List<String> strings = new ArrayList<>();
    for (BookshelfStatus status : BookshelfStatus.values()) {
      strings.add(status.toLocalizedString(res));
    }
    return strings;
  }

  /**
   * Returns null for a null status; otherwise the same text as the serialized name, e.g. CLOSED
   * gives "closed".
   */
  public static String toString(BookshelfStatus status) {
    String s = null;
    if (status != null) {
      switch (status) {
        case IN_PROGRESS: s = "in_progress";
          break;
        case CLOSED: s = "closed";
          break;
        case OPEN: s = "open";
          break;
      }
    }
    return s;
  }
}
