/*
 * Wraps an inflated coordinator layout in a view binding. inflate() inflates
 * ChallengeLayoutIds.challengeCoordinator, and bind() looks up five child views by id, keeping the
 * top and bottom FrameLayouts and the toolbar as public fields. The app bar and collapsing toolbar
 * must exist but are not stored. bind() stops at the first missing view and throws a
 * NullPointerException naming its resource.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;

public final class ChallengeCoordinatorBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind() casts the given view to CoordinatorLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final FrameLayout bottomContainer;

  public final Toolbar toolbar;

  public final FrameLayout topContainer;

  private ChallengeCoordinatorBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, CollapsingToolbarLayout collapsing,
      FrameLayout topContainer, FrameLayout bottomContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ChallengeCoordinatorBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  public static ChallengeCoordinatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so bind() always gets the
    // layout's own root, never the parent.
    View root = inflater.inflate(ChallengeLayoutIds.challengeCoordinator, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeCoordinatorBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ChallengeViewIds.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = ChallengeViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = ChallengeViewIds.topContainer;
      FrameLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = ChallengeViewIds.bottomContainer;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ChallengeViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChallengeCoordinatorBinding((CoordinatorLayout) rootView, appBar, collapsing,
          topContainer, bottomContainer, toolbar);
    }
    // getResourceName() turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
