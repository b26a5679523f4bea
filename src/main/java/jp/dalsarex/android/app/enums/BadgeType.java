/*
 * Maps the JSON badge values "official" and "none" to constants through Gson.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum BadgeType {
  @SerializedName("official") OFFICIAL,
  @SerializedName("none") NONE
}
