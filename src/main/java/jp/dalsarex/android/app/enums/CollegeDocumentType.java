/*
 * Maps API document codes "1" to "3" to constants with Japanese labels; BOTH is a separate code,
 * not a combination.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum CollegeDocumentType {
  @SerializedName("1") PAMPHLET("資料"),
  @SerializedName("2") APPLICATION("願書"),
  @SerializedName("3") BOTH("資料・願書");

  private String label;

  private CollegeDocumentType(String label) {
    this.label = label;
  }

  public String label() {
    return this.label;
  }
}
