/*
 * Shows a user's avatar and nickname in a row. Two bindTo overloads accept either a User or a
 * LikeUser and read the same three fields from each. ButterKnife binds the views in init, called
 * from onFinishInflate or, if that did not run, from onAttachedToWindow.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LikeUser;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class UserListItemSimpleView extends RelativeLayout {
    /**
     * Prevents a second bind once onFinishInflate has already bound the views.
     */
    private boolean initialized = false;

    @BindView(R.id.user_image_view)
    UserImageView userImageView;

    @BindView(R.id.user_text_view)
    AppCompatTextView userTextView;

    public UserListItemSimpleView(Context context) {
        this(context, null);
    }

    public UserListItemSimpleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserListItemSimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * No user is kept here because this row has no click handling; the views must already be
     * bound.
     */
    public void bindTo(final User user) {
        userImageView.bindTo(user.username, user.userImageUrl);
        userTextView.setText(user.nickname);
    }

    public void bindTo(final LikeUser user) {
        userImageView.bindTo(user.username, user.userImageUrl);
        userTextView.setText(user.nickname);
    }
}
