/*
 * Abstract holder for the home layout that keeps public references to the bottom navigation, the
 * ad frame, the floating action button and the toolbar.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  public final FrameLayout frameAd;

  public final FloatingActionButton postFab;

  public final Toolbar toolbar;

  /**
   * The app bar, coordinator and navigation host views are passed in but not stored, so callers
   * can reach only the four fields above; _localFieldCount tells the base class how many observed
   * slots to allocate.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView bottomNav, CoordinatorLayout coordinatorLayout,
      FrameLayout frameAd, FragmentContainerView navHostFragment, FloatingActionButton postFab,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.frameAd = frameAd;
    this.postFab = postFab;
    this.toolbar = toolbar;
  }
}
