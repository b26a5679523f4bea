/*
 * Wraps one shared ML Kit client that detects only QR, Aztec, EAN-13 and EAN-8 codes. scanFile
 * reads an image from a URI and reports the first barcode's raw value, or calls onFailure.
 * scanImage handles camera frames and passes on every detected barcode.
 */
package jp.dalsarex.android.app.ui.barcode.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

object BarcodeScanner {

    private val scanOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_QR_CODE,
            Barcode.FORMAT_AZTEC,
            Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8
        )
        .build()

    private val barcodeScanner = BarcodeScanning.getClient(scanOptions)

    @Throws(IOException::class)
    fun scanFile(
        context: Context,
        uri: Uri,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // InputImage.fromFilePath throws IOException synchronously before any listener is
        // attached, so callers must catch it as well as handle onFailure.
        barcodeScanner.process(InputImage.fromFilePath(context, uri))
            .addOnSuccessListener { barcodes ->
                val rawValue = barcodes.firstOrNull()?.rawValue
                // Only the first barcode counts; an empty result or a null rawValue is reported as
                // a failure.
                if (rawValue != null) onSuccess(rawValue) else onFailure()
            }
            .addOnFailureListener { onFailure() }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun scanImage(image: ImageProxy, onSuccess: (List<Barcode>) -> Unit) {
        val mediaImage = image.image
        // A frame without a media image is closed at once, because nothing later would close it.
        if (mediaImage == null) {
            image.close()
            return
        }

        // The frame closes in the complete listener after success or failure. Failures are not
        // reported, and onSuccess may receive an empty list.
        barcodeScanner.process(
            InputImage.fromMediaImage(
                mediaImage,
                image.imageInfo.rotationDegrees
            )
        )
            .addOnSuccessListener { onSuccess(it) }
            .addOnCompleteListener { image.close() }
    }
}
