/*
 * Draws a filled circle whose diameter is 90% of the view height, by default in the accent colour,
 * with an optional outline in strokeColor drawn over it. Each setter changes the shared Paint or
 * the outline colour, then invalidates to repaint.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import jp.dalsarex.android.app.R;

public class SimpleCircleView extends View {
    private float dencity = getContext().getResources().getDisplayMetrics().density;
    private Paint paint = new Paint();
    private Integer strokeColor;

    public SimpleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        // Default width in pixels; FILL_AND_STROKE uses it too, so the filled disc reaches half of
        // it beyond the radius.
        paint.setStrokeWidth(3.0f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_accent));
    }

    public SimpleCircleView(Context context) {
        this(context, null);
    }

    public SimpleCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float diameter = (float) (canvas.getHeight() * 0.9);
        // Both centre coordinates come from the height, so the circle sits at the left of a wide
        // view; e.g. height 100 gives centre (50, 50) and radius 45.
        float pos = canvas.getHeight() / 2;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(pos, pos, diameter / 2.0f, paint);

        if (strokeColor != null) {
            // keep the fill color for the next draw
            int fillColor = paint.getColor();
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(pos, pos, diameter / 2.0f, paint);
            paint.setColor(fillColor);
        }
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Passing null removes the outline.
     */
    public void setStrokeColor(Integer color) {
        strokeColor = color;
        invalidate();
    }
}
