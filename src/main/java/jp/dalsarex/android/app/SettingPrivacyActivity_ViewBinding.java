/*
 * Connects a SettingPrivacyActivity to the views of its layout and sends their clicks back to it,
 * following Butterknife's Unbinder contract. The two-argument constructor finds each view by
 * resource id under a root view. It stores fifteen of them in the activity's fields and attaches a
 * debounced click listener to thirteen rows and buttons, each calling the matching activity
 * method. The binding keeps its own reference to every clicked view so that unbind can later
 * detach those listeners and clear the fields it set; unbind may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingPrivacyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null and treats that null as
   * proof the bindings were already cleared.
   */
  private SettingPrivacyActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the
   * activity as rowDesiredDepartment.
   */
  private View rowDesiredDepartmentView;

  /**
   * Listener-only views like this one are never stored on the activity, so this field is the
   * binding's only way to detach their listeners in unbind.
   */
  private View saveButtonView;

  private View rowStudyLogView;

  private View rowSexView;

  private View rowYearOfBirthView;

  private View rowDateOfBirthView;

  private View rowAddressView;

  private View rowJobView;

  private View rowAffiliationView;

  private View rowHighSchoolView;

  private View rowCollegeView;

  private View rowInterestingAreaView;

  private View rowGoalView;

  @UiThread
  public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target) {
    // Searches the whole window's decor view, so it must run after the activity's content view is
    // set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPrivacyActivity_ViewBinding(final SettingPrivacyActivity target, View source) {
    this.target = target;

    // Reused for every view that takes a click listener; each view is copied into its own field
    // before the variable is reassigned.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the quoted text names the field in that message. A throw part way
    // leaves the fields set so far on the activity and no listeners on later views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.privacyStatusStudyLog = Utils.findRequiredViewAsType(source, R.id.privacy_status_study_log, "field 'privacyStatusStudyLog'", TextView.class);
    target.privacyStatusSex = Utils.findRequiredViewAsType(source, R.id.privacy_status_sex, "field 'privacyStatusSex'", TextView.class);
    target.privacyStatusYearOfBirth = Utils.findRequiredViewAsType(source, R.id.privacy_status_year_of_birth, "field 'privacyStatusYearOfBirth'", TextView.class);
    target.privacyStatusDateOfBirth = Utils.findRequiredViewAsType(source, R.id.privacy_status_date_of_birth, "field 'privacyStatusDateOfBirth'", TextView.class);
    target.privacyStatusAddress = Utils.findRequiredViewAsType(source, R.id.privacy_status_address, "field 'privacyStatusAddress'", TextView.class);
    target.privacyStatusJob = Utils.findRequiredViewAsType(source, R.id.privacy_status_job, "field 'privacyStatusJob'", TextView.class);
    target.privacyStatusAffiliation = Utils.findRequiredViewAsType(source, R.id.privacy_status_affiliation, "field 'privacyStatusAffiliation'", TextView.class);
    target.privacyStatusHighSchool = Utils.findRequiredViewAsType(source, R.id.privacy_status_high_school, "field 'privacyStatusHighSchool'", TextView.class);
    target.privacyStatusCollege = Utils.findRequiredViewAsType(source, R.id.privacy_status_college, "field 'privacyStatusCollege'", TextView.class);
    target.privacyStatusInterestingArea = Utils.findRequiredViewAsType(source, R.id.privacy_status_interesting_area, "field 'privacyStatusInterestingArea'", TextView.class);
    target.privacyStatusGoal = Utils.findRequiredViewAsType(source, R.id.privacy_status_goal, "field 'privacyStatusGoal'", TextView.class);
    // This row is both a field and a click target, so it is found as a plain View and then cast in
    // a separate step; the plain View is what unbind uses to drop the listener. The description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.row_desired_department, "field 'rowDesiredDepartment' and method 'rowDesiredDepartmentClickListener'");
    target.rowDesiredDepartment = Utils.castView(view, R.id.row_desired_department, "field 'rowDesiredDepartment'", LinearLayout.class);
    rowDesiredDepartmentView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, and that state is shared by all such listeners, so a double
    // tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps the
        // activity reachable until unbind clears the listener.
        target.rowDesiredDepartmentClickListener();
      }
    });
    // Must be an AppCompatTextView in the layout, while the other status views only need to be a
    // TextView.
    target.privacyStatusDesiredDepartment = Utils.findRequiredViewAsType(source, R.id.privacy_status_desired_department, "field 'privacyStatusDesiredDepartment'", AppCompatTextView.class);
    // Listener-only lookup: the description names just the method, and no activity field is
    // written.
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_study_log, "method 'rowStudyLogClickListener'");
    rowStudyLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowStudyLogClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_sex, "method 'rowSexClickListener'");
    rowSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowSexClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_year_of_birth, "method 'rowYearOfBirthClickListener'");
    rowYearOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowYearOfBirthClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_date_of_birth, "method 'rowDateOfBirthClickListener'");
    rowDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowDateOfBirthClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_address, "method 'rowAddressClickListener'");
    rowAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowAddressClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_job, "method 'rowJobClickListener'");
    rowJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowJobClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_affiliation, "method 'rowAffiliationClickListener'");
    rowAffiliationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowAffiliationClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_high_school, "method 'rowHighSchoolClickListener'");
    rowHighSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowHighSchoolClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_college, "method 'rowCollegeClickListener'");
    rowCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowCollegeClickListener();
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
    // The constructor either completes every assignment or throws, so unbind can dereference these
    // view fields without null checks.
    view = Utils.findRequiredView(source, R.id.row_goal, "method 'rowGoalClickListener'");
    rowGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowGoalClickListener();
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this implementation, because only it releases these
   * listeners and fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target once and clearing it before other work makes a second unbind fail at once
    // with IllegalStateException, rather than with a NullPointerException on views already set to
    // null.
    SettingPrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity, so the activity no longer holds
    // the layout's views after unbinding.
    target.toolbar = null;
    target.loadingMask = null;
    target.privacyStatusStudyLog = null;
    target.privacyStatusSex = null;
    target.privacyStatusYearOfBirth = null;
    target.privacyStatusDateOfBirth = null;
    target.privacyStatusAddress = null;
    target.privacyStatusJob = null;
    target.privacyStatusAffiliation = null;
    target.privacyStatusHighSchool = null;
    target.privacyStatusCollege = null;
    target.privacyStatusInterestingArea = null;
    target.privacyStatusGoal = null;
    target.rowDesiredDepartment = null;
    target.privacyStatusDesiredDepartment = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the activity; nulling the field then releases the view from this binding.
    rowDesiredDepartmentView.setOnClickListener(null);
    rowDesiredDepartmentView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    rowStudyLogView.setOnClickListener(null);
    rowStudyLogView = null;
    rowSexView.setOnClickListener(null);
    rowSexView = null;
    rowYearOfBirthView.setOnClickListener(null);
    rowYearOfBirthView = null;
    rowDateOfBirthView.setOnClickListener(null);
    rowDateOfBirthView = null;
    rowAddressView.setOnClickListener(null);
    rowAddressView = null;
    rowJobView.setOnClickListener(null);
    rowJobView = null;
    rowAffiliationView.setOnClickListener(null);
    rowAffiliationView = null;
    rowHighSchoolView.setOnClickListener(null);
    rowHighSchoolView = null;
    rowCollegeView.setOnClickListener(null);
    rowCollegeView = null;
    rowInterestingAreaView.setOnClickListener(null);
    rowInterestingAreaView = null;
    rowGoalView.setOnClickListener(null);
    rowGoalView = null;
  }
}
