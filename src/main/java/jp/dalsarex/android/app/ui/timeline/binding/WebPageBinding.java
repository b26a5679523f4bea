/*
 * Declares the view handles for the article-detail screen (toolbar, loading bar and web view),
 * with no binding variables. The generated subclass maps the views into the constructor, and bind
 * recovers an instance from an inflated root view, so callers drive the web view and the bar in
 * code.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_article_detail.xml: the article web page under a toolbar, with a progress bar that hides once the page loads.
 */
public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  @NonNull
  public static WebPageBinding bind(@NonNull View view) {
    return (WebPageBinding) DataBindingUtil.bind(view);
  }
}
