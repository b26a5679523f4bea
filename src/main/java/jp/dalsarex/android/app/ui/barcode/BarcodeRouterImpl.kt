/*
 * Launches the barcode scanner for a result and reads the scanned text back, giving an empty
 * string when the intent or its extra is missing.
 */
package jp.dalsarex.android.app.ui.barcode

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.dalsarex.android.app.navigation.LauncherNavigator

class BarcodeRouterImpl : LauncherNavigator {
    override fun openForResult(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(BarcodeScanActivity.Starter.createIntent(context))
    }

    /**
     * The extra key must match the one BarcodeScanActivity writes.
     */
    override fun parseResult(data: Intent?) =
        data?.getStringExtra("key_result_status_scanned_data") ?: ""
}
