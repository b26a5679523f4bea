/*
 * Gates opening the camera in ImageChoiceActivity behind a runtime check of two permissions:
 * writing external storage and camera. If both are already held, checkAndRequestPermissions opens
 * the camera at once. If the system asks for a rationale, it shows a dialog; otherwise it requests
 * both permissions with code 0. onRequestPermissionsResult then opens the camera when every grant
 * succeeded, or shows one of two snackbars.
 */
package jp.dalsarex.android.app.ui.image

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

object ImageChoiceActivityPermissionsDispatcher {

private val requiredPermissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA
)

/**
 * This returns the shared array itself, not a copy, so writing into it changes what later checks
 * and requests use.
 */
fun getRequiredPermissions() = requiredPermissions

fun onRequestPermissionsResult(
    activity: ImageChoiceActivity,
    requestCode: Int,
    grantResults: IntArray
) {
    val context = activity

    // Only request code 0 is handled. Results for any other code are ignored.
    when (requestCode) {
        // verifyPermissions counts the request as granted only when every entry in grantResults is
        // granted; one denial is enough to take the else branch.
        0 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            activity.openCamera()
        } else {
            // After a denial, a false rationale result usually means the user chose not to be
            // asked again, and this path shows the storage snackbar. A true result shows the
            // camera snackbar.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(context, *requiredPermissions)) {
                activity.showStoragePermissionSnackbar()
            } else {
                activity.showCameraPermissionSnackbar()
            }
        }
    }
}

fun checkAndRequestPermissions(activity: ImageChoiceActivity) {
    val context = activity

    if (PermissionUtils.hasSelfPermissions(context, *requiredPermissions)) {
        activity.openCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(context, *requiredPermissions)) {
        // On this path no permission request is made here. The dialog receives a
        // PermissionRequestHandler built from the activity.
        activity.showRationaleDialog(PermissionRequestHandler(activity))
    } else {
        // Request code 0 must match the branch in onRequestPermissionsResult, or the result is
        // never acted on.
        ActivityCompat.requestPermissions(context, requiredPermissions, 0)
    }
}
}
