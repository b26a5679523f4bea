/*
 * Abstract binding for one user row. It exposes the follow button and avatar image as final fields
 * and holds the User that a subclass receives through setUser and displays.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.User;

public abstract class UserItemBinding extends ViewDataBinding {
  public final Button followButton;

  public final ImageView avatarImage;

  protected User user;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button followButton, ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
  }

  public abstract void setUser(User user);
}
