/*
 * Names log kinds; toString returns each constant's stored text instead of its name.
 */
package jp.dalsarex.android.app.enums;

public enum LogType {
  TIME("time"), AMOUNT("amount"), COMMURATIVE_TIME("cummurative_time");

  private final String text;

  private LogType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
