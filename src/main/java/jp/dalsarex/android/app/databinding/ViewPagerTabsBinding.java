/*
 * Holds direct references to the views of a tabbed pager screen, found by id without data binding.
 * bind looks up each required view in turn and builds the holder only when all five are present.
 * The app bar is looked up and required, but it is not kept as a field.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.R;

public final class ViewPagerTabsBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FloatingActionButton registrationFab;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  private ViewPagerTabsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      FloatingActionButton registrationFab, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.registrationFab = registrationFab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPagerTabsBinding bind(View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the failure
    // path below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.registration_fab;
      FloatingActionButton registrationFab = (FloatingActionButton) rootView.findViewById(id);
      if (registrationFab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewPagerTabsBinding((ConstraintLayout) rootView, appBarLayout, registrationFab,
          tabLayout, toolbar, viewPager);
    }
    // Turns the missing id into its resource name for the message and throws NullPointerException
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
