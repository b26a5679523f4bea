/*
 * Binds a user and a profile field onto a card holding one text view, through a single
 * ProfileFieldBinder call that sets the view's icon from both inputs. setUser sets dirty bit 0x1
 * and setItem 0x2, each requesting a rebind; invalidateAll sets 0x4. executeBindings takes and
 * clears the bits, and any of the three reruns the icon binding.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.ProfileField;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.binding.ProfileFieldBinder;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;

public class UserNameBinding extends UserNameBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView cardView;

  public UserNameBinding(DataBindingComponent bindingComponent, View root) {
    // Both slots, the card root and the name view, are found by their tags since no view is mapped
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private UserNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.nameView.setTag(null);

    setRootTag(root);
    // Replaces the all-ones starting flags with 0x4 so the first pass binds the icon.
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the user and item ids are accepted; any other id returns false, and a value of the
    // wrong type throws ClassCastException.
    if (UserDataBindingVariables.user == variableId) {
      setUser((User) variable);
    } else {
      if (UserDataBindingVariables.item != variableId) {
        return false;
      }
      setItem((ProfileField) variable);
    }
    return true;
  }

  @Override
  public void setItem(@Nullable ProfileField item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(UserDataBindingVariables.item);
    super.requestRebind();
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
    ProfileField item = this.item;

    // Example: after setItem alone the snapshot is 0x2, inside mask 0x7, so the icon is rebound
    // with the current user as well.
    if ((dirtyFlags & 0x7L) != 0) {
      ProfileFieldBinder.bindProfileFieldIcon(this.nameView, item, user);
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
