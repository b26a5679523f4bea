/*
 * Picasso transformation that downscales any bitmap whose longer side exceeds 2048 pixels so that
 * side becomes 2048, keeping the aspect ratio; smaller bitmaps are returned unchanged.
 */
package jp.dalsarex.android.app.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class ShrinkTransformation implements Transformation {

    private static final float LARGEST_SIZE = 2048f;

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int underSize = Math.max(height, width);

        if (underSize <= LARGEST_SIZE) return source;

        // Example: 4000x3000 gives scale 2048/4000 = 0.512 and a 2048x1536 result; a square image
        // takes the height branch with the same effect.
        float scale = (source.getWidth() > source.getHeight()) ? (LARGEST_SIZE / source.getWidth()) : (LARGEST_SIZE / source.getHeight());

        return getBitmap(source, scale);
    }

    private Bitmap getBitmap(Bitmap source, float scale) {
        int newWidth = Math.round(source.getWidth() * scale);
        int newHeight = Math.round(source.getHeight() * scale);
        Bitmap newBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, false);

        // Picasso expects the source to be recycled when a different bitmap is returned;
        // createScaledBitmap can return the source itself, which must not be recycled.
        if (source != newBitmap) {
            source.recycle();
        }

        return newBitmap;
    }

    @Override
    public String key() {
        return "shrink";
    }
}
