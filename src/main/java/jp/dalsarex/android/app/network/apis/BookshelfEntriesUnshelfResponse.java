/*
 * Response holding a material code for an unshelve request.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class BookshelfEntriesUnshelfResponse {
  @SerializedName("material_code")
  public String materialCode;
}
