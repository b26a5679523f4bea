/*
 * Abstract base for a two-button text layout. It exposes negative and positive buttons, a title
 * and a message text as public final fields, and keeps a RegistrationAccountViewModel reference
 * that subclasses fill through setViewModel. Static bind methods attach a binding to an inflated
 * textButton view through the default component, and getViewModel returns the stored reference.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

public abstract class TextButtonBaseBinding extends ViewDataBinding {
  /**
   * No method here writes this field, and getViewModel returns it as is, so it stays null until a
   * subclass assigns it.
   */
  protected RegistrationAccountViewModel mViewModel;

  public final Button negativeButton;

  public final Button positiveButton;

  public final TextView titleText;

  public final TextView messageText;

  protected TextButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button negativeButton, Button positiveButton, TextView titleText, TextView messageText,
      TextInputLayout fieldsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static TextButtonBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextButtonBaseBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding produces for the textButton layout to this base type.
    return (TextButtonBaseBinding) ViewDataBinding.bind(component, view, WalkthroughLayouts.textButton);
  }

  public abstract void setViewModel(RegistrationAccountViewModel viewModel);

    public RegistrationAccountViewModel getViewModel() {
        return mViewModel;
    }
}
