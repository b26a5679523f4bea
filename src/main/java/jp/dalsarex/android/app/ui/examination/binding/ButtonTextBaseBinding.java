/*
 * Abstract data binding base for a layout with a button and a text view driven by an
 * ExaminationScoreInputViewModel. A concrete subclass supplies setViewModel and the binding pass.
 * The static bind methods attach to a view already inflated from ExaminationLayouts.buttonTextBase
 * and cast the result to this type.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationScoreInputViewModel;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setViewModel and read by its binding pass and its text listeners;
   * null is allowed.
   */
  protected ExaminationScoreInputViewModel viewModel;

  protected ButtonTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ExaminationScoreInputViewModel viewModel);

  @NonNull
  public static ButtonTextBaseBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonTextBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this view is not a subclass of
    // this type.
    return (ButtonTextBaseBinding)bind(component, view, ExaminationLayouts.buttonTextBase);
  }
}
