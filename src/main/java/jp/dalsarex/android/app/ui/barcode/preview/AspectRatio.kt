/*
 * Picks the CameraX preview ratio nearest the display's real size, whatever the orientation. For
 * 1080×2340, the ratio is 2.17: 0.83 away from 4:3 and 0.39 from 16:9, so 16:9 wins. Ties go to
 * 4:3.
 */
package jp.dalsarex.android.app.ui.barcode.preview

import android.util.DisplayMetrics
import androidx.camera.core.AspectRatio
import androidx.camera.view.PreviewView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun PreviewView.getAspectRatio(): Int {
    val metrics = DisplayMetrics()
    display.getRealMetrics(metrics)
    val width = metrics.widthPixels
    val height = metrics.heightPixels
    val aspectRatio = max(width, height).toDouble() / min(width, height)
    return if (abs(aspectRatio - 4.0 / 3.0) <= abs(aspectRatio - 16.0 / 9.0)) {
        AspectRatio.RATIO_4_3
    } else {
        AspectRatio.RATIO_16_9
    }
}
