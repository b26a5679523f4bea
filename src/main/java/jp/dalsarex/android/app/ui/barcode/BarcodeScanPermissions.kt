package jp.dalsarex.android.app.ui.barcode

import android.Manifest
import androidx.core.app.ActivityCompat
import k.a.b_2

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

/**
 * Request codes other than 0 are ignored.
 */
fun BarcodeScanActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // request code of the camera permission request
        0 -> {
            if (b_2.e(*grantResults)) {
                startScanning()
            } else if (!b_2.d(this, *CAMERA_PERMISSIONS)) {
                showSettingsDialog()
            } else {
                showPermissionRationale()
            }
        }
    }
}

fun BarcodeScanActivity.requestCameraPermission() {
    if (b_2.b(this, *CAMERA_PERMISSIONS)) {
        startScanning()
    } else {
        // Request code 0 must match the case in handlePermissionResult. Change both together.
        ActivityCompat.requestPermissions(
            this,
            CAMERA_PERMISSIONS,
            0
        )
    }
}
