package jp.dalsarex.android.app.ui.learningmaterial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the review list screen (activity_learning_material_reviews): its toolbar and list.
 */
public abstract class ActivityLearningMaterialReviewsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView;

  @Nullable
  protected jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel viewModel;

  protected ActivityLearningMaterialReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel viewModel);

  @Nullable
  public jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLearningMaterialReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, jp.dalsarex.android.app.ui.learningmaterial.R.layout.activity_learning_material_reviews, root, attachToRoot);
  }

  @NonNull
  public static ActivityLearningMaterialReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, jp.dalsarex.android.app.ui.learningmaterial.R.layout.activity_learning_material_reviews, null, false);
  }

  public static ActivityLearningMaterialReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningMaterialReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearningMaterialReviewsBinding)bind(component, view, jp.dalsarex.android.app.ui.learningmaterial.R.layout.activity_learning_material_reviews);
  }
}
