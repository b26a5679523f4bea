/*
 * Declares the typed view handles and the view-model slot for an article-by-tag screen. The
 * generated subclass maps the layout's views into the constructor, implements setViewModel and
 * turns model changes into view updates, while bind recovers an instance from an inflated root
 * view.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_timeline_article_by_tag.xml: the articles of one tag, with their count from viewModel.count.
 */
public abstract class ArticleListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Nullable
  protected jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel mViewModel;

  /**
   * Subclasses pass views already cast from their mapped binding slots, and each field is set once
   * here; _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected ArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView countText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArticleListBinding bind(@NonNull View view) {
    return (ArticleListBinding) DataBindingUtil.bind(view);
  }
}
