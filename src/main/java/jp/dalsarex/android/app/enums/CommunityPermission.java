/*
 * Maps the API permission strings "anyone", "member" and "owner" to constants through Gson.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum CommunityPermission {
  @SerializedName("anyone") ANYONE,
  @SerializedName("member") MEMBER,
  @SerializedName("owner") OWNER
}
