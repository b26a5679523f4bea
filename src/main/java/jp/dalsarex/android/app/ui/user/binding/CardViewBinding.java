/*
 * Pairs a MaterialCardView root with the TextView found under it by the label id. bind performs
 * that single lookup and throws a NullPointerException naming the resource when the child is
 * absent. Otherwise it casts the passed view itself to MaterialCardView, so it must be given the
 * card and not one of its children.
 */
package jp.dalsarex.android.app.ui.user.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.user.UserIds;

public final class CardViewBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView label;

  private CardViewBinding(MaterialCardView rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardViewBinding bind(View view) {

    TextView label = view.findViewById(UserIds.label);
    if (label == null) {
      final String missingId = view.getResources().getResourceName(UserIds.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardViewBinding((MaterialCardView) view, label);
  }
}
