/*
 * Picasso transformation that crops a bitmap to its centered square, draws it into a circle, and
 * can outline the circle with a thin blue stroke. The input bitmap and any intermediate square are
 * recycled, and the returned bitmap is always a newly created one.
 */
package jp.dalsarex.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    private boolean hasBorder = false;

    public CircleTransformation(final boolean hasBorder){
        this.hasBorder = hasBorder;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        float r = size / 2;


        Bitmap squared;
        if (source.getWidth() == source.getHeight()) {
            squared = source;
        } else {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(squared);
            // Negative offsets shift the longer side so that its middle is kept: a 300x200 source
            // gives size 200 and deltaX -50.
            final float deltaX = source.getWidth() > size ? (size - source.getWidth()) / 2 :  0f;
            final float deltaY = source.getHeight() > size ? (size - source.getHeight()) / 2 :  0f;
            canvas.drawBitmap(source, deltaX, deltaY, null);
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader paints the square onto the circle without tiling it.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawCircle(r, r, r, paint);

        // Recycles the cropped copy only when one was made, so that source is not recycled twice.
        if (squared != source) {
            squared.recycle();
        }
        if (source != output) {
            source.recycle();
        }

        if (hasBorder){
            Paint borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(Color.BLUE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2f);
            // Drawn through the canvas on output, which is still valid after the recycles above.
            canvas.drawCircle(r, r, r, borderPaint);
        }

        return output;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so bordered and plain results are cached separately.
        return "circle(border=" + hasBorder + ")";
    }
}
