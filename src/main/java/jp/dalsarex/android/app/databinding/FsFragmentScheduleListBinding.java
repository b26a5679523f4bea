/*
 * Abstract binding for fs_fragment_schedule_list that exposes the schedule list's buttons, images,
 * empty-state text, progress bar, recycler and MotionLayout as final fields, plus a slot for
 * FsScheduleListViewModel. The constructor copies views that are already resolved. The subclass
 * attaches listeners and LiveData values in its own binding pass.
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

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel;

public abstract class FsFragmentScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  protected FsScheduleListViewModel mViewModel;

  /**
   * The MotionLayout parameter is named root and is stored as motionLayout; the subclass passes
   * its slot-0 view here, so match arguments by position, not by name.
   */
  protected FsFragmentScheduleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space centerSpace, Button connectButton, ImageView logoImage,
      ImageView emptyIcon, TextView emptyText, ConstraintLayout headerLayout, MotionLayout root,
      ContentLoadingProgressBar progressBar, EmptyRecyclerView recyclerView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.logoImage = logoImage;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.motionLayout = root;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable FsScheduleListViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public FsScheduleListViewModel getViewModel() {
    return mViewModel;
  }

  public static FsFragmentScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FsFragmentScheduleListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fs_fragment_schedule_list.
    return (FsFragmentScheduleListBinding)bind(bindingComponent, view, R.layout.fs_fragment_schedule_list);
  }
}
