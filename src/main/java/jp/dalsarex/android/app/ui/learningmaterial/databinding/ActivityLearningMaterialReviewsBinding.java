/*
 * Abstract data binding base for the reviews screen. It keeps the app bar, progress bar,
 * EmptyRecyclerView and toolbar as non-null final fields, plus a nullable
 * LearningMaterialReviewsViewModel that the subclass's setViewModel stores and getViewModel reads
 * back. inflate creates a fresh, unattached view tree for the layout, while the bind overloads
 * wrap a view that is already inflated; the one-argument bind uses DataBindingUtil's default
 * component. Unlike the other bindings here, the layout id comes from the module's R class.
 */
package jp.dalsarex.android.app.ui.learningmaterial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel;

/**
 * Base of the review list screen's binding (activity_learning_material_reviews). The generated
 * subclass is binding/LearningMaterialReviewBindingImpl.
 */
public abstract class ActivityLearningMaterialReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs, and its annotation lets setViewModel(null) clear it again.
   */
  @Nullable
  protected LearningMaterialReviewsViewModel viewModel;

  protected ActivityLearningMaterialReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ContentLoadingProgressBar progressBar,
      EmptyRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LearningMaterialReviewsViewModel viewModel);

  @Nullable
  public LearningMaterialReviewsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLearningMaterialReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back unattached, and its layout_
    // attributes get no LayoutParams until the caller places it, for example with setContentView.
    return DataBindingUtil.inflate(inflater, jp.dalsarex.android.app.ui.learningmaterial.R.layout.activity_learning_material_reviews, null, false);
  }

  public static ActivityLearningMaterialReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningMaterialReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearningMaterialReviewsBinding) bind(component, view, jp.dalsarex.android.app.ui.learningmaterial.R.layout.activity_learning_material_reviews);
  }
}
