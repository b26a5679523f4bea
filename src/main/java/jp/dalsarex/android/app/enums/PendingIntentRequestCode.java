/*
 * Base request codes for Android PendingIntents, spaced 1000 apart starting at
 * GCM_INTENT_SERVICE's 0.
 */
package jp.dalsarex.android.app.enums;

public enum PendingIntentRequestCode {
  GCM_INTENT_SERVICE(0),
  STOPWATCH_SERVICE(1000),
  LOCAL_PUSH_SERVICE(2000),
  LOCAL_PUSH(3000);

  private final int code;

  private PendingIntentRequestCode(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
