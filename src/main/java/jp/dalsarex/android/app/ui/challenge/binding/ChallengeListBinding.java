/*
 * View binding for a list screen with a LinearLayout root. inflate() inflates
 * ChallengeLayoutIds.challengeList, and bind() looks up a fragment container, an app bar and a
 * toolbar by id, keeping only the toolbar as a field. A missing view ends bind() with a
 * NullPointerException naming its resource.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;

public final class ChallengeListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind() casts the given view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  private ChallengeListBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainer, AppBarLayout appBar,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChallengeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChallengeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind() always receives the layout's own
    // root.
    View root = inflater.inflate(ChallengeLayoutIds.challengeList, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChallengeListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ChallengeViewIds.container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ChallengeViewIds.appBarLayout;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = ChallengeViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChallengeListBinding((LinearLayout) rootView, fragmentContainer, appBar, toolbar);
    }
    // getResourceName() turns the id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
