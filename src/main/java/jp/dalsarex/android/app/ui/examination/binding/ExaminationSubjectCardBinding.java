/*
 * Wraps a subject card layout: bind checks that the score and title text views exist under a
 * MaterialCardView root, then builds a binding that exposes the card through getRoot and the title
 * view as a field.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.examination.R;

public final class ExaminationSubjectCardBinding implements androidx.viewbinding.ViewBinding {
  private final MaterialCardView card;

  public final TextView titleText;

  private ExaminationSubjectCardBinding(MaterialCardView card, TextView scoreText,
      TextView titleText) {
    this.card = card;
    this.titleText = titleText;
  }

  @Override
  public MaterialCardView getRoot() {
    return card;
  }

  /**
   * Score is looked up before title, so if both are missing the error names the score view's id; a
   * root that is not a MaterialCardView fails at the cast instead.
   */
  public static ExaminationSubjectCardBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exam_subject_card_score_text;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.exam_subject_card_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ExaminationSubjectCardBinding((MaterialCardView) rootView, scoreText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
