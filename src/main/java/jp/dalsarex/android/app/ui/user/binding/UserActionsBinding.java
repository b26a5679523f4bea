/*
 * Binds a user onto a layout whose root includes a nested profile part plus save and cancel
 * buttons. The user is stored here and forwarded to the nested UserProfileBinding during
 * executeBindings, and the nested binding's pending state and invalidation are folded into this
 * binding's own. Bit 0x1 of dirtyFlags marks a new user and 0x2 a full invalidation.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.UserProfileBinding;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;

public class UserActionsBinding extends UserActionsBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    // The root at slot 0 includes part_user_detail, whose binding object lands in slot 1 of the
    // four-slot array.
    includes.setIncludes(0
        , new String[] {"part_user_detail"}
        , new int[] {1}
        , new int[] {LayoutIds.part_user_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(UserIds.cancelButton, 2);
    sViewsWithIds.put(UserIds.saveButton, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final UserProfileBinding userDetailPart;

  public UserActionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  private UserActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[2]
    );
    this.userDetailPart = (UserProfileBinding) bindings[1];
    // Registers the nested binding as contained in this one, so its refresh is driven from this
    // binding's executeBindings.
    setContainedBinding(this.userDetailPart);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested part counts as pending here, because it is executed from this
    // binding's pass.
    if (userDetailPart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // Invalidation cascades to the nested part so both rebind fully on the next pass.
    userDetailPart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (UserDataBindingVariables.user == variableId) {
      setUser((User) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User user) {
    this.user = user;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(UserDataBindingVariables.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    User user = this.user;

    // The user is forwarded to the nested part only after a user change (0x1) or a full
    // invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      this.userDetailPart.setUser(user);
    }
    // Runs the nested part's pending bindings on every pass of this binding, so its views update
    // together with this layout's.
    executeBindingsOn(userDetailPart);
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
