package jp.dalsarex.android.app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The loading row at the end of a paged list (layout recycler_item_progress).
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the row's progress indicator while loading and hides it otherwise.
     */
    public void show(boolean isLoading) {
        itemView.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }
}
