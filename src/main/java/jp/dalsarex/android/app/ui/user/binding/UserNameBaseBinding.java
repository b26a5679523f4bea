/*
 * Declares the typed name text view and the user and item variables for the user name layout;
 * concrete subclasses implement setItem and setUser and map both onto the view. Static inflate
 * methods bind an existing view tree through the layout id userName.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.ProfileField;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.user.UserLayoutIds;

public abstract class UserNameBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView nameView;

  // variables
  protected User user;
  /**
   * Like user above, written by the subclass setters and read during its binding pass.
   */
  protected ProfileField item;

  protected UserNameBaseBinding(Object bindingComponent, View root, int localFieldCount
      , TextView nameView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
  }
  @NonNull
  public static UserNameBaseBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserNameBaseBinding inflate(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding registered for userName is not of this
    // type.
    return (UserNameBaseBinding)bind(bindingComponent, root, UserLayoutIds.userName);
  }

  /**
   * Sets the item.
   * @param item the item to set
   */
  public abstract void setItem(@Nullable ProfileField item);

  /**
   * Sets the user.
   * @param user the user to set
   */
  public abstract void setUser(@Nullable User user);

}
