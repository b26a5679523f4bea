/*
 * Declares the typed view fields and the article variable that an article-row binding exposes. A
 * subclass stores the variable and fills the views, and bind() attaches a binding to a row view
 * that is already inflated.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for recycler_item_timeline_article.xml: one article row (image, title, date). Variable: article (id 5).
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView dateText;

  @Nullable
  protected jp.dalsarex.android.app.entity.network.Article mArticle;

  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.TextView titleText,
      android.widget.TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * The implementation stores the article in mArticle and schedules a rebind. A null article is
   * accepted.
   */
  public abstract void setArticle(@Nullable jp.dalsarex.android.app.entity.network.Article article);

  @Nullable
  public jp.dalsarex.android.app.entity.network.Article getArticle() {
    // Returns only what setArticle last stored, or null before the first call.
    return mArticle;
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View view) {
    // DataBindingUtil.bind looks up the binding for the view's layout. The cast holds only for a
    // view inflated from recycler_item_timeline_article.
    return (ArticleItemBinding) DataBindingUtil.bind(view);
  }
}
