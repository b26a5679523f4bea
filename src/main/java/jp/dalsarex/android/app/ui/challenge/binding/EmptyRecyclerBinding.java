/*
 * Wraps a layout whose root is an EmptyRecyclerView. The root and the recyclerView field hold the
 * same view, and it is reached only through bind on an existing view.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.View;

import androidx.annotation.NonNull;

public final class EmptyRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView rootView;

  @NonNull
  public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView;

  private EmptyRecyclerBinding(@NonNull com.dr1009.app.emptyrecyclerview.EmptyRecyclerView rootView,
      @NonNull com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public com.dr1009.app.emptyrecyclerview.EmptyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an EmptyRecyclerView, or the cast throws ClassCastException.
    com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView = (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) rootView;

    return new EmptyRecyclerBinding((com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) rootView,
        recyclerView);
  }
}
