/*
 * Ties a fixed item position to a View click, so that onClick forwards that position and the
 * clicked view to the OnItemClickListener given at construction.
 */
package jp.dalsarex.android.app.ui.report.callback.listener;

import android.view.View;

import androidx.annotation.NonNull;

public final class ReportClickListener implements View.OnClickListener {

    public ReportClickListener(@NonNull final OnItemClickListener l, final int p) {
        this.listener = l;
        this.position = p;
    }

    public interface OnItemClickListener {
        void onItemClick(final int position, @NonNull final View view);
    }

    final OnItemClickListener listener;
    final int position;

    @Override
    public void onClick(@NonNull final View v) {
        listener.onItemClick(position, v);
    }

}
