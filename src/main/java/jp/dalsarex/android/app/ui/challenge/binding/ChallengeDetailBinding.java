/*
 * Abstract data binding base for a challenge input screen. It exposes the layout's text views,
 * comment field, button container, submit button, toolbar and layouts as public fields, and holds
 * a StudyChallengeInputViewModel for a subclass to bind. ChallengeDetailBindingImpl supplies the
 * views in constructor order and implements setViewModel().
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModel;

public abstract class ChallengeDetailBinding extends ViewDataBinding {
  public final LinearLayout buttonContainer;

  public final TextInputEditText commentEditText;

  public final TextView labelView;

  public final TextView rateView;

  public final RelativeLayout rootLayout;

  public final TextView subtitleView;

  public final TextView summaryView;

  public final RelativeLayout summaryLayout;

  public final Button submitButton;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final TextView valueView;

  /**
   * Null until a subclass's setViewModel() assigns it; the binding reads it on each pass.
   */
  protected StudyChallengeInputViewModel viewModel;

  /**
   * The AppBarLayout argument is accepted but not stored. _localFieldCount tells ViewDataBinding
   * how many observed slots the subclass uses.
   */
  protected ChallengeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleView, TextView subtitleView, TextView valueView,
      TextView labelView, AppBarLayout layout, TextInputEditText commentEditText,
      LinearLayout buttonContainer, Button submitButton, Toolbar toolbar,
      RelativeLayout summaryLayout, TextView rateView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.commentEditText = commentEditText;
    this.buttonContainer = buttonContainer;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.summaryLayout = summaryLayout;
    this.summaryView = summaryView;
    this.rateView = rateView;
  }

  /**
   * Implementations store the model and flag a rebind, as ChallengeDetailBindingImpl does.
   */
  public abstract void setViewModel(StudyChallengeInputViewModel viewModel);
}
