/*
 * Holds the typed RecyclerView reference for the user grid layout and offers static entry points
 * that bind an existing view tree to that layout.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.ui.user.UserLayoutIds;

public abstract class UserGridBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;

  protected UserGridBaseBinding(Object bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static UserGridBaseBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserGridBaseBinding inflate(@NonNull View root, @Nullable Object bindingComponent) {
    // Binding goes through the layout id userGrid, so the result is the binding registered for
    // that layout, and the cast throws ClassCastException if it is not this type.
    return (UserGridBaseBinding)bind(bindingComponent, root, UserLayoutIds.userGrid);
  }

}
