/*
 * Sizes a list row to a fixed height given in dp, so it acts as blank space at the end of a list,
 * using the display density to turn dp into pixels.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

/**
 * 最下部に余白を開けるためのViewHolder
 */
public class BottomSpaceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps whatever height the item layout gives the view.
     */
    public BottomSpaceViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * コンストラクタ
     *
     * @param itemView 対象View
     * @param heightDp 下部に開けたい余白のdp
     */
    public BottomSpaceViewHolder(View itemView, int heightDp) {
        super(itemView);
        DisplayMetrics metrics = DisplayMetricsUtils.getDisplayMetrics(itemView.getContext());
        float density = metrics.density;
        // The item view must already have layout params; if they are null, setting the height
        // throws a NullPointerException.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Rounds to the nearest pixel: 10dp at density 1.5 gives 15.0, so 15 px.
        params.height = Math.round(heightDp * density);
        itemView.setLayoutParams(params);
    }
}
