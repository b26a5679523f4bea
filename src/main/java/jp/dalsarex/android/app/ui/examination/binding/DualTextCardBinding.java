/*
 * Binds a card layout by finding two text views under a MaterialCardView root, and throws a
 * NullPointerException naming the first view it cannot find.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public final class DualTextCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView firstText;

  private DualTextCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DualTextCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that failed; lookups run in order and stop at the first miss.
    missingId: {
      id = ExaminationIds.dualCardFirstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ExaminationIds.dualCardSecondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new DualTextCardBinding((MaterialCardView) rootView, firstText, secondText);
    }
    // getResourceName turns the numeric ID into its resource name for the message; if the ID has
    // no name, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
