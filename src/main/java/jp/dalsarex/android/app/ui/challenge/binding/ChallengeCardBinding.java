/*
 * Holds the views and the three bound values (achieved flag, hidden flag, challenge) for a
 * challenge card. Callers reach six views directly and set the values through the abstract
 * setters, which a subclass turns into view updates.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public abstract class ChallengeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final GaugeView progressGauge;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected boolean mIsAchieved;

  protected boolean mIsHidden;

  /**
   * The current challenge, or null. The subclass reads it, together with the two flags, when it
   * rebinds.
   */
  protected StudyChallenge mChallenge;

  /**
   * Takes the views in the order the subclass pulls them from its mapped bindings array. The
   * binding component, root and local field count pass straight to ViewDataBinding.
   */
  protected ChallengeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratingText, TextView goalText, TextView userNameText, LinearLayout container,
      GaugeView progressGauge, TextView leftText, TextView middleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingText = ratingText;
    this.goalText = goalText;
    this.userNameText = userNameText;
    this.progressGauge = progressGauge;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setAchieved(boolean isAchieved);

  public abstract void setHidden(boolean isHidden);

  public abstract void setChallenge(@Nullable StudyChallenge challenge);
}
