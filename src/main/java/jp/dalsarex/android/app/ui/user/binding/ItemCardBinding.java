/*
 * Wraps an already inflated card root together with its required title text view, resolving the
 * title by id once so callers hold typed references instead of repeating lookups.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.user.UserIds;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView titleView;

  private ItemCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull View rootView) {
    int id = UserIds.titleView;
    TextView titleView = (TextView) rootView.findViewById(id);
    // A root that lacks the title id fails here with a NullPointerException naming the resource,
    // so no binding ever holds a null title.
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCardBinding((MaterialCardView) rootView, titleView);
  }
}
