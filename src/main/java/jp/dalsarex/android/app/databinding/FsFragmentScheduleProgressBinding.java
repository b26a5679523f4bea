/*
 * Declares the views and view model slot of the schedule progress screen's binding. The
 * constructor keeps the two icons, the title, the motion layout, the progress bar, the recycler
 * view, the chip group and the action button as public final fields. mViewModel is written by the
 * abstract setViewModel that a subclass supplies and read back through getViewModel. The static
 * bind methods look up the binding of an already inflated fs_fragment_schedule_progress view.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressViewModel;

public abstract class FsFragmentScheduleProgressBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until set, and
   * getViewModel then returns null.
   */
  protected FsScheduleProgressViewModel mViewModel;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final ContentLoadingProgressBar progressBar;
  @NonNull
  public final EmptyRecyclerView recyclerView;
  @NonNull
  public final ChipGroup termsChipGroup;
  @NonNull
  public final Button actionButton;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FsFragmentScheduleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Space centerSpace, ImageView leftIcon, ImageView rightIcon, TextView titleText,
                                     ConstraintLayout headerLayout, MotionLayout motionLayout, ContentLoadingProgressBar progressBar,
                                     EmptyRecyclerView recyclerView, ChipGroup termsChipGroup, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.motionLayout = motionLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.termsChipGroup = termsChipGroup;
    this.actionButton = actionButton;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable FsScheduleProgressViewModel viewModel);

  @Nullable
  public FsScheduleProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FsFragmentScheduleProgressBinding bind(@NonNull View view) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FsFragmentScheduleProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast, so the view must be the root of a fs_fragment_schedule_progress layout
    // whose binding is a FsFragmentScheduleProgressBinding.
    return (FsFragmentScheduleProgressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fs_fragment_schedule_progress);
  }
}
