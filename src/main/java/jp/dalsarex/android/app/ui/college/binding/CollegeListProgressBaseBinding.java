/*
 * Holds typed references to a list screen's views: a recycler view, an empty-state text, a
 * progress bar, a reload button, an action button and a container, plus the bound
 * CollegeListViewModel. bind casts the binding found for the collegeListProgressFragment layout to
 * this type, and setViewModel is left to the concrete class.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.CollegeListViewModel;

public abstract class CollegeListProgressBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout container;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final ContentLoadingProgressBar progressBar;

  public final Button reloadButton;

  protected CollegeListViewModel mViewModel;

  /**
   * Argument order differs from the field order below; the concrete subclass must pass views in
   * this parameter order.
   */
  protected CollegeListProgressBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ContentLoadingProgressBar progressBar,
      FrameLayout container, Button reloadButton, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.reloadButton = reloadButton;
    this.progressBar = progressBar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public static CollegeListProgressBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeListProgressBaseBinding bind(View view, Object component) {
    // The cast holds only for a view of the collegeListProgressFragment layout.
    return (CollegeListProgressBaseBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.collegeListProgressFragment);
  }

  public abstract void setViewModel(CollegeListViewModel viewModel);
}
