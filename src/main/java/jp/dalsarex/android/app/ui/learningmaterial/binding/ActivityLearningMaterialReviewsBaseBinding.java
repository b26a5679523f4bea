/*
 * Declares the binding type for the learning material reviews screen. The constructor sets the
 * progress bar, the recycler view and the toolbar once as final fields, and a subclass supplies
 * setViewModel to store and bind the view model.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel;

public abstract class ActivityLearningMaterialReviewsBaseBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar progressBar;

  public final EmptyRecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel only reads it back, so it
   * returns null until a view model has been set.
   */
  protected LearningMaterialReviewsViewModel viewModel;

  protected ActivityLearningMaterialReviewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout topToolbarContainer, ContentLoadingProgressBar progressBar,
      EmptyRecyclerView recyclerView, Toolbar toolbar) {
    // The base class takes the root view and the count of observable fields first; the view
    // references are stored only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LearningMaterialReviewsViewModel viewModel);

  public LearningMaterialReviewsViewModel getViewModel() {
    return viewModel;
  }
}
