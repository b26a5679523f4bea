/*
 * Holds the views of a settings menu screen: seventeen text views and a toolbar, all in public
 * final fields for direct use. A SettingsViewModel is the bindable variable a concrete subclass
 * binds to them. The constructor stores views already looked up from the inflated layout, and the
 * model is set through the abstract setViewModel and read back through getViewModel.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.SettingsViewModel;

public abstract class SettingsMenuBinding extends ViewDataBinding {
  // views

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView lastLoginText;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final Toolbar toolbar;

  // variables

  @Bindable
  protected SettingsViewModel viewModel;

  /**
   * Argument order must match the order in which the concrete binding passes views. Every view
   * except appBar and toolbar is a TextView, so a swap still compiles but shows text in the wrong
   * place.
   */
  protected SettingsMenuBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, AppBarLayout appBar, TextView nameText, TextView emailText,
      TextView passwordText, TextView birthdayText, TextView genderText, TextView regionText,
      TextView occupationText, TextView schoolText, TextView goalText, TextView heightText,
      TextView weightText, TextView rankText, TextView lastLoginText,
      TextView planText, TextView versionText, TextView licenseText,
      TextView logoutText, Toolbar toolbar) {
    // The base binding is set up before any view field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.emailText = emailText;
    this.passwordText = passwordText;
    this.birthdayText = birthdayText;
    this.genderText = genderText;
    this.regionText = regionText;
    this.occupationText = occupationText;
    this.schoolText = schoolText;
    this.goalText = goalText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.rankText = rankText;
    this.lastLoginText = lastLoginText;
    this.planText = planText;
    this.versionText = versionText;
    this.licenseText = licenseText;
    this.logoutText = logoutText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.SettingsViewModel viewModel);

    /**
     * Returns the protected field as the subclass last stored it.
     */
    public jp.dalsarex.android.app.ui.settings.SettingsViewModel getViewModel() {
        return viewModel;
    }
}
