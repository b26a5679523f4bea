/*
 * Declares the typed save and cancel button references and the user variable shared by bindings of
 * this layout; the constructor only stores the views it is handed, and concrete subclasses
 * implement setUser and the refresh logic.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.User;

public abstract class UserActionsBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button saveButton;
  @NonNull
  public final Button cancelButton;

  // variables
  protected User user;

  protected UserActionsBaseBinding(Object bindingComponent, View root, int localFieldCount
      , Button saveButton
      , Button cancelButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Sets the user.
   * @param user the user to set
   */
  public abstract void setUser(@Nullable User user);

}
