/*
 * Wraps a view that is itself a Button, exposing it both as the root and as the button field; bind
 * only casts, so a view of any other type fails with ClassCastException.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private ButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException that names rootView,
    // even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;

    return new ButtonBinding((Button) rootView, button);
  }
}
