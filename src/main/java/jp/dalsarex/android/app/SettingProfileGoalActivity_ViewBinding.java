/*
 * Connects SettingProfileGoalActivity's toolbar, loading mask and goal field to the views with
 * matching ids, and routes clicks on the study goal button and the save button to the activity's
 * two handlers. unbind later clears those fields and listeners, and it may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingProfileGoalActivity_ViewBinding implements Unbinder {
  private SettingProfileGoalActivity target;

  private View studyGoalEditButtonView;

  private View saveButtonView;

  @UiThread
  public SettingProfileGoalActivity_ViewBinding(SettingProfileGoalActivity target) {
    // With no root view given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileGoalActivity_ViewBinding(final SettingProfileGoalActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw; the string names the
    // field for that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.goalEditText = Utils.findRequiredViewAsType(source, R.id.goal_edit_text, "field 'goalEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.study_goal_edit_button, "method 'studyGoalEditButtonClickListener'");
    // The button views are kept only so unbind can detach their listeners.
    studyGoalEditButtonView = view;
    // The debouncing listener drops a rapid second tap, so one double tap does not start two
    // requests or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyGoalEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileGoalActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.goalEditText = null;

    // Removing the listeners drops their references to the activity held by these views.
    studyGoalEditButtonView.setOnClickListener(null);
    studyGoalEditButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
