package jp.dalsarex.android.app.ui.barcode;

/**
 * View ids of the barcode scan and user QR code layouts that the binding classes look up.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int APP_BAR = R.id.app_bar;
    public static final int IMAGE_VIEW = R.id.image_view;
    public static final int SPEED_DIAL = R.id.speed_dial;
    public static final int TOOLBAR = R.id.toolbar;
    public static final int PREVIEW_VIEW = R.id.preview_view;
    public static final int FAB = R.id.fab;
}
