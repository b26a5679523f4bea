/*
 * Pairs a MaterialCardView root with the ChipGroup found under it by the chip_group id, so code
 * can add or clear chips without searching the tree. bind throws a NullPointerException naming the
 * resource when the group is missing. The passed view must itself be the card, because it is cast
 * to MaterialCardView for getRoot.
 */
package jp.dalsarex.android.app.ui.user.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.ui.user.UserIds;

public final class ChipsBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ChipGroup chipGroup;

  private ChipsBinding(MaterialCardView rootView, ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ChipsBinding bind(View view) {

    ChipGroup chipGroup = view.findViewById(UserIds.chip_group);
    if (chipGroup == null) {
      final String missingId = view.getResources().getResourceName(UserIds.chip_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChipsBinding((MaterialCardView) view, chipGroup);
  }
}
