/*
 * Binds a profile edit field, a user and an enabled flag onto a card row: ProfileFieldBinder sets
 * the row's visibility and value from all three, and the label from the field alone. Each setter
 * stores its value, sets one dirty bit and requests a rebind; executeBindings takes and clears the
 * bits and reruns only the binder calls whose inputs changed. Bits are 0x1 enabled, 0x2 user, 0x4
 * info and 0x8 full invalidation.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.ProfileEditField;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.binding.ProfileFieldBinder;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;

public class UserInfoBinding extends UserInfoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout infoLayout;
  @NonNull
  private final MaterialCardView cardView;

  public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
    // No view is located by id, so all four slots (card, row layout, name, count) come from view
    // tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.infoLayout = (LinearLayout) bindings[1];
    this.infoLayout.setTag(null);
    this.nameView.setTag(null);
    this.countView.setTag(null);

    setRootTag(root);
    // Sets 0x8, which both masks in executeBindings include, so the first pass runs every binder
    // call.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (UserDataBindingVariables.enabled == variableId) {
      // The Boolean is unboxed for setEnabled, so a null value throws NullPointerException; ids
      // other than enabled, user and info return false.
      setEnabled((Boolean) variable);
    } else if (UserDataBindingVariables.user == variableId) {
      setUser((User) variable);
    } else {
      if (UserDataBindingVariables.info != variableId) {
        return false;
      }
      setInfo((ProfileEditField) variable);
    }
    return true;
  }

  @Override
  public void setInfo(@Nullable ProfileEditField info) {
    this.info = info;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(UserDataBindingVariables.info);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(UserDataBindingVariables.enabled);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User user) {
    this.user = user;
    synchronized (this) {
      dirtyFlags |= 0x2L;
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
    boolean enabled = this.enabled;
    User user = this.user;
    ProfileEditField info = this.info;

    // Mask 0xf covers every bit: changing enabled, user or info reruns visibility and value.
    // Example: setEnabled(true) alone leaves 0x1, which passes here but not the 0xc test below.
    if ((dirtyFlags & 0xfL) != 0) {
      ProfileFieldBinder.bindFieldVisibility(this.infoLayout, info, user, enabled);
      ProfileFieldBinder.bindFieldValue(this.countView, info, user, enabled);
    }
    // The label depends only on info, so only 0x4 or 0x8 rebinds it.
    if ((dirtyFlags & 0xcL) != 0) {
      ProfileFieldBinder.bindFieldLabel(this.nameView, info);
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
