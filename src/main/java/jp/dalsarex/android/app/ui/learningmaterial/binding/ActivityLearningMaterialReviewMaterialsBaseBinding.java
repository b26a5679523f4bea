/*
 * Abstract base for the review-materials screen binding: it keeps the view references a subclass
 * passes in and holds the bound ReviewMaterialsViewModel, whose setter each subclass provides.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsViewModel;

/**
 * ActivityLearningMaterialReviewMaterialsBaseBinding for data-bound.
 *
 * This class holds data-bound view references for activity_learning_material_review_materials
 */
public abstract class ActivityLearningMaterialReviewMaterialsBaseBinding extends ViewDataBinding  {

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected ActivityLearningMaterialReviewMaterialsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, FrameLayout container, ContentLoadingProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * ActivityLearningMaterialReviewMaterialsBinding implements this by storing the model in
     * viewModel and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable ReviewMaterialsViewModel viewModel);


    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ReviewMaterialsViewModel viewModel;

  /**
   * Returns the model last given to setViewModel, or null before any call.
   */
  public ReviewMaterialsViewModel getViewModel() {
    return viewModel;
  }
}
