/*
 * Shrinks and reorients image files on disk for upload. resize reads the bounds only, decodes a
 * subsampled bitmap, scales it to fit a maximum edge and writes it as JPEG. It retries with
 * smaller edges until the file is within the byte limit. rotate reads the EXIF orientation and
 * overwrites the file with a rotated copy, shrinking its target after each OutOfMemoryError. Both
 * methods use calcInSampleSize for the decode factor and writeJpeg for output.
 */
package jp.dalsarex.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.dalsarex.android.app.enums.MaxImageSize;

public class ImageUtils {

    private static final int UPLOAD_IMAGE_MAX_BYTES = 500000;  // 500KB が限界

    private ImageUtils() {
    }

    /**
     * Returns true once a file within the byte limit is written to resizedFilePath. Returns false
     * on any other exception, or once size is no longer positive. Example: a 4000x3000 photo with
     * a max of 1280 gets inSampleSize 3 and is scaled to 1280x960. If the result is too large, the
     * next passes try 1230, 1180 and so on.
     */
    public static boolean resize(String filePath, String resizedFilePath, MaxImageSize maxImageSize) {
        double maxSize = maxImageSize.getSize();
        double size = maxSize;
        while (size > 0)  {
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, opt);
                int height = opt.outHeight;
                int width = opt.outWidth;
                // The target is clamped to the image's longer edge, so a small image is never
                // enlarged.
                size = Math.max(height, width) < size ? Math.max(height, width) : size;
                opt.inSampleSize = calcInSampleSize(opt, size);
                // The longer side maps to size and the shorter one keeps the aspect ratio, which
                // is how 4000x3000 becomes 1280x960.
                double scale = width > height ? (size / ((double) width)) : (size / ((double) height));
                int resizeWidth = (int) Math.round(width * scale);
                int resizeHeight = (int) Math.round(height * scale);
                opt.inJustDecodeBounds = false;

                Bitmap src = BitmapFactory.decodeFile(filePath, opt);
                Bitmap bitmap = ThumbnailUtils.extractThumbnail(src, resizeWidth, resizeHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                writeJpeg(bitmap, resizedFilePath);

                if (src != null) {
                    src.recycle();
                }
                if (bitmap != null) {
                    bitmap.recycle();
                }

                File file = new File(resizedFilePath);
                // Each oversized result lowers the edge by 50 pixels and re-encodes from the
                // original file rather than the previous output.
                if (file.length() > UPLOAD_IMAGE_MAX_BYTES) {
                    size -= 50;
                } else {
                    return true;
                }
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError the edge is halved, a much steeper drop than the 50-pixel
                // step.
                size /= 2;
            } catch (Exception e) {
                Crashlytics.logException(e);
                return false;
            }
        }
        return false;
    }

    /**
     * Overwrites filePath in place, and only orientations of 90, 180 and 270 degrees change it.
     * Errors other than OutOfMemoryError are logged and end the method.
     */
    public static void rotate(String filePath) {
        Bitmap bitmap = null;
        // m is the fraction of full size being aimed for. It starts at 1 and drops by 0.1 after
        // each OutOfMemoryError, so about ten attempts run before the loop gives up.
        float m = 1;
        while (m > 0) {
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, opt);
                int height = opt.outHeight;
                int width = opt.outWidth;
                float scaledHeight = height * m;
                float scaledWidth = width * m;
                opt.inSampleSize = calcInSampleSize(opt, Math.max(scaledHeight, scaledWidth));

                ExifInterface exif = new ExifInterface(filePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                int rotate = 0;
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotate = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotate = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotate = 270;
                } else if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
                    rotate = 0;
                }
                if (rotate != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotate);
                    // Once decoded, the bitmap is kept across retries, and later attempts only
                    // recompute the scale.
                    if (bitmap == null) {
                        opt.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeFile(filePath, opt);
                    }
                    // Example: a 4000-pixel-wide image at m = 0.9 gets inSampleSize 1 and decodes
                    // 4000 wide. The same matrix that rotates it then scales it by 0.9, to 3600.
                    float scale = scaledWidth / bitmap.getWidth();
                    if (scale != 1) {
                        matrix.postScale(scale, scale);
                    }
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    writeJpeg(rotated, filePath);
                }
                return;
            } catch (OutOfMemoryError e) {
                Crashlytics.logException(e);
                m -= 0.1;
            } catch (Exception e) {
                Crashlytics.logException(e);
                return;
            }
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Returns the larger of the floored side-to-maxSize ratios, or 1 when both sides fit. Example:
     * 4000x3000 with 1280 gives floor(3.125) = 3 and floor(2.34) = 2, so the result is 3.
     */
    private static int calcInSampleSize(BitmapFactory.Options options, double maxSize) {
        int inSampleSize = 1;
        if (options.outHeight > maxSize || options.outWidth > maxSize) {
            int heightRatio = (int) Math.floor((double) options.outHeight / maxSize);
            int widthRatio = (int) Math.floor((double) options.outWidth / maxSize);
            inSampleSize = Math.max(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /**
     * Writes at JPEG quality 80 and replaces any existing file at filePath.
     */
    private static void writeJpeg(Bitmap bitmap, String filePath) throws IOException {
        OutputStream output = new FileOutputStream(filePath);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        output.close();
    }

}
