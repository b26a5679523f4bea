/*
 * Exposes the buttons and share switch of the challenge share screen, and declares the two bound
 * values, a challenge and a share-start view model, which a subclass applies. Static bind attaches
 * this binding type to an already inflated view of the challenge_switch layout.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;

public abstract class ChallengeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final SwitchTwitterShare shareSwitch;

  /**
   * Bound challenge, or null. The subclass forwards it to an included challenge part.
   */
  protected StudyChallenge mChallenge;

  protected StudyChallengeShareStartViewModel mViewModel;

  protected ChallengeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText,
      SwitchTwitterShare shareSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.shareSwitch = shareSwitch;
  }

  public abstract void setChallenge(@Nullable StudyChallenge challenge);

  public abstract void setViewModel(@Nullable StudyChallengeShareStartViewModel viewModel);

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  public static ChallengeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeSwitchBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding class for the view. The cast assumes that view was inflated
    // from challenge_switch.
    return (ChallengeSwitchBinding) ViewDataBinding.bind(component, view,
        ChallengeLayoutIds.challenge_switch);
  }
}
