/*
 * Declares the view handles and the view-model slot for the like-users screen. The generated
 * subclass maps the toolbar, container, progress bar and list into the constructor, implements
 * setViewModel and drives the progress bar from the model, while bind recovers an instance from an
 * inflated root view.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_like_users.xml: the users who liked an item, an ad container and a progress bar that follows viewModel.loadingLiveData.
 */
public abstract class TimelineListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Nullable
  protected jp.dalsarex.android.app.ui.timeline.LikeUsersViewModel mViewModel;

  /**
   * Views arrive already cast from the subclass's mapped slots and are set once here;
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected TimelineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.FrameLayout container,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.timeline.LikeUsersViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public jp.dalsarex.android.app.ui.timeline.LikeUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TimelineListBinding bind(@NonNull View view) {
    return (TimelineListBinding) DataBindingUtil.bind(view);
  }
}
