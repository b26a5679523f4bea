package jp.dalsarex.android.app.ui.report;

/**
 * String resources of the report module under the names its bindings use.
 */
public final class ReportBindingStringIds {
    public static final int noMaterialTitle = R.string.no_material_title;
}
