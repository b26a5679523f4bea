/*
 * Two plain image sources, GALLERY and CAMERA, with no attached data.
 */
package jp.dalsarex.android.app.enums;

public enum ImageRepositoryType {
  GALLERY, CAMERA
}
