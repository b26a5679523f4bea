/*
 * Shows a tag name next to a badge holding its user count, both bound from a UserTag. ButterKnife
 * binds the two text views in init, which runs from onFinishInflate or from onAttachedToWindow
 * when not yet initialized.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserTag;

public class UserTagListItemView extends RelativeLayout {
    /**
     * Set by init so that onAttachedToWindow skips a second bind.
     */
    private boolean initialized = false;

    @BindView(R.id.text_view)
    AppCompatTextView textView;

    @BindView(R.id.number_badge_text_view)
    AppCompatTextView numberBadgeTextView;

    public UserTagListItemView(Context context) {
        this(context, null);
    }

    public UserTagListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTagListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        if (! initialized) {
            init();
        }
    }

    private void init () {
        initialized = true;
        ButterKnife.bind(this);

    }

    /**
     * The count goes through String.valueOf, so 12 becomes "12". An int passed straight to setText
     * would be read as a string resource id instead.
     */
    public void bindTo(UserTag userTag) {
        textView.setText(userTag.tagName);
        numberBadgeTextView.setText(String.valueOf(userTag.userCount));
    }
}
