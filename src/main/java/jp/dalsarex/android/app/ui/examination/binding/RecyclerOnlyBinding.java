/*
 * Binding for a layout whose root is itself the RecyclerView, so root and recyclerView refer to
 * the same view object. bind only checks for null and casts.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerOnlyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerOnlyBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerOnlyBinding bind(@NonNull View rootView) {
    // Checked explicitly because callers can still pass null despite @NonNull; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other kind of view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerOnlyBinding((RecyclerView) rootView, recyclerView);
  }
}
