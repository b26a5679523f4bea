/*
 * Holds a maximum image size per use: 300.0 for ICON, 2048.0 for both attachments.
 */
package jp.dalsarex.android.app.enums;

public enum MaxImageSize {
  ICON(300.00),
  ATTACH_TO_COMMENT(2048.00),
  ATTACH_TO_STUDY_RECORD(2048.00),
  ;

  private final double size;

  private MaxImageSize(double size) {
    this.size = size;
  }

  public double getSize() {
    return size;
  }
}
