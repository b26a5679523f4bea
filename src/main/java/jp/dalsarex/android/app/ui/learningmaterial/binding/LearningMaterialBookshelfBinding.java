/*
 * Declares the abstract data-binding holder for the bookshelf screen. A subclass passes the
 * inflated views to the constructor, which keeps the list, spinner and toolbar as public fields
 * for direct access. setViewModel is left to the subclass, and getViewModel returns whatever that
 * subclass has stored in the protected viewModel field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfViewModel;

public abstract class LearningMaterialBookshelfBinding extends ViewDataBinding {

  public final EmptyRecyclerView recyclerView;
  public final Spinner spinner;
  public final Toolbar toolbar;

  /**
   * Written only by subclasses; it stays null until one assigns it, and getViewModel returns it
   * unchanged.
   */
  protected BookshelfViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it.
   */
  protected LearningMaterialBookshelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, EmptyRecyclerView recyclerView, Spinner spinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how a new view model is stored and when the views refresh.
   */
  public abstract void setViewModel(BookshelfViewModel viewModel);

  public BookshelfViewModel getViewModel() {
    return viewModel;
  }
}
