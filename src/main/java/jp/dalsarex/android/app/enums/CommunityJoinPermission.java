/*
 * Maps the API join policy strings "anyone", "request" and "nothing" to constants.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum CommunityJoinPermission {
  @SerializedName("anyone") ANYONE,
  @SerializedName("request") REQUEST,
  @SerializedName("nothing") NOTHING
}
