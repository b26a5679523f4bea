/*
 * Draws a horizontal row of page dots centred in the view, with the dot at viewPoint filled and
 * the rest outlined. setViewCount sets the number of dots and resets the selection to the first.
 * updateCurrentViewPoint moves the selection, and both request a redraw.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import jp.dalsarex.android.app.R;

public class ViewPagerIndicatorView extends View {

    /**
     * Display density, used to turn dp sizes into pixels.
     */
    private float dencity = getContext().getResources().getDisplayMetrics().density;
    private Paint paint = new Paint();
    private int viewCount;
    private int viewPoint;

    public ViewPagerIndicatorView(Context context) {
        this(context, null);
    }

    public ViewPagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1 * dencity);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_accent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot diameter is 8dp and the gap between dots is half that.
        final float height = 8 * dencity;
        final float padLeftAndRight = height / 2;

        final float centerY = canvas.getHeight() / 2, y;
        // Places the first dot's centre so the row is centred: width 100, density 1 and three dots
        // give 50 - 2 - 8 - 2 = 38, so the centres are 38, 50 and 62.
        float left = (canvas.getWidth() / 2) - (padLeftAndRight / 2) - ((viewCount / 2F - 0.5F) * height) - ((viewCount / 2F - 1.0F) * padLeftAndRight), x;

        y = centerY;
        for (int i = 0; i < viewCount; i++) {
            x = left + (i * height) + (i * padLeftAndRight);
            // The shared paint's style is reset for every dot. A viewPoint outside 0 to viewCount
            // - 1 leaves every dot outlined.
            if (i == viewPoint) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }
            canvas.drawCircle(x, y, height / 2, paint);
        }

        super.onDraw(canvas);
    }

    public void setViewCount(int count) {
        viewCount = count;
        viewPoint = 0;
        invalidate();
    }

    public void updateCurrentViewPoint(int viewPoint) {
        this.viewPoint = viewPoint;
        invalidate();
    }


}
