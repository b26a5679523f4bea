package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.Message;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class MessageListItemView extends RelativeLayout {

  @BindColor(R.color.background_unread) int backgroundUnreadColor;
  @BindColor(R.color.background_highlight) int backgroundHighlightColor;

  @BindView(R.id.user_image_view) UserImageView userImageView;
  @BindView(R.id.nickname_text_view) TextView nicknameTextView;
  @BindView(R.id.last_mesage_text_view) TextView lastMessageTextView;
  @BindView(R.id.last_timestamp_text_view) TextView lastTimestampTextView;

  private boolean initialized = false;

  public MessageListItemView(Context context) {
    this(context, null);
  }

  public MessageListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MessageListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(Message message) {
    if (message.read) {
      setBackgroundColor(backgroundHighlightColor);
    } else {
      setBackgroundColor(backgroundUnreadColor);
    }
    userImageView.bindTo(message.disableProfileView ? null : message.username,
        message.userImageUrl);
    nicknameTextView.setText(message.nickname);
    lastMessageTextView.setText(message.content);
    lastTimestampTextView.setText(
        DateFormatter.format(message.timestamp,
            getContext().getString(R.string.format_timeline_detail_date)));
  }
}
