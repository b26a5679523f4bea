/*
 * Gives typed access to a challenge progress layout whose root is a LinearLayout holding a label
 * and a ProgressMarkerGaugeView. Only the gauge is exposed. inflate builds the view tree and hands
 * it to bind, which checks for each required view.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;
import jp.dalsarex.android.app.ui.challenge.ProgressMarkerGaugeView;

public final class ChallengeProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressMarkerGaugeView gauge;

  private ChallengeProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ProgressMarkerGaugeView gauge) {
    this.rootView = rootView;
    this.gauge = gauge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout parameters, then adds the
    // view itself when asked. A true flag needs a non-null parent.
    View root = inflater.inflate(ChallengeLayoutIds.challenge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ChallengeViewIds.progress_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ChallengeViewIds.progress_gauge;
      ProgressMarkerGaugeView gauge = rootView.findViewById(id);
      if (gauge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ChallengeProgressBinding((LinearLayout) rootView, label, gauge);
    }
    // Names the last id tried. For example, if the label is found but the gauge is not, the
    // message carries the gauge's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
