// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning, not served): decodes
// the image with ZXing (com.google.zxing:core) on a background thread, limited to the requested
// formats; the Task's listeners run on the main thread as with ML Kit.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanner implements Closeable {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final int[][] FORMATS = {
        {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128.ordinal()},
        {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39.ordinal()},
        {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93.ordinal()},
        {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR.ordinal()},
        {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX.ordinal()},
        {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13.ordinal()},
        {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8.ordinal()},
        {Barcode.FORMAT_ITF, BarcodeFormat.ITF.ordinal()},
        {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE.ordinal()},
        {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A.ordinal()},
        {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E.ordinal()},
        {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417.ordinal()},
        {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC.ordinal()},
    };

    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(final InputImage image) {
        return Tasks.call(WORKER, new Callable<List<Barcode>>() {
            @Override public List<Barcode> call() {
                return decode(image);
            }
        });
    }

    /**
     * This frees nothing and the scanner stays usable, whereas ML Kit's close releases the
     * detector's resources.
     */
    @Override public void close() {
    }

    private List<Barcode> decode(InputImage image) {
        LuminanceSource source;
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        } else {
            source = new PlanarYUVLuminanceSource(image.getLuminanceInternal(), image.getWidth(), image.getHeight(),
                    0, 0, image.getWidth(), image.getHeight(), false);
        }
        List<BarcodeFormat> wanted = new ArrayList<>();
        int requested = options.getBarcodeFormats();
        for (int[] f : FORMATS) {
            if (requested == Barcode.FORMAT_ALL_FORMATS || (requested & f[0]) != 0) wanted.add(BarcodeFormat.values()[f[1]]);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            // At most one barcode is returned per image, while ML Kit lists every barcode it finds
            // in the frame.
            return Collections.singletonList(new Barcode(toMlKit(result.getBarcodeFormat()), result.getText()));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }

    private static int toMlKit(BarcodeFormat format) {
        for (int[] f : FORMATS) {
            if (f[1] == format.ordinal()) return f[0];
        }
        return Barcode.FORMAT_UNKNOWN;
    }
}
