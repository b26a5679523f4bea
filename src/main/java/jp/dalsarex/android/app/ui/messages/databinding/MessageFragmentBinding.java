/*
 * Looks up the messages fragment layout's views by ID and wraps them in a ViewBinding whose root
 * is the CoordinatorLayout. bind checks five required views in order and stops at the first one
 * missing, naming its resource in a NullPointerException. A layout that has lost any of these IDs
 * therefore fails when it is bound, not later when a view is used.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.messages.MessageMenuIds;

public final class MessageFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FloatingActionButton floatingActionButton;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private MessageFragmentBinding(CoordinatorLayout rootView,
      FloatingActionButton floatingActionButton, FrameLayout frameLayout, LinearLayout linearLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static MessageFragmentBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID it searched for; reaching the return means all five views were found.
    missingId: {
      id = MessageMenuIds.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = MessageMenuIds.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = MessageMenuIds.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = MessageMenuIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = MessageMenuIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new MessageFragmentBinding((CoordinatorLayout) rootView, floatingActionButton, frameLayout, linearLayout, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
