// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, not served): instead of an interactive
// crop it cuts the largest centred area of the requested aspect ratio (the whole image when the
// ratio is 0 or free), scales it down to the maximum size and writes it to the output uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IllegalArgumentException("not an image: " + input);
            }
            float ax = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float ay = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            boolean free = intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
            int w = source.getWidth();
            int h = source.getHeight();
            int cw = w;
            int ch = h;
            if (!free && ax > 0 && ay > 0) {
                if (w * ay > h * ax) {
                    cw = Math.round(h * ax / ay);
                } else {
                    ch = Math.round(w * ay / ax);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
            int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (cw > maxX || ch > maxY)) {
                float scale = Math.min(maxX / (float) cw, maxY / (float) ch);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)),
                        Math.max(1, Math.round(ch * scale)), true);
            }
            String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName != null
                    ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            // A file uri is written directly (as the resolver would), without a ParcelFileDescriptor.
            try (OutputStream out = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(format, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
