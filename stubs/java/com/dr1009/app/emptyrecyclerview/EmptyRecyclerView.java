// Stand-in for EmptyRecyclerView (koji-1009/EmptyRecyclerView, JitPack only, not served): a
// RecyclerView that measures, lays out and draws its empty view (a layout or a text) while the
// adapter has no items.
package com.dr1009.app.emptyrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes itself to the empty view and draws it only while an adapter is set and reports zero items;
 * with no adapter, or once items exist, it measures and draws as a plain RecyclerView, and the
 * empty view is never added as a child.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isAdapterEmpty() {
        return getAdapter() != null && getAdapter().getItemCount() == 0;
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        if (emptyView != null && isAdapterEmpty()) {
            emptyView.measure(widthSpec, heightSpec);
            setMeasuredDimension(emptyView.getMeasuredWidth(), emptyView.getMeasuredHeight());
            return;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (emptyView != null) {
            emptyView.layout(0, 0, r - l, b - t);
        }
    }

    @Override public void onDraw(Canvas c) {
        super.onDraw(c);
        if (emptyView != null && isAdapterEmpty()) {
            emptyView.draw(c);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View view) {
        emptyView = view;
        invalidate();
    }

    /** @param resId layout of the empty view; 0 leaves it unchanged. */
    public void setEmptyView(int resId) {
        if (resId == 0) return;
        setEmptyView(LayoutInflater.from(getContext()).inflate(resId, null));
    }

    public void setEmptyString(int emptyMessageResId) {
        setEmptyString(getContext().getString(emptyMessageResId));
    }

    public void setEmptyString(String emptyMessage) {
        if (emptyMessage == null || emptyMessage.isEmpty()) {
            setEmptyView(null);
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText(emptyMessage);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setEmptyView(textView);
    }
}
