package jp.dalsarex.android.app.view.listener;

import android.view.View;

/**
 * クリックイベントを {@link ItemClickListener} に委譲するイベントリスナ.
 */
public final class PositionClickListener implements View.OnClickListener {
    /**
     * クリックイベントを委譲される {@link ItemClickListener}.
     */
    final ItemClickListener listener;
    /**
     * 項目を識別する値.
     */
    final int position;

    /**
     * コンストラクタ.
     *
     * @param listener クリックイベントを委譲される {@link ItemClickListener}
     * @param position 項目を識別する値
     */
    public PositionClickListener(final ItemClickListener listener, final int position) {
        // No null check here, so a null listener only fails later, with NullPointerException, when
        // the view is clicked.
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Passes the position captured at construction, not one looked up at click time, so
        // rebinding needs a new listener.
        listener.onItemClick(position, v);
    }

    /**
     * クリックイベントの委譲先.
     */
    public interface ItemClickListener {
        /**
         * 項目がクリックされた.
         *
         * @param position 項目を識別する値
         * @param view     対象の View
         */
        void onItemClick(int position, View view);
    }
}
