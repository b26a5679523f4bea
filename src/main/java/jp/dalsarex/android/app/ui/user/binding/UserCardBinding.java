/*
 * Wraps a card whose root is a MaterialCardView and exposes its label TextView. The constructor is
 * private, so bind is the only way to build one.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.user.UserIds;

public final class UserCardBinding implements ViewBinding {
  private final MaterialCardView card;

  public final TextView label;

  private UserCardBinding(MaterialCardView card, TextView label) {
    this.card = card;
    this.label = label;
  }

  @Override
  public MaterialCardView getRoot() {
    return card;
  }

  public static UserCardBinding bind(View rootView) {
    int id;
    // If findViewById misses the label, control leaves the block and a NullPointerException names
    // the missing resource. A root that is not a MaterialCardView fails the cast instead.
    missingId: {
      id = UserIds.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new UserCardBinding((MaterialCardView) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
