/*
 * Two plain report kinds, COLLEGE and OTHER, with no data attached.
 */
package jp.dalsarex.android.app.enums;

public enum PassReportType {
  COLLEGE, OTHER
}
