/*
 * Shows a message string in one text view, which ButterKnife binds from the item layout; bind
 * replaces the text on each call.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class TextMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message_text_view)
    AppCompatTextView messageTextView;

    public TextMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null message also takes the empty branch, despite the NonNull mark, because
     * TextUtils.isEmpty returns true for null.
     */
    public void bind(@NonNull String message) {
        // An empty message clears whatever text the view showed before.
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        } else {
            messageTextView.setText("");
        }
    }

}
