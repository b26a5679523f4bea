/*
 * Abstract binding for the registration layout. It holds the bound RegistrationAccountViewModel
 * and public references to a submit button and four text inputs, each with its TextInputLayout.
 * The protected constructor also receives four label views but stores none of them. bind and
 * bindWithComponent hand the view to the data binding library with the
 * WalkthroughLayouts.REGISTRATION id and cast the result, while a concrete subclass supplies
 * setViewModel.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {
  @Bindable
  protected RegistrationAccountViewModel mViewModel;

  public final Button submitButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final TextInputLayout fourthInputLayout;

  /**
   * Arguments come in a fixed order: button, four inputs, four layouts, four labels. The inputs
   * share one type, and so do the layouts, so a subclass that passes them in the wrong order still
   * compiles but wires the wrong fields.
   */
  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputEditText thirdInput, TextInputEditText fourthInput,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
  }

  public abstract void setViewModel(@Nullable RegistrationAccountViewModel viewModel);

    /**
     * Returns the stored model as the subclass set it; null until one is stored.
     */
    public RegistrationAccountViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static RegistrationBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, so the caller needs only the view.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static RegistrationBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the library returns a binding of this type for the view's layout.
    return (RegistrationBinding)bind(component, view, jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts.REGISTRATION);
  }
}
