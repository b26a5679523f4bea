/*
 * Binds a root ConstraintLayout holding a progress bar and an EmptyRecyclerView by plain id
 * lookup, without data binding. bind looks each required view up in turn and builds the holder
 * only when both are present.
 */
package jp.dalsarex.android.app.ui.college.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public final class CollegeProgressRecyclerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ContentLoadingProgressBar progressBar;

  public final EmptyRecyclerView recyclerView;

  private CollegeProgressRecyclerBinding(ConstraintLayout rootView,
      ContentLoadingProgressBar progressBar, EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CollegeProgressRecyclerBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so a break names the view that was missing.
    missingId: {
      id = CollegeViewIds.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = CollegeViewIds.recyclerView;
      EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast fails.
      return new CollegeProgressRecyclerBinding((ConstraintLayout) rootView, progressBar,
          recyclerView);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
