/*
 * Declares the typed view fields of a button-bar layout binding, a primary MaterialButton and a
 * secondary Button. Two static bind methods attach a binding to a view that is already inflated.
 * The one-argument bind forwards to the two-argument form with the default binding component. That
 * form asks ViewDataBinding to bind the view against the buttonBar layout and casts the result,
 * while subclasses supply setViewModel and the rebinding logic.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final Button secondaryButton;

  protected ButtonBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public static ButtonBarBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonBarBaseBinding bind(View view, Object component) {
    return (ButtonBarBaseBinding) ViewDataBinding.bind(component, view, WalkthroughLayouts.buttonBar);
  }

  public abstract void setViewModel(RegistrationFsAccountViewModel viewModel);
}
