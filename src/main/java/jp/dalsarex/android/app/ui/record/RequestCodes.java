/*
 * Holds four int request-code constants, each named after its own value.
 */
package jp.dalsarex.android.app.ui.record;

public class RequestCodes {
  public static final int REQUEST_CODE_ZERO = 0;

  public static final int REQUEST_CODE_TEN = 10;

  public static final int REQUEST_CODE_SEVENTY_NINE = 79;

  public static final int REQUEST_CODE_EIGHTY_SEVEN = 87;
}
