/*
 * Abstract data-binding class for a report layout with three spinners, a tab layout and view
 * pager, a title text and two image views; a subclass passes these views into the constructor and
 * binds them to a StudyLogTimeViewModel.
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

import jp.dalsarex.android.app.ui.report.log.StudyLogTimeViewModel;

public abstract class ReportSpinnerTabsBinding extends ViewDataBinding {
  /**
   * Each view comes from the subclass's mapped bindings array, and localFieldCount is the number
   * of LiveData slots that subclass observes.
   */
  protected ReportSpinnerTabsBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, Spinner spinner, CollapsingToolbarLayout collapsingToolbar,
      ImageView leftButton, ImageView rightButton, TextView titleView, FrameLayout container,
      Spinner secondSpinner, TabLayout tabLayout, Toolbar toolbar, Spinner thirdSpinner,
      ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleView = titleView;
    this.container = container;
    this.secondSpinner = secondSpinner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.thirdSpinner = thirdSpinner;
    this.viewPager = viewPager;
  }

  /**
   * Views are public final fields, so callers reach them through the binding, for example to
   * attach an adapter to viewPager or items to tabLayout, instead of looking them up by id.
   */
  public final Spinner spinner;

  public final ImageView leftButton;

  public final ImageView rightButton;

  public final TextView titleView;

  public final FrameLayout container;

  public final Spinner secondSpinner;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final Spinner thirdSpinner;

  public final ViewPager2 viewPager;

  /**
   * Protected so that subclass binding code and its listeners can read the model being bound.
   */
  protected StudyLogTimeViewModel viewModel;

  public abstract void setViewModel(StudyLogTimeViewModel viewModel);
}
