/*
 * Request body for shelving a learning material: its code and title, a bookshelf status, a unit
 * and a category name.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.enums.BookshelfStatus;

public class BookshelfEntriesShelfRequest {
  @SerializedName("material_code")
  public String materialCode;

  public BookshelfStatus status;

  @SerializedName("material_title")
  public String materialTitle;

  public String unit;

  @SerializedName("category_name")
  public String categoryName;
}
