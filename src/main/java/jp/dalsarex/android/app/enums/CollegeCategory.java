/*
 * Maps the API's numeric category codes "1" to "4" to constants, each carrying a Japanese display
 * label.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum CollegeCategory {
  @SerializedName("1") NATIONAL("国立","1"),
  @SerializedName("2") PUBLIC("公立","2"),
  @SerializedName("3") PROPRIETARY("私立","3"),
  @SerializedName("4") ETC("その他","4");

  private String label;
  private String apiString;

  private CollegeCategory(String label, String apiString) {
    this.label = label;
    this.apiString = apiString;
  }

  public String label() {
    return this.label;
  }

  /**
   * Returns the API code, not the constant name, so NATIONAL prints as "1".
   */
  @Override
  public String toString() {
    return this.apiString;
  }
}
