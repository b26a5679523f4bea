/*
 * Binds a MaterialCardView card holding three text views. bind looks them up in order and returns
 * a binding that exposes them and the root; it throws a NullPointerException naming the first ID
 * whose view is absent.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public final class TripleTextCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private TripleTextCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view's ID. If the
    // second text is absent, for example, the message is built from tripleCardSecondText and the
    // third lookup is skipped.
    missingId: {
      id = ExaminationIds.tripleCardFirstText;
      // findViewById also searches nested children, so the text views need not be direct children
      // of the card.
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ExaminationIds.tripleCardSecondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ExaminationIds.tripleCardThirdText;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a root of any other type throws
      // ClassCastException.
      return new TripleTextCardBinding((MaterialCardView) rootView, firstText, secondText,
          thirdText);
    }
    // getResourceName throws Resources.NotFoundException when the ID has no resource name, and
    // that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
