/*
 * Binds the feed ad item layout by inflating it straight into the given parent and searching that
 * parent for the container frame. Because bind receives the parent, the binding's root is the
 * parent itself rather than a separately inflated view.
 */
package jp.dalsarex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import jp.dalsarex.android.app.R;
import androidx.viewbinding.ViewBinding;

/** Binding class for recycler_item_timeline_feed_ad_view.xml */
public final class RecyclerItemTimelineFeedAdViewBinding implements ViewBinding {
  private final View rootView;

  public final FrameLayout container;

  private RecyclerItemTimelineFeedAdViewBinding(View rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecyclerItemTimelineFeedAdViewBinding bind(View rootView) {
    FrameLayout container = ((FrameLayout) rootView.findViewById(R.id.container));
    if (container == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new RecyclerItemTimelineFeedAdViewBinding((View) rootView, container);
  }

  public static RecyclerItemTimelineFeedAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is required: a null parent throws a NullPointerException with the message "parent"
    // before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the layout's views to parent as its
    // children.
    inflater.inflate(R.layout.recycler_item_timeline_feed_ad_view, parent);
    return RecyclerItemTimelineFeedAdViewBinding.bind(parent);
  }
}
