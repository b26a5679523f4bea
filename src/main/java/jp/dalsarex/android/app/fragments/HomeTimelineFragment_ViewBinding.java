/*
 * Connects the timeline fragment's annotated fields and click handler to views in its layout, and
 * undoes that connection on unbind. The constructor looks up each view by id, failing if a
 * required one is missing. It routes clicks on both radio buttons to the same fragment method,
 * passing the clicked view cast to AppCompatRadioButton. unbind clears the fields and listeners
 * and may run only once.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class HomeTimelineFragment_ViewBinding implements Unbinder {
  private HomeTimelineFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View timelineRadioButtonView;

  private View usersRadioButtonView;

  @UiThread
  public HomeTimelineFragment_ViewBinding(final HomeTimelineFragment target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.viewSelectRadioGroup = Utils.findRequiredViewAsType(source, R.id.view_select_radio_group, "field 'viewSelectRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.timeline_radio_button, "field 'timelineRadioButton' and method 'radioButtonClickListener'");
    target.timelineRadioButton = Utils.castView(view, R.id.timeline_radio_button, "field 'timelineRadioButton'", AppCompatRadioButton.class);
    timelineRadioButtonView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClickListener(Utils.<AppCompatRadioButton>castParam(p0, "doClick", 0, "radioButtonClickListener", 0));
      }
    });
    // This button is not stored in a fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.users_radio_button, "method 'radioButtonClickListener'");
    usersRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClickListener(Utils.<AppCompatRadioButton>castParam(p0, "doClick", 0, "radioButtonClickListener", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTimelineFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields become null here, which its null checks, such as the spinner
    // check in updateAdapter, depend on.
    target.spinner = null;
    target.viewSelectRadioGroup = null;
    target.timelineRadioButton = null;

    // Removing the listeners stops clicks from reaching a fragment whose views are gone.
    timelineRadioButtonView.setOnClickListener(null);
    timelineRadioButtonView = null;
    usersRadioButtonView.setOnClickListener(null);
    usersRadioButtonView = null;
  }
}
