/*
 * View binding for the activity_chapter_web_view layout, whose root is a LinearLayout holding an
 * app bar, a toolbar and a WebView. inflate creates the view tree, then bind looks up each
 * required child by id. bind fails fast, naming the first child it cannot find. Callers then use
 * the toolbar and webView fields and getRoot.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.quiz.QuizIds;
import jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds;

public final class ChapterWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final WebView webView;

  private ChapterWebViewBinding(LinearLayout rootView, AppBarLayout appBar,
      Toolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChapterWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChapterWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // When attachToParent is true the root is added afterwards, so parent must not be null in that
    // case.
    View root = inflater.inflate(ChapterLayoutIds.activity_chapter_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  public static ChapterWebViewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is app bar, toolbar, WebView. For example, if only the WebView is absent, id
    // still holds web_view when the block exits.
    missingId: {
      id = QuizIds.app_bar_layout;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = QuizIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = QuizIds.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ChapterWebViewBinding((LinearLayout) rootView, appBar, toolbar, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
