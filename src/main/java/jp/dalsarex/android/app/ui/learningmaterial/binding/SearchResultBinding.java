/*
 * Abstract base for a search result screen's binding. It exposes the recycler view, toolbar and
 * frame layout and holds the LearningMaterialSearchTopViewModel. SearchListBinding extends it and
 * fills the viewModel field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopViewModel;

abstract public class SearchResultBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    protected LearningMaterialSearchTopViewModel viewModel;

    public final FrameLayout frameLayout;
    protected SearchResultBinding(Object item, View root, int fieldUid, AppBarLayout appBarLayout, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(item, root, fieldUid
        );

        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model in the protected viewModel field and request a rebind.
     * getViewModel returns that field, or null before any call.
     */
    abstract public void setViewModel(@Nullable LearningMaterialSearchTopViewModel viewModel);

  public LearningMaterialSearchTopViewModel getViewModel() {
    return viewModel;
  }
}
