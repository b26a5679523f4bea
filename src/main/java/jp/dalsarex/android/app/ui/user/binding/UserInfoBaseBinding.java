/*
 * Declares the typed name and count text views and the enabled, user and info variables for the
 * user info layout; subclasses implement the three setters and decide how these inputs reach the
 * views. Static inflate methods bind an existing view tree through the layout id userInfo.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.ProfileEditField;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.user.UserLayoutIds;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView countView;

  // variables
  protected boolean enabled;
  /**
   * These variables are protected so a subclass's setters write them and its binding pass reads
   * them.
   */
  protected User user;
  protected ProfileEditField info;

  protected UserInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
      , TextView nameView
      , TextView countView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.countView = countView;
  }
  @NonNull
  public static UserInfoBaseBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBaseBinding inflate(@NonNull View root, @Nullable Object bindingComponent) {
    // The returned binding is whichever one is registered for userInfo; a different type makes the
    // cast throw ClassCastException.
    return (UserInfoBaseBinding)bind(bindingComponent, root, UserLayoutIds.userInfo);
  }

  /**
   * Sets the enabled.
   * @param enabled the enabled to set
   */
  public abstract void setEnabled(boolean enabled);

  /**
   * Sets the user.
   * @param user the user to set
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Sets the info.
   * @param info the info to set
   */
  public abstract void setInfo(@Nullable ProfileEditField info);

}
