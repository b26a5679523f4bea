/*
 * Two int IDs: ALL is matched in BarcodeScanBindingImpl.onChangeViewModelText, and VIEW_MODEL in
 * its setVariable.
 */
package jp.dalsarex.android.app.ui.barcode;

public class BindingIds {
    public static final int ALL = 0;

    public static final int VIEW_MODEL = 87;
}
