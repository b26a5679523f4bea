/*
 * Abstract binding for the compact input-promotion layout. It keeps the bound
 * InputPromotionHighSchoolNameViewModel and public references to the action button and privacy
 * spinner, and leaves the binding work to a concrete subclass. The static bind entry points pass a
 * view and a component to the data binding library with the
 * WalkthroughLayouts.INPUT_PROMOTION_COMPACT id, then cast the result to this type.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel;

public abstract class InputPromotionCompactBinding extends ViewDataBinding {
  @Bindable
  protected InputPromotionHighSchoolNameViewModel mViewModel;

  public final Button actionButton;

  public final ProfilePrivacyVisibilitySpinner privacySpinner;

  /**
   * The input layout, button container and description views reach this constructor along with the
   * rest, but only the button and spinner are kept as fields.
   */
  protected InputPromotionCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, Button actionButton, LinearLayout buttonContainer,
      ProfilePrivacyVisibilitySpinner privacySpinner, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.privacySpinner = privacySpinner;
  }

  public abstract void setViewModel(@Nullable InputPromotionHighSchoolNameViewModel viewModel);

    public InputPromotionHighSchoolNameViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static InputPromotionCompactBinding bind(@NonNull View view) {
    // Uses the default component registered on DataBindingUtil, so callers need not supply one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static InputPromotionCompactBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    return (InputPromotionCompactBinding)bind(component, view, jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts.INPUT_PROMOTION_COMPACT);
  }
}
