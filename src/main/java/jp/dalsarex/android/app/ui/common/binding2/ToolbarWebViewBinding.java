/*
 * View binding for a layout with an app bar, a toolbar, a progress bar and a web view under a root
 * LinearLayout. inflate inflates the layout, attaches it if asked, and passes the root to bind.
 * bind looks up each required view by id and builds the instance only when all four are present.
 * There are no variables or dirty flags; the fields are fixed once bind succeeds.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.ViewIds;

public final class ToolbarWebViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ContentLoadingProgressBar progressBar;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final WebView webView;

  private ToolbarWebViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBarLayoutCompat,
      @androidx.annotation.NonNull ContentLoadingProgressBar progressBar,
      @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToolbarWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToolbarWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.toolbar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToolbarWebViewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, a layout without a toolbar fails with the toolbar's resource name, even though
    // appBarLayout and progressBar were found.
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayoutCompat = rootView.findViewById(id);
      if (appBarLayoutCompat == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ToolbarWebViewBinding((LinearLayout) rootView, appBarLayoutCompat, progressBar,
          toolbar, webView);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
