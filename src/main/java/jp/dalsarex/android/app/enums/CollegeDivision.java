/*
 * Maps two-digit API division codes to constants with Japanese display labels; the codes jump from
 * "03" to "11".
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum CollegeDivision {
  @SerializedName("01") COLLEGE("大学", "01"),
  @SerializedName("02") JUNIOR_COLLEGE("短期大学", "02"),
  @SerializedName("03") OVERSEAS_EDUCATION("留学", "03"),
  @SerializedName("11") CAREER_COLLEGE("専門学校", "11"),
  @SerializedName("12") ETC_COLLEGE("各種学校", "12"),
  @SerializedName("13") SCHOOL("スクール", "13");

  private String label;
  private String apiString;

  private CollegeDivision(String label, String apiString) {
    this.label = label;
    this.apiString = apiString;
  }

  public String label() {
    return this.label;
  }

  /**
   * Yields the code with its leading zero, e.g. COLLEGE gives "01", the same text Gson reads for
   * it.
   */
  @Override
  public String toString() {
    return this.apiString;
  }
}
