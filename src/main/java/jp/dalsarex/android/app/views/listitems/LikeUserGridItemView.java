package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LikeUser;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class LikeUserGridItemView extends RelativeLayout {

  @BindView(R.id.user_image_view) UserImageView userImageView;

  private boolean initialized = false;

  public LikeUserGridItemView(Context context) {
    this(context, null);
  }

  public LikeUserGridItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LikeUserGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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

  public void bindTo(LikeUser user) {
    userImageView.bindTo(user.username, user.userImageUrl);
  }
}
