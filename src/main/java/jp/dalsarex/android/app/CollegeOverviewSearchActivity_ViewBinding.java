/*
 * Connects the layout of a college search screen to a CollegeOverviewSearchActivity by ButterKnife
 * lookups and undoes that link on unbind. The constructor finds each view by id under a source
 * view and stores it in a field of the activity. It sets click listeners on five views that call
 * the activity's handler methods, and it keeps its own reference to each of those five. unbind
 * clears the activity's fields, removes those listeners and drops the target, so it can succeed
 * only once per binding. All lookups run on the UI thread while the layout is attached.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.parts.CollegeOverviewPartView;
import jp.dalsarex.android.app.views.parts.DeviationRangeSeekBar;

/**
 * Unbinder implementation whose lifetime follows one activity instance: build it after the
 * activity's content view is set and call unbind when the views should be released.
 */
public class CollegeOverviewSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its sign that
   * bindings were already cleared.
   */
  private CollegeOverviewSearchActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners; the activity
   * itself gets no field for them.
   */
  private View collegeNameSearchButton;
  private View prefectureLayout;
  private View desiredDepartmentLayout;
  private View searchButton;
  private View clearSearchConditionButton;

  @UiThread
  public CollegeOverviewSearchActivity_ViewBinding(CollegeOverviewSearchActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be findable anywhere
    // in the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOverviewSearchActivity_ViewBinding(final CollegeOverviewSearchActivity target, View source) {
    // Stored before any lookup, yet a failed lookup throws out of the constructor, so no Unbinder
    // is returned and unbind cannot be called on a half-bound activity.
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view is not of
    // the given class; the quoted string names the field in that message. A layout that lacks,
    // say, loading_mask therefore fails at bind time rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.collegeNameEditText = Utils.findRequiredViewAsType(source, R.id.college_name_edit_text, "field 'collegeNameEditText'", AppCompatEditText.class);
    target.studyGoalCardView = Utils.findRequiredViewAsType(source, R.id.study_goal_card_view, "field 'studyGoalCardView'", CardView.class);
    target.studyGoalsContainerLayout = Utils.findRequiredViewAsType(source, R.id.study_goals_container_layout, "field 'studyGoalsContainerLayout'", FlowLayout.class);
    target.nationalCollegeCheckBox = Utils.findRequiredViewAsType(source, R.id.national_college_check_box, "field 'nationalCollegeCheckBox'", AppCompatCheckBox.class);
    target.proprietaryCollegeCheckBox = Utils.findRequiredViewAsType(source, R.id.proprietary_college_check_box, "field 'proprietaryCollegeCheckBox'", AppCompatCheckBox.class);
    target.juniorCollegeCheckBox = Utils.findRequiredViewAsType(source, R.id.junior_college_check_box, "field 'juniorCollegeCheckBox'", AppCompatCheckBox.class);
    target.prefectureContainerLayout = Utils.findRequiredViewAsType(source, R.id.prefecture_container_layout, "field 'prefectureContainerLayout'", FlowLayout.class);
    target.prefectureEmptyTextView = Utils.findRequiredViewAsType(source, R.id.prefecture_empty_text_view, "field 'prefectureEmptyTextView'", AppCompatTextView.class);
    target.desiredDepartmentContainerLayout = Utils.findRequiredViewAsType(source, R.id.desired_department_container_layout, "field 'desiredDepartmentContainerLayout'", FlowLayout.class);
    target.desiredDepartmentEmptyTextView = Utils.findRequiredViewAsType(source, R.id.desired_department_empty_text_view, "field 'desiredDepartmentEmptyTextView'", AppCompatTextView.class);
    target.deviationRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.deviation_range_seek_bar, "field 'deviationRangeSeekBar'", DeviationRangeSeekBar.class);
    target.recommendCollegeCardView = Utils.findRequiredViewAsType(source, R.id.recommend_college_card_view, "field 'recommendCollegeCardView'", CardView.class);
    target.recommendCollegeLoadingMask = Utils.findRequiredViewAsType(source, R.id.recommend_college_loading_mask, "field 'recommendCollegeLoadingMask'", RelativeLayout.class);
    target.viewHistoryCardView = Utils.findRequiredViewAsType(source, R.id.view_history_card_view, "field 'viewHistoryCardView'", CardView.class);
    target.viewHistoryCollegeLoadingMask = Utils.findRequiredViewAsType(source, R.id.view_history_college_loading_mask, "field 'viewHistoryCollegeLoadingMask'", RelativeLayout.class);
    // The description names the handler method instead of a field, so a missing button is reported
    // against collegeNameSearchButtonClickListener.
    view = Utils.findRequiredView(source, R.id.college_name_search_button, "method 'collegeNameSearchButtonClickListener'");
    collegeNameSearchButton = view;
    // ButterKnife's debouncing listener drops further clicks on any of its bound views until a
    // runnable posted to the main thread re-enables them, so a rapid double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must remove it, not just
        // null the field.
        target.collegeNameSearchButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.prefecture_layout, "method 'prefectureLayoutClickListener'");
    prefectureLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefectureLayoutClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.desired_department_layout, "method 'desiredDepartmentLayoutClickListener'");
    desiredDepartmentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desiredDepartmentLayoutClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'searchButtonClickListener'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_condition_button, "method 'clearSearchConditionButtonClickListener'");
    clearSearchConditionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchConditionButtonClickListener();
      }
    });
    // The list order follows the id suffix, so index 0 holds recommend_college_layout_1 and index
    // 5 holds recommend_college_layout_6; all six must exist or binding fails.
    target.recommendCollegeLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_1, "field 'recommendCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_2, "field 'recommendCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_3, "field 'recommendCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_4, "field 'recommendCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_5, "field 'recommendCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_6, "field 'recommendCollegeLayouts'", FrameLayout.class));
    // Same six-slot, suffix-ordered list as the layouts above, so index i here and index i in
    // recommendCollegeLayouts come from ids with the same number.
    target.recommendCollegeInformationViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_1, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_2, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_3, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_4, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_5, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_6, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class));
    // History uses ten slots instead of six: index 0 is view_history_college_layout_1 through
    // index 9 for view_history_college_layout_10.
    target.viewHistoryCollegeLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_1, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_2, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_3, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_4, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_5, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_6, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_7, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_8, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_9, "field 'viewHistoryCollegeLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_layout_10, "field 'viewHistoryCollegeLayouts'", FrameLayout.class));
    // Ten information views in the same suffix order as viewHistoryCollegeLayouts, each looked up
    // as CollegeOverviewPartView.
    target.viewHistoryCollegeInformationViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_1, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_2, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_3, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_4, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_5, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_6, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_7, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_8, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_9, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.view_history_college_information_view_10, "field 'viewHistoryCollegeInformationViews'", CollegeOverviewPartView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so target can be cleared before the fields are reset.
    CollegeOverviewSearchActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity even while the fields below
    // are being reset.
    this.target = null;

    // Every bound field, lists included, is reset to null, so activity code that runs after unbind
    // and touches them gets a NullPointerException instead of a detached view.
    target.toolbar = null;
    target.loadingMask = null;
    target.collegeNameEditText = null;
    target.studyGoalCardView = null;
    target.studyGoalsContainerLayout = null;
    target.nationalCollegeCheckBox = null;
    target.proprietaryCollegeCheckBox = null;
    target.juniorCollegeCheckBox = null;
    target.prefectureContainerLayout = null;
    target.prefectureEmptyTextView = null;
    target.desiredDepartmentContainerLayout = null;
    target.desiredDepartmentEmptyTextView = null;
    target.deviationRangeSeekBar = null;
    target.recommendCollegeCardView = null;
    target.recommendCollegeLoadingMask = null;
    target.viewHistoryCardView = null;
    target.viewHistoryCollegeLoadingMask = null;
    target.recommendCollegeLayouts = null;
    target.recommendCollegeInformationViews = null;
    target.viewHistoryCollegeLayouts = null;
    target.viewHistoryCollegeInformationViews = null;

    // Removing each listener breaks the reference from the view to the activity held by the
    // anonymous class; the kept view reference is then dropped as well.
    collegeNameSearchButton.setOnClickListener(null);
    collegeNameSearchButton = null;
    prefectureLayout.setOnClickListener(null);
    prefectureLayout = null;
    desiredDepartmentLayout.setOnClickListener(null);
    desiredDepartmentLayout = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
    clearSearchConditionButton.setOnClickListener(null);
    clearSearchConditionButton = null;
  }
}
