/*
 * Three plain crop shapes, NONE included, with no data attached.
 */
package jp.dalsarex.android.app.enums;

public enum ImageCropType {
  SQUARE, CIRCLE, NONE
}
