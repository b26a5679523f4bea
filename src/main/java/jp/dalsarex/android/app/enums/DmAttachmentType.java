/*
 * Maps the API attachment kinds "image", "banner" and "none" to constants; each also stores the
 * same text.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum DmAttachmentType {
  @SerializedName("image") IMAGE("image"),
  @SerializedName("banner") BANNER("banner"),
  @SerializedName("none") NONE("none");

  private final String text;

  DmAttachmentType(String text) {
    this.text = text;
  }
}
