package jp.dalsarex.android.app.utils;

import android.content.Context;

/**
 * Divider below each row of a vertical RecyclerView, drawn with the theme's listDivider.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
