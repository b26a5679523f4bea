/*
 * Wraps a layout whose root is a single TextView. The root and the textView field hold the same
 * view, and inflate creates it and passes it to bind.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.challenge.ChallengeLayoutIds;

public final class ChallengeTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ChallengeTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChallengeLayoutIds.challenge_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeTextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException labelled rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or the cast throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new ChallengeTextBinding((TextView) rootView, textView);
  }
}
