/*
 * Declares the view handles of the schedule detail screen and the view model slot that a concrete
 * binding fills in; bind attaches such a binding to a view already inflated from the schedule
 * detail layout. The constructor takes more views than it keeps. The app bar, the material barrier
 * and the two title texts are accepted but not stored as fields, so callers reach them through the
 * root view instead. The included thumbnail is exposed as its own binding rather than as a plain
 * view.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailViewModel;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class FsFragmentScheduleDetailBinding extends ViewDataBinding {

  public final LearningMaterialThumbnailBinding learningMaterialThumbnail;

  public final ConstraintLayout rootLayout;

  public final TextView localeText;

  public final TextView titleText;

  public final ContentLoadingProgressBar progressBar;

  public final TextView dateText;

  public final LinearLayout materialsLayout;

  public final TextView subjectText;

  public final LinearLayout linksLayout;

  public final TextView locationText;

  public final TextView timeText;

  public final TextView notesText;

  public final ScrollView contentScroll;

  public final Space materialSpace;

  public final Toolbar toolbar;

  /**
   * Written by setViewModel in the concrete subclass and read at the start of each rebind.
   */
  protected FsScheduleDetailViewModel mViewModel;

  /**
   * The positional order of these parameters must match the casts in the subclass constructor,
   * which takes each view from the mapped bindings array by index. Swapping two parameters of the
   * same type would still compile but would bind the wrong view.
   */
  protected FsFragmentScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LearningMaterialThumbnailBinding learningMaterialThumbnail,
      ConstraintLayout rootLayout, Barrier materialBarrier, TextView localeText, TextView titleText,
      ContentLoadingProgressBar progressBar, TextView dateText, LinearLayout materialsLayout,
      TextView subjectText, TextView scheduleDescriptionTitleText, LinearLayout linksLayout,
      TextView locationText, TextView scheduleLocaleTitleText, TextView timeText,
      TextView notesText, ScrollView contentScroll, Space materialSpace, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningMaterialThumbnail = learningMaterialThumbnail;
    this.rootLayout = rootLayout;
    this.localeText = localeText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.dateText = dateText;
    this.materialsLayout = materialsLayout;
    this.subjectText = subjectText;
    this.linksLayout = linksLayout;
    this.locationText = locationText;
    this.timeText = timeText;
    this.notesText = notesText;
    this.contentScroll = contentScroll;
    this.materialSpace = materialSpace;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so the views
   * update on the next pass rather than at once.
   */
  public abstract void setViewModel(FsScheduleDetailViewModel viewModel);

  /**
   * Uses the app-wide default binding component from DataBindingUtil.
   */
  public static FsFragmentScheduleDetailBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class lookup keyed by the schedule detail layout and casts the result to
   * this type.
   */
  @Deprecated
  public static FsFragmentScheduleDetailBinding bindWithComponent(View view,
      Object _bindingComponent) {
    return (FsFragmentScheduleDetailBinding)bind(_bindingComponent, view, R.layout.fs_fragment_schedule_detail);
  }
}
