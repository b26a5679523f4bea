// Stand-in for ML Kit's input image (com.google.mlkit, not served): holds a bitmap, or the luma
// (Y) plane of a camera frame, with its rotation, for the barcode scanner stand-in to decode.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class InputImage {
    private final Bitmap bitmap;
    private final byte[] luminance;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, byte[] luminance, int width, int height, int rotationDegrees) {
        this.bitmap = bitmap;
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Any rotation value is kept here, while ML Kit accepts only 0, 90, 180 or 270 and throws on
     * others.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = is == null ? null : BitmapFactory.decodeStream(is);
            if (bitmap == null) throw new IOException("Cannot decode an image from " + uri);
            return fromBitmap(bitmap, 0);
        }
    }

    /** Takes the first plane (Y of YUV_420_888) of the frame. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // Only the luma plane is copied, with no format check, while ML Kit keeps the frame itself
        // and rejects formats other than YUV_420_888 or JPEG.
        Image.Plane plane = image.getPlanes()[0];
        int w = image.getWidth();
        int h = image.getHeight();
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] y = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                y[row * w + col] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        return new InputImage(null, y, w, h, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public byte[] getLuminanceInternal() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
