/*
 * Holds direct references to the help screen's views, found by id without data binding. inflate
 * builds the layout and passes its root to bind. bind looks up each required view in a fixed order
 * and either returns a binding holding them all or throws, naming the first id it could not find.
 * getRoot returns the root LinearLayout.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.help.LayoutResources;
import jp.dalsarex.android.app.ui.help.ViewIds;

public final class ActivityHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final Toolbar toolbar;

  private ActivityHelpBinding(LinearLayout rootView, AppBarLayout appBar,
      FrameLayout contentFrame, LinearLayout rootLayout,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the returned root is the inflated layout
    // itself. Attaching happens separately below, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(LayoutResources.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // The code after the block therefore reports the first missing view, and only a complete set
    // reaches the return inside.
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; this cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.text_view_1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.text_view_2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.text_view_3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.text_view_4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.text_view_5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.text_view_6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = ViewIds.text_view_7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = ViewIds.text_view_8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // appBar and rootLayout must be present for this return to be reached, but the constructor
      // keeps no field for either.
      return new ActivityHelpBinding((LinearLayout) rootView, appBar, contentFrame, rootLayout,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          toolbar);
    }
    // Turns the failing id into its resource name, so the message names the missing view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
