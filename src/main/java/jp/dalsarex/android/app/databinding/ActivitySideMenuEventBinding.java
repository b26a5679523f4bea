/*
 * Binds the inflated side-menu event layout to typed view references. inflate loads the layout
 * resource and passes its root to bind, which looks up the required views by id and either builds
 * the binding or throws. The app bar layout must exist for bind to succeed, but only the toolbar
 * and web view are kept as fields.
 */
package jp.dalsarex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import androidx.viewbinding.ViewBinding;

/** Binding class for activity_side_menu_event.xml */
public final class ActivitySideMenuEventBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final WebView webView;

  private ActivitySideMenuEventBinding(ConstraintLayout rootView, AppBarLayout layoutToolbar,
      Toolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySideMenuEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySideMenuEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the result is always the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_side_menu_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySideMenuEventBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the first missing view; a missing
    // toolbar, for example, names R.id.toolbar.
    missingId: {
      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySideMenuEventBinding((ConstraintLayout) rootView, layoutToolbar, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
