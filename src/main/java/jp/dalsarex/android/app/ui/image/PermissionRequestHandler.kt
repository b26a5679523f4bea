/*
 * Implements PermissionRequest for ImageChoiceActivity. proceed asks the system for the
 * dispatcher's required permissions, and cancel shows the camera permission snackbar. The activity
 * is held weakly, so both calls do nothing once it has been collected.
 */
package jp.dalsarex.android.app.ui.image

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

/** パーミッション要求ハンドラ */
internal class PermissionRequestHandler(target: ImageChoiceActivity) :
    permissions.dispatcher.PermissionRequest {

    private val activityRef: WeakReference<ImageChoiceActivity> =
        WeakReference<ImageChoiceActivity>(target)

    override fun proceed() {
        val activity = activityRef.get() ?: return
        // Uses request code 0, and the system's answer returns through the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            activity,
            ImageChoiceActivityPermissionsDispatcher.getRequiredPermissions(),
            0
        )
    }

    override fun cancel() {
        val activity = activityRef.get() ?: return
        activity.showCameraPermissionSnackbar()
    }
}
