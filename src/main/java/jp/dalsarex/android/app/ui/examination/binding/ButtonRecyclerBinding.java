/*
 * Binds an inflated ConstraintLayout to its button and RecyclerView. bind searches for the button
 * first and then the list, leaving the labelled block at the first miss. The id still held at that
 * point is turned into a resource name for the thrown exception. When both views are found, they
 * go into a new instance together with the root.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public final class ButtonRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  private ButtonRecyclerBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so when both views are missing the exception names the button's id, not
      // the list's.
      id = ExaminationIds.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ExaminationIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ButtonRecyclerBinding((ConstraintLayout) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
