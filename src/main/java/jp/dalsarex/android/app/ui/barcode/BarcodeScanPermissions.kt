/*
 * Requests the camera permission for BarcodeScanActivity and routes the outcome to scanning, a
 * settings dialog, or a rationale dialog that closes the scanner.
 */
package jp.dalsarex.android.app.ui.barcode

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

/**
 * Request code 0 must match the one used in requestCameraPermission; any other code is ignored.
 */
fun BarcodeScanActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // request code of the camera permission request
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScanning()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                showSettingsDialog()
            } else {
                showPermissionRationale()
            }
        }
    }
}

fun BarcodeScanActivity.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *CAMERA_PERMISSIONS)) {
        startScanning()
    } else {
        ActivityCompat.requestPermissions(
            this,
            CAMERA_PERMISSIONS,
            0
        )
    }
}
