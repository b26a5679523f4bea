package jp.dalsarex.android.app.ui.report;

/**
 * String resources of the report module under the names its screens use.
 */
public final class ReportStringIds {
    public static final int noLabel = R.string.no_label;
}
