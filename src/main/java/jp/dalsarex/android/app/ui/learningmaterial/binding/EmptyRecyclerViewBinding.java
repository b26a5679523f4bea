/*
 * Wraps a layout whose root view is itself an EmptyRecyclerView, so getRoot and the recyclerView
 * field both return the same object.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class EmptyRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final EmptyRecyclerView root;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  private EmptyRecyclerViewBinding(@NonNull EmptyRecyclerView root,
      @NonNull EmptyRecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EmptyRecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static EmptyRecyclerViewBinding bind(@NonNull View rootView) {
    // Fails at once with the argument name, so a null root never reaches the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // No child lookup happens here; the cast throws ClassCastException if the root is any other
    // kind of view.
    EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView;

    return new EmptyRecyclerViewBinding((EmptyRecyclerView) rootView, recyclerView);
  }
}
