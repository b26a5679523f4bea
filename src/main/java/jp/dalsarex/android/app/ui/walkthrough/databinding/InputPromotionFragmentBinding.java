/*
 * Abstract binding for the full input-promotion layout. It holds the bound
 * InputPromotionHighSchoolNameViewModel plus public references to the next and skip buttons, the
 * RecyclerView and the privacy spinner. A concrete subclass fills these through the protected
 * constructor and performs the binding. bind resolves the view through the data binding library
 * using the WalkthroughLayouts.INPUT_PROMOTION_FRAGMENT id and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel;

public abstract class InputPromotionFragmentBinding extends ViewDataBinding {
  @Bindable
  protected InputPromotionHighSchoolNameViewModel mViewModel;

  public final Button nextButton;

  public final Button skipButton;

  public final RecyclerView recyclerView;

  public final ProfilePrivacyVisibilitySpinner privacySpinner;

  /**
   * Receives every view the subclass located, including the input layout, button container and
   * description text, but keeps only the four that callers reach through public fields.
   */
  protected InputPromotionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, Button nextButton, Button skipButton,
      LinearLayout buttonContainer, RecyclerView recyclerView, ProfilePrivacyVisibilitySpinner privacySpinner,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.recyclerView = recyclerView;
    this.privacySpinner = privacySpinner;
  }

  public abstract void setViewModel(@Nullable InputPromotionHighSchoolNameViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, or null before any model has been set.
     */
    public InputPromotionHighSchoolNameViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static InputPromotionFragmentBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, so the call works without one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static InputPromotionFragmentBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    return (InputPromotionFragmentBinding)bind(component, view, jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts.INPUT_PROMOTION_FRAGMENT);
  }
}
