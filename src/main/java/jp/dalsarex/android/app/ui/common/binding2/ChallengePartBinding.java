/*
 * Declares the view fields and inflation entry points for the timeline_item_study_challenge_part
 * layout, leaving the rendering of a StudyChallenge to the subclass that implements setChallenge.
 * The constructor receives eleven views but keeps six as public fields, so amount, unit, ratio,
 * period, duration and the GaugeView are the only views callers reach.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.common.R;
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public abstract class ChallengePartBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final GaugeView gaugeView;

  /**
   * Holds the value last given to setChallenge, for a subclass to read when it binds; null is
   * allowed.
   */
  @Bindable
  protected StudyChallenge challenge;

  protected ChallengePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView amountSuffixText, TextView unitText, TextView ratioText,
      TextView ratioSuffixText, Space space, TextView periodText, TextView durationText,
      GaugeView gaugeView, Barrier barrier, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.unitText = unitText;
    this.ratioText = ratioText;
    this.periodText = periodText;
    this.durationText = durationText;
    this.gaugeView = gaugeView;
  }

  @NonNull
  public static ChallengePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Inflates timeline_item_study_challenge_part and attaches it to root only when attachToRoot
    // is true, then casts the result to this type.
    return (ChallengePartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timeline_item_study_challenge_part, root, attachToRoot, _bindingComponent);
  }

  /**
   * ChallengeItemBinding calls this with challenge.studyChallenge, which is null when either the
   * timeline challenge or its studyChallenge is null.
   */
  public abstract void setChallenge(@Nullable StudyChallenge challenge);
}
