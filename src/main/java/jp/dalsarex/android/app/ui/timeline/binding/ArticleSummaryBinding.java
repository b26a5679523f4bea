/*
 * Declares the view handles and the article slot for the large top item of an article list. The
 * generated subclass maps the image, title and date views, implements setArticle and writes the
 * article into them, while bind recovers an instance from an inflated root view.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for recycler_item_timeline_article_top.xml: the first article of the list, shown large. Variable: article (id 5).
 */
public abstract class ArticleSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView dateText;

  @Nullable
  protected jp.dalsarex.android.app.entity.network.Article mArticle;

  protected ArticleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.TextView titleText,
      android.widget.TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setArticle(@Nullable jp.dalsarex.android.app.entity.network.Article article);

  /**
   * Returns the last value given to setArticle: null before any call, or after null is set.
   */
  @Nullable
  public jp.dalsarex.android.app.entity.network.Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ArticleSummaryBinding bind(@NonNull View view) {
    return (ArticleSummaryBinding) DataBindingUtil.bind(view);
  }
}
