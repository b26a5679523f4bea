/*
 * Forwards a click to a Callback along with an int position fixed when the listener is built, so
 * one callback can tell several listeners apart.
 */
package jp.dalsarex.android.app.ui.settings.menu.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface Callback {
        void onItemClick(int position, View view);
    }

    final int position;

    final Callback callback;

    public PositionClickListener(Callback callback, int pos) {
        this.callback = callback;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
