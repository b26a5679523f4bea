/*
 * Layout constants: BARCODE_SCAN_LAYOUT is inflated by ActivityBarcodeScanBinding, and
 * BARCODE_SCAN_BINDING_ID is the key in the barcode DataBinderMapperImpl.
 */
package jp.dalsarex.android.app.ui.barcode;

public final class LayoutResIds {
    public static final int BARCODE_SCAN_BINDING_ID = 2131492894;

    public static final int BARCODE_SCAN_LAYOUT = 2131493009;

}
