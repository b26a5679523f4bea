/*
 * Binds a card layout under a MaterialCardView root by finding, in a fixed order, a Guideline,
 * three title views and four text views. bind stops at the first view that is absent and throws a
 * NullPointerException naming that view's resource. Otherwise it builds the binding, which exposes
 * the four text views and the root.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public final class GuidelineTextCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The guideline and the title views must exist for bind to succeed, but only the four text views
   * and the root are kept as fields.
   */
  private GuidelineTextCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline, @NonNull TextView firstTitle, @NonNull TextView firstText,
      @NonNull TextView secondTitle, @NonNull TextView secondText, @NonNull TextView thirdTitle,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineTextCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, if the second title is absent, the error names guidelineCardSecondTitle's resource,
    // and the later lookups never run.
    missingId: {
      id = ExaminationIds.cardGuideline;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // under the card.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardFirstTitle;
      TextView firstTitle = rootView.findViewById(id);
      if (firstTitle == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardFirstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardSecondTitle;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardSecondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardThirdTitle;
      TextView thirdTitle = rootView.findViewById(id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardThirdText;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = ExaminationIds.guidelineCardFourthText;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new GuidelineTextCardBinding((MaterialCardView) rootView, guideline, firstTitle,
          firstText, secondTitle, secondText, thirdTitle, thirdText, fourthText);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException in place
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
