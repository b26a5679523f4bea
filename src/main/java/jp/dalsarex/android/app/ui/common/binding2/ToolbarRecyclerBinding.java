/*
 * Declares the container, list and toolbar views of a layout with a toolbar above a list;
 * AppBarListBinding fills them from the views it maps.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * appBarLayout is accepted, but no field keeps it, so callers reach only frameLayout,
   * linearLayout, recyclerView and toolbar.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameLayout, LinearLayout linearLayout,
      EmptyRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
