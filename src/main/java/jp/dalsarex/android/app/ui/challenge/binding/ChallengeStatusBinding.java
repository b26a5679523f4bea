/*
 * Gives typed access to a challenge status layout rooted at a ConstraintLayout, exposing three
 * labels, a ProgressMarkerGaugeView and a value text. bind requires seven views in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. inflate creates the tree
 * detached and passes it to bind.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;
import jp.dalsarex.android.app.ui.challenge.ProgressMarkerGaugeView;

public final class ChallengeStatusBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final ProgressMarkerGaugeView progressGauge;

  @NonNull
  public final TextView valueText;

  /**
   * Takes all seven views that bind checked but keeps five; the first and second value views are
   * only verified to exist.
   */
  private ChallengeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelFirst, @NonNull TextView valueFirst, @NonNull TextView labelSecond,
      @NonNull TextView labelThird, @NonNull TextView valueSecond,
      @NonNull ProgressMarkerGaugeView progressGauge, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.progressGauge = progressGauge;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is added afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ChallengeLayoutIds.challenge_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order: label_first, value_first, label_second, label_third, value_second,
      // progress_gauge, value_text. The error reports the first one absent in this order, even
      // when later ones are also missing.
      id = ChallengeViewIds.label_first;
      TextView labelFirst = rootView.findViewById(id);
      if (labelFirst == null) {
        break missingId;
      }

      id = ChallengeViewIds.value_first;
      TextView valueFirst = rootView.findViewById(id);
      if (valueFirst == null) {
        break missingId;
      }

      id = ChallengeViewIds.label_second;
      TextView labelSecond = rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }

      id = ChallengeViewIds.label_third;
      TextView labelThird = rootView.findViewById(id);
      if (labelThird == null) {
        break missingId;
      }

      id = ChallengeViewIds.value_second;
      TextView valueSecond = rootView.findViewById(id);
      if (valueSecond == null) {
        break missingId;
      }

      id = ChallengeViewIds.progress_gauge;
      ProgressMarkerGaugeView progressGauge = rootView.findViewById(id);
      if (progressGauge == null) {
        break missingId;
      }

      id = ChallengeViewIds.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ChallengeStatusBinding((ConstraintLayout) rootView, labelFirst, valueFirst,
          labelSecond, labelThird, valueSecond, progressGauge, valueText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
