/*
 * Declares the feedback screen binding. It keeps public references to the views that callers use
 * directly, plus a FeedbackViewModel slot whose setter the concrete binding implements.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.help.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final TextView helpText;

  public final ImageView icon;

  public final TextInputEditText inputText;

  public final Button submitButton;

  public final CheckBox checkBox;

  public final Button firstButton;

  public final Button secondButton;

  public final Toolbar toolbar;

  /**
   * Protected so that the concrete binding can read it in executeBindings and in its inverse
   * listeners. It stays null until setViewModel is called.
   */
  protected FeedbackViewModel viewModel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText, AppBarLayout appBar, ImageView icon, TextInputEditText inputText,
      Button submitButton, CheckBox checkBox, Button firstButton, Button secondButton,
      TextInputLayout inputLayout, Toolbar toolbar) {
    // appBar and inputLayout are accepted as arguments but are given no field here, so callers
    // cannot reach them through this type.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.icon = icon;
    this.inputText = inputText;
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, rather than
   * updating the views at once.
   */
  public abstract void setViewModel(FeedbackViewModel viewModel);
}
