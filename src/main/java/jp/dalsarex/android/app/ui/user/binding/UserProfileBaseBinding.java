/*
 * Declares the typed name, id, avatar and tag group views and the user and isFollowing variables
 * for the user profile layout. Subclasses implement both setters and the binding pass that maps
 * these inputs onto the views; the static inflate methods bind an existing view tree through the
 * layout id userProfile.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.user.UserLayoutIds;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView idView;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ChipGroup tagGroup;

  // variables
  protected User user;
  /**
   * Boxed so it can be null; the profile detail subclass unboxes null as false.
   */
  protected Boolean isFollowing;

  protected UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
      , TextView nameView
      , TextView idView
      , ImageView avatarView
      , ChipGroup tagGroup
  ) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.idView = idView;
    this.avatarView = avatarView;
    this.tagGroup = tagGroup;
  }
  @NonNull
  public static UserProfileBaseBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileBaseBinding inflate(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding registered for userProfile is not of this
    // type.
    return (UserProfileBaseBinding)bind(bindingComponent, root, UserLayoutIds.userProfile);
  }

  /**
   * Sets the user.
   * @param user the user to set
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Sets the isFollowing.
   * @param isFollowing the isFollowing to set
   */
  public abstract void setIsFollowing(@Nullable Boolean isFollowing);

}
