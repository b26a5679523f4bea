/*
 * Wraps a layout whose root is a ConstraintLayout holding an EmptyRecyclerView and a
 * SwipeRefreshLayout, both found by ID. bind looks the two views up in turn and either builds the
 * binding or throws, naming the ID it could not find. It keeps no state and never rebinds.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.common.ViewIds;

public final class RecyclerRefreshBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EmptyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private RecyclerRefreshBinding(ConstraintLayout rootView,
      EmptyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerRefreshBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id still
    // holding the ID that was missing.
    missingId: {
      id = ViewIds.recyclerView;
      EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RecyclerRefreshBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh);
    }
    // The message uses the resource name of the missing ID; for example, a root that lacks the
    // refresh view reports the swipeRefresh entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
