/*
 * Wraps a view that is itself a CheckBox as a view binding. bind checks the view for null, casts
 * it, and stores that one object as both the root and the checkBox field, so getRoot and checkBox
 * return the same view.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.CheckBox;

import java.util.Objects;

public final class CheckBoxBinding implements androidx.viewbinding.ViewBinding {
  private final CheckBox rootView;

  public final CheckBox checkBox;

  private CheckBoxBinding(CheckBox rootView, CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static CheckBoxBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    // Any view that is not a CheckBox fails here with a ClassCastException, so no binding is
    // built.
    CheckBox checkBox = (CheckBox) view;
    return new CheckBoxBinding((CheckBox) view, checkBox);
  }
}
