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
import c.d.a.b1
import c.d.a.g1
import c.d.a.o1
import c.d.a.v0
import e.f.b.d.r.b_2
import jp.dalsarex.android.app.ui.barcode.databinding.BarcodeScanBindingBase
import jp.dalsarex.android.app.ui.barcode.preview.getAspectRatio
import jp.dalsarex.android.app.ui.barcode.scanner.BarcodeScanner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.h1
import kotlinx.coroutines.m0
import kotlinx.coroutines.t1

class BarcodeScanActivity : AppCompatActivity() {
    companion object Starter {
        fun createIntent(context: Context) = Intent(context, BarcodeScanActivity::class.java)
    }

    private val viewModel: BarcodeViewModel by viewModels()
    private lateinit var binding: BarcodeScanBindingBase

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.setContentView(this, LayoutResIds.BARCODE_SCAN_BINDING_ID)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The floating button follows hasBarcode, so a result can only be returned once a barcode
        // is known.
        viewModel.hasBarcode.i(this) {
            updateCameraState(it)
        }

        binding.fab.setOnClickListener {
            returnScannedResult(it)
        }

        // Posted to the preview view so the permission request, and any immediate startScanning,
        // runs after the view is attached. bindCamera reads previewView.display.rotation from it.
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
            binding.fab.t()
        } else {
            binding.fab.l()
        }

    /**
     * The extra key must stay equal to the one BarcodeRouterImpl.parseResult reads, or the caller
     * receives an empty string.
     */
    private fun returnScannedResult(view: View) {
        val result = viewModel.barcodeText.f()
        val intent = Intent().apply {
            this.putExtra("key_result_status_scanned_data", result)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Public so the permission extension functions in BarcodeScanPermissions can start the camera.
     */
    fun startScanning() {
        startCamera()
    }

    private fun startCamera() {
        val cameraDispatcher = h1.a()
        // The camera dispatcher lives as long as this activity. It is cancelled on ON_DESTROY so
        // image analysis work does not outlive the screen.
        lifecycle.a(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        cameraDispatcher.cancel()
                    }
                    else -> Unit
                }
            }
        )

        val cameraSelector = v0.a().apply {
            // back-facing lens
            d(1)
        }.b()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.c({ bindCamera(cameraDispatcher, cameraProviderFuture, cameraSelector) }, t1.a(h1.c()))
    }

    /**
     * Rotation and aspect ratio both come from the preview view, so the preview and the analysis
     * use the same values.
     */
    private fun bindCamera(cameraDispatcher: m0,
                           cameraProviderFuture: e.f.c.a.a.a<ProcessCameraProvider>,
                           cameraSelector: v0) {
        val surfaceProvider = binding.previewView
        val screenAspectRatio = surfaceProvider.getAspectRatio()

        val preview = o1.b_2()
            .j(surfaceProvider.display.rotation)
            .g(screenAspectRatio)
            .c()

        val imageAnalysis = b1.c_2()
            .i(screenAspectRatio)
            .l(surfaceProvider.display.rotation)
            .c()
        imageAnalysis.P(t1.a(cameraDispatcher)) { image -> analyzeImage(image) }

        cameraProviderFuture.get().run {
            f()
            bindToLifecycle(this@BarcodeScanActivity, cameraSelector, preview, imageAnalysis)
        }

        surfaceProvider.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
        preview.P(surfaceProvider.surfaceProvider)
    }

    /**
     * Each analysed frame is scanned, and found values are passed to the view model.
     */
    private fun analyzeImage(image: g1) {
        BarcodeScanner.scanImage(image, viewModel::addNewBarcodeList)
    }

    /**
     * Used when the permission handling decides that asking again will not help. OK opens this
     * app's system settings page.
     */
    fun showSettingsDialog() {
        b_2(this).z(false)
            .C(StringResIds.BARCODE_ERROR)
            .I(android.R.string.ok, this::openAppSettings)
            .u()
    }

    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        val uri = Uri.parse("package:" + applicationContext.packageName)
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        // Finishes without a result, so scanning starts again only when the screen is launched
        // anew.
        finish()
    }

    /**
     * OK only closes the screen, with no result set.
     */
    fun showPermissionRationale() {
        b_2(this).z(false)
            .C(StringResIds.BARCODE_ERROR)
            .I(android.R.string.ok, this::finishOnCancel)
            .u()
    }

    private fun finishOnCancel(dialog: DialogInterface, which: Int) = finish()
}
