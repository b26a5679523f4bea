/*
 * Shows a friend row with an avatar, a nickname and an optional recent-record duration. Tapping
 * the message button opens a conversation with that friend. ButterKnife binds the views in init,
 * called from onFinishInflate or, failing that, from onAttachedToWindow. bindTo stores the user
 * that the click handler later reads.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.MessageConversationActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class UserListItemMyFriendView extends RelativeLayout {
    /**
     * Stops onAttachedToWindow from binding a second time once onFinishInflate has already bound
     * the views.
     */
    private boolean initialized = false;

    @BindView(R.id.user_image_view)
    UserImageView userImageView;

    @BindView(R.id.user_text_view)
    AppCompatTextView userTextView;

    @BindView(R.id.duration_icon_image_view)
    AppCompatImageView durationIconImageView;

    @BindView(R.id.duration_title_text_view)
    AppCompatTextView durationTitleTextView;

    @BindView(R.id.duration_text_view)
    AppCompatTextView durationTextView;

    /**
     * Set by bindTo and read by the message button handler; it is null until bindTo is first
     * called.
     */
    private User user;

    public UserListItemMyFriendView(Context context) {
        this(context, null);
    }

    public UserListItemMyFriendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserListItemMyFriendView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * The duration icon, title and value are shown or hidden as one group. A null value and zero
     * both hide the group, and any other value is formatted by DurationFormatter.
     */
    public void bindTo(User user) {
        this.user = user;

        userImageView.bindTo(user.username, user.userImageUrl);
        userTextView.setText(user.nickname);
        if (user.recentRecordSeconds == null || user.recentRecordSeconds.equals(0)) {
            durationIconImageView.setVisibility(GONE);
            durationTitleTextView.setVisibility(GONE);
            durationTextView.setVisibility(GONE);
        } else {
            durationIconImageView.setVisibility(VISIBLE);
            durationTitleTextView.setVisibility(VISIBLE);
            durationTextView.setVisibility(VISIBLE);
            durationTextView.setText(DurationFormatter.format(getContext(), user.recentRecordSeconds));
        }
    }

    @OnClick(R.id.message_button)
    void messageButtonClickListener() {
        Intent intent = MessageConversationActivity.createIntent(getContext(), user.username, user.nickname);
        getContext().startActivity(intent);
    }
}
