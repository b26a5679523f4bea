package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipViewModel;

/**
 * Abstract binding for the social relationship screen, shaped like the follow screen's. It has
 * final public fields for the progress bar, recycler view, swipe-refresh container and toolbar. It
 * also holds a SocialRelationshipViewModel that the subclass receives through setViewModel and
 * reads when binding.
 */
public abstract class SocialRelationshipBinding extends ViewDataBinding {
  /**
   * Protected so SocialRelationshipActivityBindingImpl can store it in setViewModel and read it in
   * executeBindings.
   */
  protected SocialRelationshipViewModel viewModel;

  public final ProgressBar progressBar;

  public final EmptyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  protected SocialRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar progressBar, EmptyRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // The local field count is forwarded so the base class sizes its observer table; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SocialRelationshipViewModel viewModel);
}
