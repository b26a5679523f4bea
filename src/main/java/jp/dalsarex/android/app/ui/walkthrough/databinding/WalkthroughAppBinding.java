/*
 * View binding (not data binding) for the walkthroughApp layout. inflate inflates the layout and
 * then calls bind. bind looks up the app bar, fragment container and toolbar by id and throws if
 * any of them is missing. Only the root and the toolbar are kept afterwards.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class WalkthroughAppBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  private WalkthroughAppBinding(
      ConstraintLayout rootView,
      ConstraintLayout parent, AppBarLayout appBarLayout,
      FragmentContainerView fragmentContainerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WalkthroughAppBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static WalkthroughAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only on request; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts.walkthroughApp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalkthroughAppBinding bind(View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The block returns from inside on success, so reaching the code after it means a lookup
    // failed. Example: if the app bar is found but the fragment container is not, id holds the
    // fragmentContainer id when the block is left.
    missingId: {
      id = jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.appBar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.fragmentContainer;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new WalkthroughAppBinding((ConstraintLayout) rootView, parent, appBarLayout,
          fragmentContainerView, toolbar);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
