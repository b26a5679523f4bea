/*
 * A table row with an icon on its left and a line of text. Both child views are bound when the row
 * is inflated or, if it is built in code, when it is first attached, and bindTo fills them.
 */
package jp.dalsarex.android.app.views.tablerows;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;

public class WithLeftIconTableRowView extends TableRow {
    @BindView(R.id.icon_image_view)
    AppCompatImageView iconImageView;
    @BindView(R.id.text_view)
    TextView textView;

    /**
     * Stops the attach callback from binding a second time after inflation has already done so.
     */
    private boolean initialized;

    public WithLeftIconTableRowView(Context context) {
        super(context);
    }

    public WithLeftIconTableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initialized = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);
    }

    /**
     * iconResourceId is a drawable resource id, and the icon is loaded through Picasso rather than
     * set on the view directly. The text is set directly on the TextView.
     */
    public void bindTo(int iconResourceId, String text) {
        Picasso.with(getContext()).load(iconResourceId).into(iconImageView);
        textView.setText(text);
    }
}
