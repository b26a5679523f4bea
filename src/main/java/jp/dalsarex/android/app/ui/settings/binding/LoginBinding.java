/*
 * Abstract data-binding base for the login confirmation form. It keeps the button and the two text
 * views passed in by a subclass and holds the bound LoginViewModel in mLogin. The static bind
 * methods attach a binding to an already inflated view of the fragment_setting_mail_confirm layout
 * and return it typed as LoginBinding.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Null until a setLogin implementation stores a model.
   */
  protected LoginViewModel mLogin;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, TextView descriptionText, TextInputLayout loginInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setLogin(@Nullable LoginViewModel login);

    public LoginViewModel getLogin() {
        return mLogin;
    }

  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding generated for that layout; the cast fails if that binding is
    // not a LoginBinding.
    return (LoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting_mail_confirm);
  }
}
