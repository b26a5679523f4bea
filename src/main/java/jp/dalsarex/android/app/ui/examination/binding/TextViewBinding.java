/*
 * Wraps a view that is itself a TextView as a view binding. bind checks the view for null, casts
 * it, and keeps that one object as both the root and the textView field.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextViewBinding implements androidx.viewbinding.ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private TextViewBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextViewBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    // Any view that is not a TextView throws a ClassCastException here, before a binding exists.
    TextView textView = (TextView) view;
    return new TextViewBinding((TextView) view, textView);
  }
}
