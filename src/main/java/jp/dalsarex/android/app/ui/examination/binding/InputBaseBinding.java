/*
 * Abstract data binding base for an input layout: an edit text and a RecyclerView plus the
 * ExaminationCollegeViewModel they work from. Subclasses such as ExaminationInputBinding implement
 * setViewModel and the binding pass. The static bind methods attach to a view already inflated
 * from ExaminationLayouts.inputBase and cast the result to this type.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel;

public abstract class InputBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and read by its binding pass and text listener; null is
   * allowed.
   */
  protected ExaminationCollegeViewModel viewModel;

  protected InputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.editText = editText;
  }

  public abstract void setViewModel(@Nullable ExaminationCollegeViewModel viewModel);

  @NonNull
  public static InputBaseBinding bind(@NonNull View view) {
    // Passes on whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding created for this layout is not a
    // subclass of this type.
    return (InputBaseBinding)bind(component, view, ExaminationLayouts.inputBase);
  }
}
