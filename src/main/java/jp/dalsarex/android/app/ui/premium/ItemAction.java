/*
 * Lists three item actions; the constants carry no fields or behavior.
 */
package jp.dalsarex.android.app.ui.premium;

public enum ItemAction {
  EVENT_COUNT_DOWN,
  FAVORITE,
  MUTE,
}
