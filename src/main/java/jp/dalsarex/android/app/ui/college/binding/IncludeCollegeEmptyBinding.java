/*
 * Wraps a layout whose root is a ConstraintLayout holding a TextView with the EMPTY_TEXT id, and
 * gives typed access to both.
 */
package jp.dalsarex.android.app.ui.college.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public final class IncludeCollegeEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView emptyText;

  private IncludeCollegeEmptyBinding(ConstraintLayout rootView,
      TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeCollegeEmptyBinding bind(View rootView) {
    int id;
    // On success the block returns. If the view is missing, break jumps past the block to code
    // that turns the id into its resource name and throws NullPointerException naming it.
    missingId: {
      id = CollegeViewIds.EMPTY_TEXT;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new IncludeCollegeEmptyBinding((ConstraintLayout) rootView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
