package jp.dalsarex.android.app.ui.walkthrough.listener;

import android.view.View;

/**
 * Forwards a click to the callback together with the fixed id it was created with.
 */
public final class ItemClickListener implements View.OnClickListener {

    final OnItemClickCallback listener;
    /**
     * Fixed at construction. If the item moves later, clicks still report this value.
     */
    final int position;

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }

    public ItemClickListener(OnItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null callback throws on click.
        listener.onItemClick(position, v);
    }
}
