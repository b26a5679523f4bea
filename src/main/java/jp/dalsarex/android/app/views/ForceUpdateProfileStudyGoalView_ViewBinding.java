/*
 * Connects a ForceUpdateProfileStudyGoalView to its child views and click handlers. The
 * constructor finds the loading mask, recycler view, add button and save button under a root view.
 * It routes debounced clicks on the two buttons to their handlers and copies the maximum goal
 * count from an integer resource. unbind runs once, clearing the view fields and both click
 * listeners.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ForceUpdateProfileStudyGoalView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ForceUpdateProfileStudyGoalView target;

  /**
   * Only the two clickable views are tracked, since the recycler view has no listener to remove.
   */
  private View addButtonBound;
  private View settingButtonBound;

  @UiThread
  public ForceUpdateProfileStudyGoalView_ViewBinding(ForceUpdateProfileStudyGoalView target) {
    // The view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public ForceUpdateProfileStudyGoalView_ViewBinding(final ForceUpdateProfileStudyGoalView target,
      View source) {
    this.target = target;

    View view;
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // A missing id or wrong type raises an error naming this field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addButtonClickListener'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", AppCompatButton.class);
    addButtonBound = view;
    // The debouncing wrapper swallows rapid repeat taps on add and save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_button, "field 'settingButton' and method 'settingButtonClickListener'");
    target.settingButton = Utils.castView(view, R.id.setting_button, "field 'settingButton'", AppCompatButton.class);
    settingButtonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingButtonClickListener();
      }
    });
    Context context = source.getContext();
    // The limit is read through the root view's context, after all views are bound.
    target.maxStudyGoalCount = context.getResources().getInteger(R.integer.max_study_goal_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateProfileStudyGoalView target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMask = null;
    target.recyclerView = null;
    // maxStudyGoalCount is a plain int and keeps its value after unbind.
    target.addButton = null;
    target.settingButton = null;

    addButtonBound.setOnClickListener(null);
    addButtonBound = null;
    settingButtonBound.setOnClickListener(null);
    settingButtonBound = null;
  }
}
