/*
 * Fills the image and text fields of UserListItemSimpleView from its layout by id, and nulls them
 * again in unbind. This row has no click listeners to attach or remove.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class UserListItemSimpleView_ViewBinding implements Unbinder {
  private UserListItemSimpleView target;

  @UiThread
  public UserListItemSimpleView_ViewBinding(UserListItemSimpleView target) {
    this(target, target);
  }

  @UiThread
  public UserListItemSimpleView_ViewBinding(UserListItemSimpleView target, View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userTextView = Utils.findRequiredViewAsType(source, R.id.user_text_view, "field 'userTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListItemSimpleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userTextView = null;
  }
}
