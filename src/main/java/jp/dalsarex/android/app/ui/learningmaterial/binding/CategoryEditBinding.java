/*
 * Abstract binding for the category edit form. It exposes the color spinner, the name input and
 * its surrounding layout, the save and delete buttons and the toolbar. It also holds a bindable
 * input view model that a subclass pushes into these views through setViewModel.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryEditBinding extends ViewDataBinding {
    @NonNull
    public final jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryColorSpinner categorySpinner;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Assigned only by a subclass's setViewModel; getViewModel returns this reference as is.
     */
    @Bindable
    protected jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel mViewModel;
  /**
   * The space and app bar views are accepted but not stored, so callers can reach only the six
   * views kept in fields.
   */
  protected CategoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryColorSpinner categorySpinner, com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputLayout nameLayout, android.widget.Button saveButton, android.widget.Space space, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.Button deleteButton, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel viewModel);

  public jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel getViewModel() {
    return mViewModel;
  }
}
