/*
 * Abstract data-binding holder for the search top screen. It keeps the list, the category input,
 * its surrounding input layout and the toolbar as public fields. Subclasses implement setViewModel
 * and store the view model in the protected field that getViewModel returns.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel;

public abstract class LearningMaterialSearchTopBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  /**
   * The text field that two-way binding links to the view model's search word in the subclass.
   */
  public final AutoCompleteTextView categoryInput;
  public final TextInputLayout inputLayout;
  public final Toolbar toolbar;

  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  protected LearningMaterialSearchViewModel viewModel;

  /**
   * The app bar is passed for the subclass call order; the remaining views are stored one-to-one
   * in the order given.
   */
  protected LearningMaterialSearchTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView recyclerView, AutoCompleteTextView categoryInput, TextInputLayout inputLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.categoryInput = categoryInput;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LearningMaterialSearchViewModel viewModel);

  public LearningMaterialSearchViewModel getViewModel() {
    return viewModel;
  }
}
