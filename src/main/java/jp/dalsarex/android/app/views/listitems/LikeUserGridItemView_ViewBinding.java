package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class LikeUserGridItemView_ViewBinding implements Unbinder {
  private LikeUserGridItemView target;

  @UiThread
  public LikeUserGridItemView_ViewBinding(LikeUserGridItemView target) {
    this(target, target);
  }

  @UiThread
  public LikeUserGridItemView_ViewBinding(LikeUserGridItemView target, View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view,
        "field 'userImageView'", UserImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeUserGridItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
  }
}
