/*
 * Keeps the text of the latest scanned barcode and derives whether any text is present; an empty
 * scan result leaves the previous text unchanged.
 */
package jp.dalsarex.android.app.ui.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.mlkit.vision.barcode.Barcode

class BarcodeViewModel : ViewModel() {
    val barcodeText = MutableLiveData("")
    val hasBarcode: LiveData<Boolean> = barcodeText.map { it.isNotEmpty() }

    fun updateBarcode(barcodes: List<Barcode>) {
        if (barcodes.isEmpty()) {
            return
        }
        // A null rawValue becomes an empty string, so hasBarcode turns false.
        barcodeText.value = barcodes.first().rawValue.orEmpty()
    }
}
