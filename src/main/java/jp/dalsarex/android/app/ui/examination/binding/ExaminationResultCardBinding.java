/*
 * Wraps an examination result card layout: bind finds the title, value and unit text views under
 * the card root once, so callers reach them as fields and reach the card through getRoot.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.examination.R;

public final class ExaminationResultCardBinding implements androidx.viewbinding.ViewBinding {
  private final MaterialCardView card;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView unitText;

  private ExaminationResultCardBinding(MaterialCardView card,
      TextView titleText, TextView valueText, TextView unitText) {
    this.card = card;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  @Override
  public MaterialCardView getRoot() {
    return card;
  }

  /**
   * rootView must itself be a MaterialCardView, or the cast on success throws ClassCastException;
   * lookups run title, value, unit, and the first one absent ends the search.
   */
  public static ExaminationResultCardBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exam_result_card_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.exam_result_card_value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.exam_result_card_unit_text;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      return new ExaminationResultCardBinding((MaterialCardView) rootView, titleText, valueText,
          unitText);
    }
    // Reached only through a break, so id holds the failed lookup's id; for example, a missing
    // value view reports the full resource name of exam_result_card_value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
