/*
 * Binds the home layout's views without data expressions. inflate turns the layout resource into a
 * view tree and hands it to bind, which looks up each required child by id and throws if any is
 * absent. Only the bottom navigation and toolbar are kept as public fields, and getRoot returns
 * the root cast to ConstraintLayout. bind can also be called directly on a view tree that is
 * already inflated.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public final class LearningMaterialHomeBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast once, so getRoot needs no lookup.
   */
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final Toolbar toolbar;

  private LearningMaterialHomeBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigation, AppBarLayout appBar,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the XML root are not resolved against a parent
   * and the returned view is left detached.
   */
  public static LearningMaterialHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  public static LearningMaterialHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. The view is then added by hand only when asked.
    View root = inflater.inflate(LayoutIds.learningMaterialHome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends here, so a layout missing a required child fails right after
    // inflation.
    return bind(root);
  }

  public static LearningMaterialHomeBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while the success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = LearningMaterialIds.bottomNavigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = LearningMaterialIds.appBarLayout;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = LearningMaterialIds.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = LearningMaterialIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a ConstraintLayout.
      return new LearningMaterialHomeBinding((ConstraintLayout) rootView, bottomNavigation, appBar,
          fragmentContainer, toolbar);
    }
    // Turns the numeric id of the first missing view into its "package:type/entry" resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
