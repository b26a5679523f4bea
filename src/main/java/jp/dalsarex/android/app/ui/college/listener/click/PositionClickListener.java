/*
 * Turns a view click into a ClickHandler call that also carries a position fixed at construction,
 * so one handler can tell many items apart.
 */
package jp.dalsarex.android.app.ui.college.listener.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public PositionClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.handler.onItemClick(this.position, v);
    }

    public interface ClickHandler {
        void onItemClick(int i, View view);
    }
}
