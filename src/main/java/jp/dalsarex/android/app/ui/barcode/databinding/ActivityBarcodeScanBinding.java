/*
 * A view binding for the barcode scan layout that finds its required child views once and exposes
 * them as fields. The inflate overloads build the view hierarchy from BARCODE_SCAN_LAYOUT and pass
 * it to bind. bind looks up four views by ID and either returns a binding holding them or throws,
 * naming the first view it could not find. The root must be a ConstraintLayout.
 */
package jp.dalsarex.android.app.ui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import jp.dalsarex.android.app.ui.barcode.LayoutResIds;
import jp.dalsarex.android.app.ui.barcode.ViewIds;

public final class ActivityBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The app bar has to exist for bind to succeed, but the constructor does not keep it in a field.
   */
  private ActivityBarcodeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageView, @NonNull SpeedDialView speedDial,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.speedDial = speedDial;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, not the
    // parent; attachment is then done by hand. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(LayoutResIds.BARCODE_SCAN_LAYOUT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScanBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the ID that was not
    // found, and the exception message uses it.
    int id;
    id = ViewIds.APP_BAR;
    AppBarLayout appBar = rootView.findViewById(id);
    if (appBar != null) {
      id = ViewIds.IMAGE_VIEW;
      ImageView imageView = rootView.findViewById(id);
      if (imageView != null) {
        id = ViewIds.SPEED_DIAL;
        SpeedDialView speedDial = rootView.findViewById(id);
        if (speedDial != null) {
          id = ViewIds.TOOLBAR;
          Toolbar toolbar = rootView.findViewById(id);
          if (toolbar != null) {
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityBarcodeScanBinding((ConstraintLayout) rootView, appBar, imageView,
                speedDial, toolbar);
          }
        }
      }
    }

    // This point is reached only when one of the four lookups returned null.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
