/*
 * Declares the binding for a notification settings screen. It keeps the save button and toolbar
 * for direct use and holds a SettingNotification as its bindable variable, which
 * NotificationSettingBindingImpl turns into switch states.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.entity.SettingNotification;

public abstract class NotificationSettingBinding extends ViewDataBinding {
  // views

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  // variables

  @Bindable
  protected SettingNotification settings;

  protected NotificationSettingBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, AppBarLayout appBar, TextView title, Button saveButton,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the settings, marks them dirty and requests a rebind; passing null
   * leaves every switch unchecked on the next pass.
   */
  public abstract void setSettings(@Nullable SettingNotification settings);

  @Nullable
  public SettingNotification getSettings() {
    return settings;
  }
}
