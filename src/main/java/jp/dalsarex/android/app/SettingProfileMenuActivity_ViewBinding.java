/*
 * Connects SettingProfileMenuActivity's annotated fields and click methods to views in its layout,
 * and tears those links down again. The constructor looks up each required view by id and stores
 * the toolbar and desired-department row in the activity's fields. It also wires a click listener
 * on each row that forwards to the matching activity method. unbind may then be called once to
 * null those fields and detach every listener.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingProfileMenuActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private SettingProfileMenuActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners.
   */
  private View rowDesiredDepartmentView;

  private View rowProfileImageView;

  private View rowBasicInformationView;

  private View rowSchoolView;

  private View rowGoalView;

  private View rowUserTagView;

  private View rowInterestingAreaView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set with
   * setContentView; the activity calls bind right after doing so.
   */
  @UiThread
  public SettingProfileMenuActivity_ViewBinding(SettingProfileMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileMenuActivity_ViewBinding(final SettingProfileMenuActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The desired-department row is both a bound field and a click target. The view is looked up
    // once, cast to AppCompatTextView for the field, and then given its listener. The description
    // string names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.row_desired_department, "field 'rowDesiredDepartment' and method 'rowDesiredDepartmentClickListener'");
    target.rowDesiredDepartment = Utils.castView(view, R.id.row_desired_department, "field 'rowDesiredDepartment'", AppCompatTextView.class);
    rowDesiredDepartmentView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts one screen
    // rather than two. The listener calls the final constructor parameter, not the field, so
    // unbind must remove it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowDesiredDepartmentClickListener();
      }
    });
    // The remaining rows have only a click method and no field, so their views are not cast.
    view = Utils.findRequiredView(source, R.id.row_profile_image, "method 'rowProfileImageClickListener'");
    rowProfileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowProfileImageClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_basic_information, "method 'rowBasicInformationClickListener'");
    rowBasicInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowBasicInformationClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_school, "method 'rowSchoolClickListener'");
    rowSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowSchoolClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_goal, "method 'rowGoalClickListener'");
    rowGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowGoalClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_user_tag, "method 'rowUserTagClickListener'");
    rowUserTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowUserTagClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_interesting_area, "method 'rowInterestingAreaClickListener'");
    rowInterestingAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowInterestingAreaClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileMenuActivity target = this.target;
    // A second unbind fails with this exception before touching the already nulled row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rowDesiredDepartment = null;

    rowDesiredDepartmentView.setOnClickListener(null);
    rowDesiredDepartmentView = null;
    rowProfileImageView.setOnClickListener(null);
    rowProfileImageView = null;
    rowBasicInformationView.setOnClickListener(null);
    rowBasicInformationView = null;
    rowSchoolView.setOnClickListener(null);
    rowSchoolView = null;
    rowGoalView.setOnClickListener(null);
    rowGoalView = null;
    rowUserTagView.setOnClickListener(null);
    rowUserTagView = null;
    rowInterestingAreaView.setOnClickListener(null);
    rowInterestingAreaView = null;
  }
}
