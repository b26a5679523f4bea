/*
 * Names numeric API error codes; code() returns the number, with NONE holding 0.
 */
package jp.dalsarex.android.app.enums;

public enum ErrorResponseErrorCode {
  INCLUDE_NG_WORD(13),
  EXCEED_BOOKSHELF_ENTRY_MAXIMUM(102),
  NONE(0);

  private final int errorCode;

  private ErrorResponseErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public int code() {
    return errorCode;
  }
}
