/**
 * Automatically generated file. DO NOT MODIFY
 */
package jp.dalsarex.android.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "jp.dalsarex.android.app";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 70010040;
  public static final String VERSION_NAME = "7.1.4";
}
