/*
 * Holds the views of a screen with an email field, a password field, a progress bar, and save and
 * cancel buttons, plus a ChangeMailAddressViewModel variable that a concrete subclass binds to
 * them. The constructor receives views already looked up from the inflated layout and keeps eight
 * of them in public final fields for callers to use directly. The model is set through the
 * abstract setViewModel and read back through getViewModel.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel;

public abstract class ChangeSettingBinding extends ViewDataBinding {
  // views

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Toolbar toolbar;

  // variables

  @Bindable
  protected ChangeMailAddressViewModel viewModel;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding
   * before any view field is assigned, so the base binding is set up first.
   */
  protected ChangeSettingBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, AppBarLayout appBar, TextView descriptionText, TextView emailLabel,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextView passwordTitle,
      TextView passwordLabel, TextView passwordNote, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, ProgressBar progressBar, Button saveButton,
      Button cancelButton, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the views; the parameter is
   * nullable.
   */
  public abstract void setViewModel(
      @Nullable jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel viewModel);

    /**
     * Returns whatever the subclass last stored in the protected viewModel field.
     */
    public jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel getViewModel() {
        return viewModel;
    }
}
