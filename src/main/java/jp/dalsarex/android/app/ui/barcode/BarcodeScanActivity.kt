/*
 * Full-screen camera scanner that streams frames to BarcodeScanner and returns the recognized text
 * to its caller. onCreate binds the layout and then asks for camera permission; once it is
 * granted, startScanning fetches the camera provider and binds a preview plus an image analyzer to
 * this activity's lifecycle. Each analyzed frame feeds the view model through updateBarcode, whose
 * hasBarcode state shows or hides the button. Pressing the button finishes with RESULT_OK and the
 * current barcodeText. Permission outcomes arrive through the extension functions in
 * BarcodeScanPermissions, which call back into the public methods here.
 */
package jp.dalsarex.android.app.ui.barcode

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.util.concurrent.ListenableFuture
import jp.dalsarex.android.app.ui.barcode.databinding.BarcodeScanBindingBase
import jp.dalsarex.android.app.ui.barcode.preview.getAspectRatio
import jp.dalsarex.android.app.ui.barcode.scanner.BarcodeScanner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class BarcodeScanActivity : AppCompatActivity() {
    companion object Starter {
        fun createIntent(context: Context) = Intent(context, BarcodeScanActivity::class.java)
    }

    private val viewModel: BarcodeViewModel by viewModels()
    private lateinit var binding: BarcodeScanBindingBase

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.setContentView(this, LayoutResIds.BARCODE_SCAN_BINDING_ID)
        // Lets LiveData bound in the layout refresh with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The button is visible only while the view model reports a barcode.
        viewModel.hasBarcode.observe(this) {
            updateCameraState(it)
        }

        binding.fab.setOnClickListener {
            returnScannedResult(it)
        }

        // Posting runs the request once the preview view is attached, which bindCamera relies on
        // when it reads previewView.display.
        binding.previewView.post {
            requestCameraPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    private fun updateCameraState(isBarcodeAvailable: Boolean) =
        if (isBarcodeAvailable) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }

    /**
     * The extra key is the one BarcodeRouterImpl.parseResult reads; a null barcodeText is stored
     * as a null extra, which that parser turns into an empty string.
     */
    private fun returnScannedResult(view: View) {
        val result = viewModel.barcodeText.value
        val intent = Intent().apply {
            this.putExtra("key_result_status_scanned_data", result)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Public so that the permission extension functions, which cannot reach private members, can
     * start the camera.
     */
    fun startScanning() {
        startCamera()
    }

    private fun startCamera() {
        val cameraDispatcher = Dispatchers.Default
        lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        cameraDispatcher.cancel()
                    }
                    else -> Unit
                }
            }
        )

        val cameraSelector = CameraSelector.Builder().apply {
            // back-facing lens
            requireLensFacing(1)
        }.build()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread only after the future completes, so get() inside
        // bindCamera does not block.
        cameraProviderFuture.addListener({ bindCamera(cameraDispatcher, cameraProviderFuture, cameraSelector) }, Dispatchers.Main.asExecutor())
    }

    private fun bindCamera(cameraDispatcher: CoroutineDispatcher,
                           cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
                           cameraSelector: CameraSelector) {
        val surfaceProvider = binding.previewView
        val screenAspectRatio = surfaceProvider.getAspectRatio()

        // Preview and analysis share the same aspect ratio and rotation, so the analyzed frames
        // match what is shown on screen.
        val preview = Preview.Builder()
            .setTargetRotation(surfaceProvider.display.rotation)
            .setTargetAspectRatio(screenAspectRatio)
            .build()

        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(surfaceProvider.display.rotation)
            .build()
        // Analysis runs on the background dispatcher, which keeps frame decoding off the main
        // thread.
        imageAnalysis.setAnalyzer(cameraDispatcher.asExecutor()) { image -> analyzeImage(image) }

        // Clears any earlier bindings on the provider before binding preview and analysis together
        // to this activity's lifecycle.
        cameraProviderFuture.get().run {
            unbindAll()
            bindToLifecycle(this@BarcodeScanActivity, cameraSelector, preview, imageAnalysis)
        }

        // COMPATIBLE mode renders the preview through a TextureView.
        surfaceProvider.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
        preview.setSurfaceProvider(surfaceProvider.surfaceProvider)
    }

    private fun analyzeImage(image: ImageProxy) {
        BarcodeScanner.scanImage(image, viewModel::updateBarcode)
    }

    /**
     * Non-cancelable, so the only way out is OK, which opens this app's system details page and
     * finishes the scanner.
     */
    fun showSettingsDialog() {
        MaterialAlertDialogBuilder(this).setCancelable(false)
            .setMessage(StringResIds.BARCODE_ERROR)
            .setPositiveButton(android.R.string.ok, this::openAppSettings)
            .show()
    }

    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        val uri = Uri.parse("package:" + applicationContext.packageName)
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        finish()
    }

    /**
     * Shown when the user denied the permission but may still be asked again; OK simply closes the
     * scanner.
     */
    fun showPermissionRationale() {
        MaterialAlertDialogBuilder(this).setCancelable(false)
            .setMessage(StringResIds.BARCODE_ERROR)
            .setPositiveButton(android.R.string.ok, this::finishOnCancel)
            .show()
    }

    private fun finishOnCancel(dialog: DialogInterface, which: Int) = finish()
}
