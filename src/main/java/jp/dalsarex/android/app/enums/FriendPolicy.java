/*
 * Maps the API friend policy strings to constants, each with a localized label and its API text in
 * the public apiString field.
 */
package jp.dalsarex.android.app.enums;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.R;

public enum FriendPolicy {

  @SerializedName("everybody") EVERYBODY(R.string.friend_policy_everybody, "everybody"),
  @SerializedName("common_interest") COMMON_INTEREST(R.string.friend_policy_common_interest, "common_interest"),
  @SerializedName("fellow") FELLOW(R.string.friend_policy_fellow, "fellow"),
  @SerializedName("aquainted") AQUAINTED(R.string.friend_policy_aquainted, "aquainted"),
  @SerializedName("not_accepted") NOT_ACCEPTED(R.string.friend_policy_not_accepted, "not_accepted"),
  @SerializedName("other") OTHER(R.string.friend_policy_other, "other");

  private int resourceId;
  public String apiString;

  private FriendPolicy(int resourceId, String apiString) {
    this.resourceId = resourceId;
    this.apiString = apiString;
  }

  public String toLocalizedString(Resources res) {
    return res.getString(this.resourceId);
  }

  /**
   * Collects labels in declaration order, then drops the last one; that removes OTHER only because
   * it is declared last, so adding a constant after it would remove the wrong label.
   */
  public static ArrayList<String> getFriendPolicyStringArrayList(Resources res) {
    List<FriendPolicy> friendPolicies = new ArrayList<>(Arrays.asList(FriendPolicy.values()));

    ArrayList<String> strings = new ArrayList<>();
    for (FriendPolicy friendPolicy : friendPolicies) {
      strings.add(friendPolicy.toLocalizedString(res));
    }
    // OTHER is not offered as a choice
    strings.remove(strings.size() - 1);
    // Five labels remain, EVERYBODY through NOT_ACCEPTED, with index i matching values()[i].
    return strings;
  }
}
