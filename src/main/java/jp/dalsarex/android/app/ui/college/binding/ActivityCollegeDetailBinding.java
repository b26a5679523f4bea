/*
 * Holds typed references to the views of the college detail screen, so screen code can reach them
 * without looking each one up by id. It also declares two variables that a concrete subclass binds
 * into the layout: a CollegeDetailViewModel and a CollegeDetail. The subclass supplies the views
 * through the constructor and implements the two setters, while callers work with this abstract
 * type.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.entity.network.CollegeDetail;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModel;

public abstract class ActivityCollegeDetailBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView symbolImage;

  public final TextView nameText;

  public final ContentLoadingProgressBar progressBar;

  public final Button secondaryButton;

  public final TextView catchCopyText;

  public final TextView categoryText;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * Protected, so subclasses such as the one implementing setViewModel can reach it.
   */
  protected CollegeDetailViewModel mViewModel;

  protected CollegeDetail mCollegeDetail;

  /**
   * Called by the concrete subclass with the views it found in the inflated layout. The base
   * ViewDataBinding is set up first, then each public final field is assigned exactly once.
   */
  protected ActivityCollegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView titleText, TextView subtitleText,
      ImageView symbolImage, TextView nameText, Guideline guideline,
      ContentLoadingProgressBar progressBar, Button secondaryButton, TextView catchCopyText,
      TextView regionText, TextView categoryText, TextView studyGoalText, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.symbolImage = symbolImage;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.catchCopyText = catchCopyText;
    this.categoryText = categoryText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the concrete subclass implements how the view model is applied to the views.
   */
  public abstract void setViewModel(CollegeDetailViewModel viewModel);

  public abstract void setCollegeDetail(CollegeDetail collegeDetail);
}
