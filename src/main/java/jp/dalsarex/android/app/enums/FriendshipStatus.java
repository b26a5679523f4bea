/*
 * Maps API relationship states, from mutual blocking to no relation, to constants.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum FriendshipStatus {
  @SerializedName("block_each_other") BLOCK_EACH_OTHER("block_each_other"),
  @SerializedName("blocking") BLOCKING("blocking"),
  @SerializedName("blocked") BLOCKED("blocked"),
  @SerializedName("friend") FRIEND("friend"),
  @SerializedName("requesting") REQUESTING("requesting"),
  @SerializedName("requested") REQUESTED("requested"),
  @SerializedName("no_relation") NO_RELATION("no_relation"),
  @SerializedName("yourself") YOURSELF("yourself");

  private final String text;

  private FriendshipStatus(String text) {
    this.text = text;
  }

  /**
   * Returns the API text, identical to each serialized name, so BLOCKING prints as "blocking"
   * rather than its constant name.
   */
  @Override
  public String toString() {
    return text;
  }
}
