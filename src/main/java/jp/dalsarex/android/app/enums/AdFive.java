/*
 * Holds the AdFive slot ID for each ad placement and the app ID, each returned as a fixed string.
 */
package jp.dalsarex.android.app.enums;

public enum AdFive {

  IN_FEED("YOUR_ADFIVE_IN_FEED_SLOT_ID"),
  INTERSTITIAL("YOUR_ADFIVE_INTERSTITIAL_SLOT_ID");

  private final String slotId;

  AdFive(final String slotId) {
    this.slotId = slotId;
  }

  public String slotId() {
    return slotId;
  }

  public static String appId() {
    return "YOUR_ADFIVE_APP_ID";
  }
}
