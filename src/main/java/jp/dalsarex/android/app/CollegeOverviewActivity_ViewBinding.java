/*
 * Looks up each view field of a CollegeOverviewActivity by its layout id, casts it to the declared
 * type, and wires the two buttons' clicks to the activity's handler methods. Construction does all
 * the binding in one pass. unbind reverses it by nulling every field and detaching both click
 * listeners. The instance holds the activity and the two button views between those calls, so
 * unbind must run at most once, and only after a constructor has finished.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.CollegeIconImageView;

public class CollegeOverviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the bindings as already
   * released.
   */
  private CollegeOverviewActivity target;

  /**
   * The two button views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View addStudyGoalButtonView;

  private View requestCollegeDocumentButtonView;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set;
   * otherwise the required lookups fail.
   */
  @UiThread
  public CollegeOverviewActivity_ViewBinding(CollegeOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOverviewActivity_ViewBinding(final CollegeOverviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent from source or the view has a different type. A layout missing any of these ids
    // therefore fails here rather than later.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIconImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_image_view, "field 'toolbarIconImageView'", AppCompatImageView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.collegeIconImageView = Utils.findRequiredViewAsType(source, R.id.college_icon_image_view, "field 'collegeIconImageView'", CollegeIconImageView.class);
    target.collegeNameTextView = Utils.findRequiredViewAsType(source, R.id.college_name_text_view, "field 'collegeNameTextView'", AppCompatTextView.class);
    target.collegeAttributeTextView = Utils.findRequiredViewAsType(source, R.id.college_attribute_text_view, "field 'collegeAttributeTextView'", AppCompatTextView.class);
    target.collegeCatchCopyTextView = Utils.findRequiredViewAsType(source, R.id.college_catch_copy_text_view, "field 'collegeCatchCopyTextView'", AppCompatTextView.class);
    target.studyGoalCountTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_count_text_view, "field 'studyGoalCountTextView'", AppCompatTextView.class);
    target.studyAchievementCountTextView = Utils.findRequiredViewAsType(source, R.id.study_achievement_count_text_view, "field 'studyAchievementCountTextView'", AppCompatTextView.class);
    // The button is fetched as a plain View first, so the same reference can carry the listener
    // and be stored for unbind. The cast afterwards only fills the typed field.
    view = Utils.findRequiredView(source, R.id.add_study_goal_button, "field 'addStudyGoalButton' and method 'addStudyGoalButtonClickListener'");
    target.addStudyGoalButton = Utils.castView(view, R.id.add_study_goal_button, "field 'addStudyGoalButton'", AppCompatButton.class);
    addStudyGoalButtonView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches addStudyGoalButtonClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStudyGoalButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_college_document_button, "field 'requestCollegeDocumentButton' and method 'requestCollegeDocumentButtonClickListener'");
    target.requestCollegeDocumentButton = Utils.castView(view, R.id.request_college_document_button, "field 'requestCollegeDocumentButton'", AppCompatButton.class);
    requestCollegeDocumentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCollegeDocumentButtonClickListener();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the stored target is checked and then
   * cleared before any field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarIconImageView = null;
    target.toolbarTitleTextView = null;
    target.loadingMask = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.collegeIconImageView = null;
    target.collegeNameTextView = null;
    target.collegeAttributeTextView = null;
    target.collegeCatchCopyTextView = null;
    target.studyGoalCountTextView = null;
    target.studyAchievementCountTextView = null;
    target.addStudyGoalButton = null;
    target.requestCollegeDocumentButton = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity, which
    // would otherwise stay reachable through the button views.
    addStudyGoalButtonView.setOnClickListener(null);
    addStudyGoalButtonView = null;
    requestCollegeDocumentButtonView.setOnClickListener(null);
    requestCollegeDocumentButtonView = null;
  }
}
