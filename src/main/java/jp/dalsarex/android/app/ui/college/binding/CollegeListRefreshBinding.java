/*
 * Declares the abstract binding for a swipe-to-refresh list layout, holding its EmptyRecyclerView
 * and SwipeRefreshLayout, and offers static bind methods that attach a binding to an already
 * inflated view.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeListRefreshBinding extends ViewDataBinding {

  @NonNull
  public final EmptyRecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected CollegeListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CollegeListRefreshBinding bind(@NonNull View rootView) {
    return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollegeListRefreshBinding bind(@NonNull View rootView, Object bindingComponent) {
    // Asks the data binding library for the binding registered for the collegeListRefresh layout;
    // the cast fails with ClassCastException if the view's layout maps to another binding type.
    return (CollegeListRefreshBinding) ViewDataBinding.bind(bindingComponent, rootView, CollegeLayoutIds.collegeListRefresh);
  }

}
