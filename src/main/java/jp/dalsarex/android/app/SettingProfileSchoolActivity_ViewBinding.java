/*
 * Wires the school-profile settings screen to its layout. The constructor looks up required views
 * under the given root and stores nine of them in the activity's fields. It attaches debounced
 * click listeners that forward taps on seven views to the activity's handler methods. The views
 * that carry listeners are also kept in this object's own fields so unbind() can detach them
 * later. Construction happens on the UI thread after the layout is set, and unbind() may run only
 * once; it clears the activity's view fields and every listener.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingProfileSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private SettingProfileSchoolActivity target;

  /**
   * Each view given a click listener is kept here only so unbind() can remove the listener. The
   * delete buttons and the department row are also stored on the activity, but unbind() uses this
   * copy.
   */
  private View departmentRowView;

  private View highSchoolDeleteButtonView;

  private View collegeDeleteButtonView;

  private View departmentDeleteButtonView;

  /**
   * The high-school row, the college row and the save button are bound for clicks only and have no
   * matching field on the activity.
   */
  private View highSchoolRowView;

  private View collegeRowView;

  private View saveButtonView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content view.
   */
  @UiThread
  public SettingProfileSchoolActivity_ViewBinding(SettingProfileSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileSchoolActivity_ViewBinding(final SettingProfileSchoolActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw IllegalStateException when an id is missing or the view has
    // the wrong type. The quoted string names the field or method in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.highSchoolNameTextView = Utils.findRequiredViewAsType(source, R.id.high_school_name_text_view, "field 'highSchoolNameTextView'", AppCompatTextView.class);
    target.collegeNameTextView = Utils.findRequiredViewAsType(source, R.id.college_name_text_view, "field 'collegeNameTextView'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler, so the description names both. The
    // same view object is cast for the field and kept for unbind().
    view = Utils.findRequiredView(source, R.id.department_row, "field 'departmentRow' and method 'departmentRowClickListener'");
    target.departmentRow = Utils.castView(view, R.id.department_row, "field 'departmentRow'", RelativeLayout.class);
    departmentRowView = view;
    // The debouncing listener ignores a tap that arrives before the previous accepted tap has been
    // processed, so a rapid double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departmentRowClickListener();
      }
    });
    target.departmentNameTextView = Utils.findRequiredViewAsType(source, R.id.department_name_text_view, "field 'departmentNameTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.high_school_delete_button, "field 'highSchoolDeleteButton' and method 'highSchoolDeleteButtonClickListener'");
    target.highSchoolDeleteButton = Utils.castView(view, R.id.high_school_delete_button, "field 'highSchoolDeleteButton'", AppCompatImageButton.class);
    highSchoolDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highSchoolDeleteButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.college_delete_button, "field 'collegeDeleteButton' and method 'collegeDeleteButtonClickListener'");
    target.collegeDeleteButton = Utils.castView(view, R.id.college_delete_button, "field 'collegeDeleteButton'", AppCompatImageButton.class);
    collegeDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeDeleteButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.department_delete_button, "field 'departmentDeleteButton' and method 'departmentDeleteButtonClickListener'");
    target.departmentDeleteButton = Utils.castView(view, R.id.department_delete_button, "field 'departmentDeleteButton'", AppCompatImageButton.class);
    departmentDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departmentDeleteButtonClickListener();
      }
    });
    // The description mentions only the method because no activity field takes this view.
    view = Utils.findRequiredView(source, R.id.high_school_row, "method 'highSchoolRowClickListener'");
    highSchoolRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highSchoolRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.college_row, "method 'collegeRowClickListener'");
    collegeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeRowClickListener();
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

  /**
   * Calling it a second time throws IllegalStateException because target is cleared on the first
   * call. The activity is still reached through the local copy.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingProfileSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields keeps the activity from pointing at a layout it no longer uses
    // after unbinding.
    target.toolbar = null;
    target.loadingMask = null;
    target.highSchoolNameTextView = null;
    target.collegeNameTextView = null;
    target.departmentRow = null;
    target.departmentNameTextView = null;
    target.highSchoolDeleteButton = null;
    target.collegeDeleteButton = null;
    target.departmentDeleteButton = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the final target reference.
    departmentRowView.setOnClickListener(null);
    departmentRowView = null;
    highSchoolDeleteButtonView.setOnClickListener(null);
    highSchoolDeleteButtonView = null;
    collegeDeleteButtonView.setOnClickListener(null);
    collegeDeleteButtonView = null;
    departmentDeleteButtonView.setOnClickListener(null);
    departmentDeleteButtonView = null;
    highSchoolRowView.setOnClickListener(null);
    highSchoolRowView = null;
    collegeRowView.setOnClickListener(null);
    collegeRowView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
