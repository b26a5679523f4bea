/*
 * Holds one text row: the constructor binds textView from the item layout through ButterKnife, and
 * bindTo writes the given text into it.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class SimpleHighlightViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;

    public SimpleHighlightViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * No empty check is made; the text is passed to the view as it is.
     */
    public void bindTo(String text) {
        textView.setText(text);
    }
}
