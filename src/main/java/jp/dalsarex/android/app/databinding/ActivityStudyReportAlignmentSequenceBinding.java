/*
 * Turns the study report alignment sequence layout into a binding that holds its recycler view,
 * setting button and toolbar. Both inflate overloads load the layout resource and then call bind.
 * bind checks four ids in order and throws a NullPointerException naming the first one that is
 * absent. The app bar layout is checked but not kept.
 */
package jp.dalsarex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import androidx.viewbinding.ViewBinding;

/** Binding class for activity_study_report_alignment_sequence.xml */
public final class ActivityStudyReportAlignmentSequenceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final Button settingButton;

  public final Toolbar toolbar;

  private ActivityStudyReportAlignmentSequenceBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      RecyclerView recyclerView, Button settingButton, Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.settingButton = settingButton;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStudyReportAlignmentSequenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStudyReportAlignmentSequenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so parent
    // may be null only when it is false.
    View root = inflater.inflate(R.layout.activity_study_report_alignment_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudyReportAlignmentSequenceBinding bind(View rootView) {
    int id;
    // Lookups run app bar, recycler, button, then toolbar, and id is updated before each one. The
    // thrown message therefore names the view that failed: a missing setting button reports
    // R.id.setting_button.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.setting_button;
      Button settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Throws ClassCastException instead if the root view is not a LinearLayout.
      return new ActivityStudyReportAlignmentSequenceBinding((LinearLayout) rootView, appBarLayout, recyclerView, settingButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
