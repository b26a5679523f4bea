/*
 * Keeps typed references to an action button and a text view that sit under a LinearLayout root,
 * so callers reach them without repeated lookups. The static bind method finds each child by id in
 * turn, throws a NullPointerException naming the resource of the first missing one, and only then
 * casts the given view to LinearLayout as the root.
 */
package jp.dalsarex.android.app.ui.user.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.dalsarex.android.app.ui.user.UserIds;

public final class ActionButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button actionButton;

  public final TextView actionText;

  private ActionButtonsBinding(LinearLayout rootView, Button actionButton, TextView actionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActionButtonsBinding bind(View view) {

    Button actionButton = view.findViewById(UserIds.action_button);
    if (actionButton == null) {
      final String missingId = view.getResources().getResourceName(UserIds.action_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The text field is filled from the shared label id, the same id CardViewBinding uses for its
    // label.
    TextView actionText = view.findViewById(UserIds.label);
    if (actionText == null) {
      final String missingId = view.getResources().getResourceName(UserIds.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes bind was given the layout's root view; any other view type fails here with
    // ClassCastException.
    return new ActionButtonsBinding((LinearLayout) view, actionButton, actionText);
  }
}
