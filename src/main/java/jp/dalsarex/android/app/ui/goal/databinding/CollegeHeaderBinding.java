/*
 * Wraps the college list header layout, whose only view is a TextView that serves as both root and
 * text. It can inflate the layout or wrap a view that is already inflated.
 */
package jp.dalsarex.android.app.ui.goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.dalsarex.android.app.ui.goal.LayoutResources;

/**
 * View binding for the college list section header.
 */
public final class CollegeHeaderBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private CollegeHeaderBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CollegeHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static CollegeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached and then added by hand; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(LayoutResources.college_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollegeHeaderBinding bind(View rootView) {
    // A null view fails early with the argument's name; a view that is not a TextView fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The header layout is a single TextView, so the root is also the text view.
    TextView textView = (TextView) rootView;
    return new CollegeHeaderBinding(textView, textView);
  }
}
