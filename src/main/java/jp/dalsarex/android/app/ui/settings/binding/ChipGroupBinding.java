/*
 * Holds typed references to a chip group layout whose root is a ScrollView. The inflate overloads
 * inflate that layout, add it to the parent when asked, and hand the root to bind. bind looks up
 * the required child views and throws if one is absent. Callers reach the chips through chipGroup
 * and the scroll container through getRoot.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.ui.settings.R;

public final class ChipGroupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ChipGroupBinding(@NonNull ScrollView rootView, @NonNull ChipGroup chipGroup,
      @NonNull ScrollView scrollView, @NonNull TextView chipGroupTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view explicitly, so attaching happens only when
    // attachToParent is true; with false the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.chip_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding the id just tried, so the exception names the first missing view; chip_group is
    // checked before chip_group_title.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; any other view type fails here with a
      // ClassCastException rather than the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.chip_group_title;
      TextView chipGroupTitle = rootView.findViewById(id);
      if (chipGroupTitle == null) {
        break missingId;
      }

      return new ChipGroupBinding((ScrollView) rootView, chipGroup, scrollView, chipGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
