/*
 * Draws a pie chart from PieChartData: one filled slice per entry, going clockwise from twelve
 * o'clock, each sweeping its rate times 360 degrees. Slices over ten percent get a percentage
 * label. setData swaps the data and invalidates so onDraw repaints; with no data nothing is drawn.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import jp.dalsarex.android.app.models.PieChartData;

public class PieChartView extends View {
    private static final int LABEL_SIZE = 9;
    /**
     * Black at 54% opacity: 0.54 * 255 = 137.7, rounded to alpha 138.
     */
    private static final int LABEL_COLOR = Color.argb((int) Math.round(0.54 * 255), 0, 0, 0);
    /**
     * Converts the label size from dp to pixels, e.g. 9 * 3 = 27 px at density 3.
     */
    private float density = getContext().getResources().getDisplayMetrics().density;
    private Paint paint = new Paint();
    private PieChartData pieChartData;
    private Rect labelRect = new Rect();
    private RectF rectF = new RectF();

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(LABEL_SIZE * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pieChartData != null) {
            // Integer division: a canvas 301 px wide gives cx 150.
            float cx = canvas.getWidth() / 2;
            float cy = canvas.getHeight() / 2;

            float radius = (float)(Math.min(cx,cy) * 0.9);
            rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);

            // Canvas angles start at three o'clock and grow clockwise, so -90 starts the first
            // slice at the top.
            float baseDeg = -90.0f;
            for (int i = 0; i < pieChartData.datas.size(); i++) {
                Float rate = pieChartData.datas.get(i);
                // Colours repeat when there are fewer colours than slices: with three colours, the
                // fourth slice uses the first. An empty colour list makes the modulo throw.
                int color = pieChartData.colors.get(i % pieChartData.colors.size());

                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);

                canvas.drawArc(rectF, baseDeg, 360.0f * rate, true, paint);

                // Example: rate 0.25 sweeps 90 degrees and is labelled "25.0%" at the slice's
                // middle angle, 60% of the way out from the centre.
                if (rate > 0.1f) {
                    String label = String.format("%.1f%%", rate * 100.0f);
                    paint.getTextBounds(label, 0, label.length(), labelRect);

                    float deg = baseDeg + (360.0f * rate / 2.0f);
                    float x = (float)(cx + 0.6 * radius * Math.cos(deg / 180 * Math.PI));
                    // drawText treats y as the baseline, so half the text height is added to
                    // centre the label on that point.
                    float y = (float)(cy + 0.6 * radius * Math.sin(deg / 180 * Math.PI) + labelRect.height() * 0.5);

                    paint.setColor(LABEL_COLOR);
                    canvas.drawText(label, x, y, paint);
                }

                baseDeg += 360.0f * rate;
            }

        }
        super.onDraw(canvas);
    }

    public void setData(PieChartData pieChartData) {
        this.pieChartData = pieChartData;
        invalidate();
    }
}
