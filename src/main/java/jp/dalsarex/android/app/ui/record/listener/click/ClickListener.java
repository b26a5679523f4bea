/*
 * Forwards each click to a RowClickCallback together with the fixed row id chosen at construction,
 * so one callback can tell several views apart.
 */
package jp.dalsarex.android.app.ui.record.listener.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final RowClickCallback callback;
    final int rowId;

    public ClickListener(RowClickCallback callback, int rowId) {
        this.callback = callback;
        this.rowId = rowId;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.rowId, v);
    }

    public interface RowClickCallback {

        void onItemClick(int i, View view);
    }
}
