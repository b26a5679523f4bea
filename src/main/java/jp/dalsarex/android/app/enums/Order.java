/*
 * Sort orders whose toString gives the API text, such as "recent_reviewed" for RECENT_REVIEWED.
 */
package jp.dalsarex.android.app.enums;

public enum Order {
  POPULARITY("popularity"), RECENT_REVIEWED("recent_reviewed");

  private final String text;

  private Order(String text) {
    this.text = text;
  }
  @Override
  public String toString() {
    return text;
  }
}
