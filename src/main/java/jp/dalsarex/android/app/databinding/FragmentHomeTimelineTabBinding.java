/*
 * Binding base class for the home timeline tab layout. It exposes the ad container, a horizontal
 * scroll view holding a chip group, a tab layout and a ViewPager2. Both bind overloads attach to
 * an already inflated view through ViewDataBinding.bind, using the fragment_home_timeline_tab
 * layout id. The app bar and coordinator layouts are passed to the constructor but not stored.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.common.view.NestedCoordinatorLayout;

public abstract class FragmentHomeTimelineTabBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final HorizontalScrollView scrollView;

  public final ChipGroup studyGoalChipGroup;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * appBarLayout and coordinatorLayout are accepted here but not kept as fields, so they cannot be
   * reached through this class.
   */
  protected FragmentHomeTimelineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, NestedCoordinatorLayout coordinatorLayout,
      FrameLayout adContainer, HorizontalScrollView scrollView, ChipGroup studyGoalChipGroup,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.scrollView = scrollView;
    this.studyGoalChipGroup = studyGoalChipGroup;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses whatever default binding component DataBindingUtil holds, then delegates to the
   * two-argument overload.
   */
  public static FragmentHomeTimelineTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTimelineTabBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build; the result is cast to
    // this abstract type.
    return (FragmentHomeTimelineTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_timeline_tab);
  }
}
