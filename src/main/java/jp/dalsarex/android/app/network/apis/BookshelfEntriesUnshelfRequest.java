/*
 * Request body naming the material code to unshelve.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class BookshelfEntriesUnshelfRequest {
  @SerializedName("material_code")
  public String materialCode;
}
