/*
 * Abstract base for the search screen binding, holding the list-related views and the
 * LearningMaterialRankingCategoryViewModel shared with its subclass.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel; null until a view
     * model is set.
     */
    protected LearningMaterialRankingCategoryViewModel viewModel;

    protected SearchBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appbar, FrameLayout frameLayout,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * SearchBinding's version stores the view model, marks its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(
            LearningMaterialRankingCategoryViewModel viewModel);

  public LearningMaterialRankingCategoryViewModel getViewModel() {
    return viewModel;
  }
}
