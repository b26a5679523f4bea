/*
 * Four plan states: registered, owned, item list and none.
 */
package jp.dalsarex.android.app.ui.premium.plan;

public enum PlanState {
  REGISTERED,
  OWNED,
  ITEM_LIST,
  NONE,
}
