/*
 * Shows the current user's profile link as a QR code and lets the user read someone else's code,
 * either by launching the camera scanner or by picking an image from the gallery. Both paths end
 * in handleScanResult, which strips a known profile URL prefix and opens that user's page, or else
 * shows a caution dialog. The scanner's result comes back through launcher. Gallery picks are
 * handed to EasyImage from onActivityResult, which then calls defaultCallback to decode the chosen
 * file.
 */
package jp.dalsarex.android.app.ui.barcode

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.snackbar.Snackbar
import com.leinardi.android.speeddial.SpeedDialActionItem
import dagger.android.support.DaggerAppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.LauncherNavigator
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.barcode.databinding.ActivityBarcodeScanBinding
import jp.dalsarex.android.app.ui.barcode.scanner.BarcodeScanner
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class UserQrCodeActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var barcodeRouter: LauncherNavigator

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    @Inject
    lateinit var repository: PreferencesRepository

    @Inject
    lateinit var easyImage: EasyImage

    private lateinit var defaultCallback: DefaultCallback
    /**
     * Created as a property, so the callback is registered during construction, before onCreate
     * runs; results that are not OK or carry no data are dropped.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerActivityResultCallback { result ->
            val data = result.data
            if (result.isResultOk() && data != null) {
                val scannedValue: String = barcodeRouter.parseResult(data)
                handleScanResult(scannedValue)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBarcodeScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(StringResIds.BARCODE_CONFIRM)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Only the first picked file is scanned, and nothing happens if there is none; a decoding
        // failure shows a hint snackbar instead.
        defaultCallback = object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                val imageFileUri: Uri = imageFiles.firstOrNull()?.file?.let { Uri.fromFile(it) } ?: return
                BarcodeScanner.scanFile(this@UserQrCodeActivity, imageFileUri,
                    { scannedValue -> handleScanResult(scannedValue) },
                    { Snackbar.make(binding.root, StringResIds.BARCODE_HINT, Snackbar.LENGTH_LONG).show() }
                )
            }
        }

        // 読み込むQRコードを生成
        val bitmap = createQrBitmap(repository.getUsername())
        binding.imageView.setImageBitmap(bitmap)

        // These action IDs must match the ones checked in the listener below.
        val picturePick = SpeedDialActionItem.Builder(ExternalAppsService.PICK_IMAGE_ACTION_ID, ViewResIds.PRIMARY_VIEW_ID).create()
        val readerPick = SpeedDialActionItem.Builder(ExternalAppsService.SCAN_BARCODE_ACTION_ID, ViewResIds.SECONDARY_VIEW_ID).create()
        binding.speedDial.addAllActionItems(listOf(picturePick, readerPick))
        // Returns true for the two handled actions and false for any other ID.
        binding.speedDial.setOnActionSelectedListener {
            when (it.id) {
                ExternalAppsService.PICK_IMAGE_ACTION_ID -> {
                    // Without a gallery app the open call throws, and the user gets a snackbar
                    // instead of a crash.
                    try {
                        easyImage.openGallery(this)
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        Snackbar.make(binding.root, StringResIds.BARCODE_TITLE, Snackbar.LENGTH_LONG).show()
                    }
                    true
                }
                ExternalAppsService.SCAN_BARCODE_ACTION_ID -> {
                    barcodeRouter.openForResult(this, launcher)
                    true
                }
                else -> false
            }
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

    /**
     * A non-empty scanned value is left alone here; only OK results with no scanned-data extra go
     * to EasyImage, which invokes defaultCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { intent ->
            if (resultCode == Activity.RESULT_OK) {
                val scannedValue: String = barcodeRouter.parseResult(intent)
                if (scannedValue.isEmpty()) {
                    easyImage.handleActivityResult(requestCode, resultCode, intent, this, defaultCallback)
                }
            }
        }
    }

    // Opens the user page when the value is a profile URL, otherwise shows a caution dialog.
    private fun handleScanResult(scannedValue: String) {
        // replace removes every occurrence of the prefix, not only the leading one; for example, a
        // value ending in /users/alice yields alice.
        val userName = when {
            // Three prefix forms are accepted: https, plain http, and https with www; anything
            // else is treated as unreadable.
            scannedValue.startsWith("https://learnhub.example/users/") ->
                scannedValue.replace("https://learnhub.example/users/", "")
            scannedValue.startsWith("http://learnhub.example/users/") ->
                scannedValue.replace("http://learnhub.example/users/", "")
            scannedValue.startsWith("https://www.learnhub.example/users/") ->
                scannedValue.replace("https://www.learnhub.example/users/", "")
            else -> {
                // Skips the dialog while the activity is finishing.
                if (!isFinishing) {
                    ReadErrorDialogFragment.newInstance().show(supportFragmentManager, "CautionDialog")
                }
                return
            }
        }
        userDetailRouter.openProfile(this, userName)
    }

    private fun createQrBitmap(vanity: String): Bitmap {
        // QRコードの文字＝ユーザー名
        val size: Int = resources.getDimensionPixelSize(DrawableResIds.ICON_DRAWABLE)
        val matrix: BitMatrix = QRCodeWriter().encode("https://learnhub.example/users/$vanity", BarcodeFormat.QR_CODE, size, size)
        // Fills a row-major ARGB array with black for set modules and white otherwise; pixel (x,
        // y) lands at y * size + x, so with size 200 the point (3, 2) is index 403.
        val pixels: IntArray = generateSequence(0) { it + 1 }
            .take(size)
            .flatMap { y ->
                val offset = y * size
                generateSequence(0) { it + 1 }
                    .take(size)
                    .map { x -> if (matrix.get(x, y)) Color.BLACK else Color.WHITE }
                    .mapIndexed { x, color -> offset + x to color }
            }
            .fold(IntArray(size * size)) { pixels, (i, color) ->
                pixels[i] = color
                pixels
            }

        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            // The stride equals size because each row in the array is exactly size pixels wide.
            setPixels(pixels, 0, size, 0, 0, size, size)
        }
    }
}
