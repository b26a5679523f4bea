/*
 * Abstract data-binding class for the report list layout: it keeps final references to the
 * layout's spinners, container, list, refresh layout and toolbar, which a subclass hands to this
 * constructor, plus the StudyLogListViewModel that the subclass reads when it binds.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel;

public abstract class ReportListBinding extends ViewDataBinding {
  protected ReportListBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, Spinner spinner, FrameLayout container, Spinner secondSpinner,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    // localFieldCount is the number of LiveData observer slots the subclass uses;
    // ReportListBindingImpl passes 4.
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.container = container;
    this.secondSpinner = secondSpinner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public final Spinner spinner;

  public final FrameLayout container;

  public final Spinner secondSpinner;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  /**
   * Set through setViewModel, whose override also marks the bindings dirty and requests a rebind.
   */
  protected StudyLogListViewModel viewModel;

  public abstract void setViewModel(StudyLogListViewModel viewModel);
}
