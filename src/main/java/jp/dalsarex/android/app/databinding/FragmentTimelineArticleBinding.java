/*
 * Abstract binding for the timeline article layout that exposes its RecyclerView and
 * SwipeRefreshLayout. Its static helpers bind an existing view to that layout with the default
 * component or a given one.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.dalsarex.android.app.R;

public abstract class FragmentTimelineArticleBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentTimelineArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Binds rather than inflates: the view must already hold the fragment_timeline_article
   * hierarchy, and the result is cast to this type.
   */
  public static FragmentTimelineArticleBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineArticleBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (FragmentTimelineArticleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_timeline_article);
  }
}
