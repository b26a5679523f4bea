/*
 * A two-line list row that shows a text and its description. The two TextViews are bound once
 * through ButterKnife, after inflation or at first attach, and bindTo sets both.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class DesiredDepartmentGenreListItemView extends RelativeLayout {
    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.description_text_view)
    AppCompatTextView descriptionTextView;

    /**
     * Lets onAttachedToWindow skip binding when inflation has already bound the views.
     */
    private boolean initialized = false;

    public DesiredDepartmentGenreListItemView(Context context) {
        this(context, null);
    }

    public DesiredDepartmentGenreListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesiredDepartmentGenreListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
     * Sets both lines on every call, so a reused row shows none of its earlier text.
     */
    public void bindTo(String text, String description) {
        textView.setText(text);
        descriptionTextView.setText(description);
    }
}
