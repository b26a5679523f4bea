/*
 * Displays a section title in one text view, taken either from a string or from a string resource
 * id.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindTo(@NonNull String title) {
        textView.setText(title);
    }

    /**
     * This overload looks the resource up through the view's context, so the id must name an
     * existing string resource.
     */
    public void bindTo(@StringRes int titleResId) {
        textView.setText(titleResId);
    }

}
