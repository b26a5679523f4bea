/*
 * Abstract data-binding class for a report layout with one spinner, a tab layout with a view
 * pager, a title text and left and right image views; ReportTabsBindingImpl maps the inflated
 * views into these fields and binds them to a StudyLogAllocationViewModel.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel;

public abstract class ReportTabsBinding extends ViewDataBinding {
  /**
   * ReportTabsBindingImpl passes localFieldCount 2 and the views from its bindings array.
   */
  protected ReportTabsBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, Spinner spinner, CollapsingToolbarLayout collapsingToolbar,
      ImageView leftButton, ImageView rightButton, TextView titleView, FrameLayout container,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleView = titleView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public final Spinner spinner;

  public final ImageView leftButton;

  public final ImageView rightButton;

  public final TextView titleView;

  public final FrameLayout container;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * Read by ReportTabsBindingImpl both when binding and when the arrow clicks call moveBackward or
   * moveForward.
   */
  protected StudyLogAllocationViewModel viewModel;

  public abstract void setViewModel(StudyLogAllocationViewModel viewModel);
}
