/*
 * Shows a QR code for the signed-in user's own page and lets the user scan someone else's code to
 * open their page. onCreate uses ZXing to encode a user-page URL built from the session's user
 * code, then copies the bit matrix into a bitmap pixel by pixel. The scan button starts the
 * scanner through BarcodeRouter with a fixed request code. onActivityResult accepts only a
 * successful result for that request code. It strips one of three known URL prefixes from the
 * scanned text and passes the rest to UserRouter, or shows an error dialog.
 */
package jp.dalsarex.android.app.ui.invite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.account.AccountSession
import jp.dalsarex.android.app.router.BarcodeRouter
import jp.dalsarex.android.app.router.UserRouter
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.ScreenMetrics
import jp.dalsarex.android.app.ui.invite.databinding.FriendInviteQrCodeBinding
import kotlin.math.roundToInt

class FriendInviteQrCodeActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var barcodeRouter: BarcodeRouter

    @Inject
    lateinit var userRouter: UserRouter

    private fun openBarcodeScanner() {
        barcodeRouter.startScanner(this, REQUEST_BARCODE_SCANNER)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a canceled scan, another request code or a missing
        // intent does nothing.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == REQUEST_BARCODE_SCANNER &&
            data != null
        ) {
            // A missing extra becomes an empty string, which matches no prefix and so leads to the
            // error dialog.
            val scannedData = data.getStringExtra("key_result_status_scanned_data") ?: ""
            val targetURL = "https://app-host.example/users/"
            val targetURLHTTP = "http://app-host.example/users/"
            val targetURLWww = "https://www.app-host.example/users/"

            if (scannedData.contains(targetURL) ||
                scannedData.contains(targetURLHTTP) ||
                scannedData.contains(targetURLWww)
            ) {
                // The first prefix found wins, in the same order as the check above. For example,
                // scanned text made of a known prefix followed by "abc" yields the user code
                // "abc".
                val userCode = when {
                    scannedData.contains(targetURL) -> {
                        scannedData.replace(targetURL, "")
                    }
                    scannedData.contains(targetURLHTTP) -> {
                        scannedData.replace(targetURLHTTP, "")
                    }
                    else -> {
                        scannedData.replace(targetURLWww, "")
                    }
                }
                userRouter.openUserPage(this, userCode)
            } else if (!this.isFinishing) {
                // Reached only while the activity is not finishing, so no dialog is opened on a
                // screen that is going away.
                DialogHelper.showMessageDialog(
                    this,
                    null,
                    getString(R.string.cmn_read_qr_code_error),
                    getString(android.R.string.ok),
                    null,
                    null,
                    null
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FriendInviteQrCodeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_friend_invite_qr_code)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_invite_qr_code)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.scanButton.setOnClickListener { openBarcodeScanner() }

        val userCode = AccountSession.userCode(this)
        // Generate QR Code
        try {
            // The side length in pixels is 300 density-independent units scaled by screen density,
            // so at density 2.0 the code is 600 by 600 pixels.
            val size = (300 * ScreenMetrics.displayMetrics(this).density).roundToInt()
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(
                "https://app-host.example/users/$userCode",
                BarcodeFormat.QR_CODE,
                size,
                size
            )
            // Row-major buffer: i advances across each row, so module (x, y) lands at index y *
            // size + x, which matches the stride of size passed to setPixels.
            val pixels = IntArray(size * size)
            var i = 0
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // Set modules get one packed ARGB color and clear modules another.
                    pixels[i] = if (bitMatrix.get(x, y)) {
                        -0x1000000
                    } else {
                        -0x1
                    }
                    i++
                }
            }
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            binding.qrCodeImage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Any encoding or bitmap failure is reported to Crashlytics and leaves the view
            // without a generated image, while the screen still opens with its scan button.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Ties the scanner result checked in onActivityResult to the launch in openBarcodeScanner.
         */
        private const val REQUEST_BARCODE_SCANNER = 1100
    }
}
