// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, not served): an ImageView that
// reports single taps with their coordinates. Pinch zoom is not provided.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Passes each click to the tap listener with the last touch-down's coordinates; unlike PhotoView,
 * it offers no pinch or double-tap zoom.
 */
public class PhotoView extends AppCompatImageView {

    private OnViewTapListener viewTapListener;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(v -> {
            if (viewTapListener != null) {
                viewTapListener.onViewTap(v, lastX, lastY);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }
}
