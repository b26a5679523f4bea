// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): a plain ImageView without
// pinch zoom; a tap is reported to the view-tap listener with its position.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnViewTapListener onViewTapListener;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
        setClickable(listener != null);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (onViewTapListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            onViewTapListener.onViewTap(this, event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }
}
