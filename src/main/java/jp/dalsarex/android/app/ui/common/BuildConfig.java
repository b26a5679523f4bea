/**
 * Automatically generated file. DO NOT MODIFY
 */
package jp.dalsarex.android.app.ui.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "jp.dalsarex.android.app.ui.common";
  public static final String BUILD_TYPE = "debug";
}
