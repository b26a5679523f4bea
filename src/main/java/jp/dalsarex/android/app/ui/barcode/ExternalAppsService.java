package jp.dalsarex.android.app.ui.barcode;

/**
 * Ids of the speed-dial actions of the user QR code screen: pick a QR image from the gallery, or
 * scan one with the camera.
 */
public final class ExternalAppsService {
    private ExternalAppsService() {
    }

    public static final int PICK_IMAGE_ACTION_ID = R.id.action_pick_qr_image;
    public static final int SCAN_BARCODE_ACTION_ID = R.id.action_scan_qr_code;
}
