/*
 * Wraps a layout whose root view is itself an EmptyRecyclerView, exposing that one view both as
 * the root and as list.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import java.util.Objects;

public final class EmptyRecyclerBinding implements ViewBinding {
  @NonNull
  private final EmptyRecyclerView rootView;

  @NonNull
  public final EmptyRecyclerView list;

  private EmptyRecyclerBinding(@NonNull EmptyRecyclerView rootView,
      @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public EmptyRecyclerView getRoot() {
    return rootView;
  }

  /**
   * No child lookup happens: the root is cast and used for both fields. A null root throws
   * NullPointerException naming rootView, and a root of any other type fails the cast.
   */
  @NonNull
  public static EmptyRecyclerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    EmptyRecyclerView list = (EmptyRecyclerView) rootView;

    return new EmptyRecyclerBinding((EmptyRecyclerView) rootView, list);
  }
}
