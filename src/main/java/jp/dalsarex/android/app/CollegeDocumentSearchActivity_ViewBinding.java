/*
 * Copies the views of a CollegeDocumentSearchActivity layout into the activity's fields and routes
 * five clickable views to activity methods, then undoes all of it in unbind. The constructor looks
 * up every view by id under a root view, checks its type, assigns it to the activity and attaches
 * debounced click listeners. The five click sources are also kept in this object so that unbind
 * can detach their listeners. Construct once after the layout is inflated and call unbind once; a
 * second unbind throws IllegalStateException.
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
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;
import jp.dalsarex.android.app.views.parts.CollegeOverviewPartView;

public class CollegeDocumentSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private CollegeDocumentSearchActivity target;

  /**
   * These click-source views are held here rather than on the activity because the activity has no
   * field for them, yet unbind must reach them to remove their listeners.
   */
  private View prefectureLayoutView;
  private View collegeNameSearchButtonView;
  private View searchButtonView;
  private View clearSearchConditionButtonView;
  private View collegeDocumentRequestHistoryMoreButtonView;

  @UiThread
  public CollegeDocumentSearchActivity_ViewBinding(CollegeDocumentSearchActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // window; the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeDocumentSearchActivity_ViewBinding(final CollegeDocumentSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing or the view has another
    // type; the quoted text names the field in that error.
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
    target.recommendCollegeCardView = Utils.findRequiredViewAsType(source, R.id.recommend_college_card_view, "field 'recommendCollegeCardView'", CardView.class);
    target.recommendCollegeLoadingMask = Utils.findRequiredViewAsType(source, R.id.recommend_college_loading_mask, "field 'recommendCollegeLoadingMask'", RelativeLayout.class);
    target.collegeDocumentRequestHistoryCardView = Utils.findRequiredViewAsType(source, R.id.college_document_request_history_card_view, "field 'collegeDocumentRequestHistoryCardView'", CardView.class);
    target.collegeDocumentRequestHistoryLoadingMask = Utils.findRequiredViewAsType(source, R.id.college_document_request_history_loading_mask, "field 'collegeDocumentRequestHistoryLoadingMask'", RelativeLayout.class);
    // The one local variable is reused for each click target; it is stored in its field before the
    // listener is attached, so unbind can later clear exactly that view.
    view = Utils.findRequiredView(source, R.id.prefecture_layout, "method 'prefectureLayoutClickListener'");
    prefectureLayoutView = view;
    // The debouncing listener lets one click through and drops further clicks until it re-enables
    // itself, so a fast double tap calls the activity method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefectureLayoutClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.college_name_search_button, "method 'collegeNameSearchButtonClickListener'");
    collegeNameSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeNameSearchButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'searchButtonClickListener'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_condition_button, "method 'clearSearchConditionButtonClickListener'");
    clearSearchConditionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchConditionButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.college_document_request_history_more_button, "method 'collegeDocumentRequestHistoryMoreButtonClickListener'");
    collegeDocumentRequestHistoryMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeDocumentRequestHistoryMoreButtonClickListener();
      }
    });
    // The list keeps the order of its arguments, so index 0 holds recommend_college_layout_1 and
    // index 5 holds recommend_college_layout_6; the information views below follow the same
    // numbering.
    target.recommendCollegeLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_1, "field 'recommendCollegeLayouts'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_2, "field 'recommendCollegeLayouts'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_3, "field 'recommendCollegeLayouts'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_4, "field 'recommendCollegeLayouts'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_5, "field 'recommendCollegeLayouts'", FrameLayout.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_6, "field 'recommendCollegeLayouts'", FrameLayout.class));
    target.recommendCollegeInformationViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_1, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_2, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_3, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_4, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_5, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class),
        Utils.findRequiredViewAsType(source, R.id.recommend_college_information_view_6, "field 'recommendCollegeInformationViews'", CollegeOverviewPartView.class));
    // Three history rows, in id order: index 0 is history view 1 and index 2 is history view 3.
    target.collegeDocumentRequestHistoryViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.college_document_request_history_view_1, "field 'collegeDocumentRequestHistoryViews'", CollegeDocumentPartView.class),
        Utils.findRequiredViewAsType(source, R.id.college_document_request_history_view_2, "field 'collegeDocumentRequestHistoryViews'", CollegeDocumentPartView.class),
        Utils.findRequiredViewAsType(source, R.id.college_document_request_history_view_3, "field 'collegeDocumentRequestHistoryViews'", CollegeDocumentPartView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared before any other work, so the exception on
    // the next line fires for every later call.
    CollegeDocumentSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor, the three lists included, is reset to null;
    // activity code that runs after unbind sees null instead of a detached view.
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
    target.recommendCollegeCardView = null;
    target.recommendCollegeLoadingMask = null;
    target.collegeDocumentRequestHistoryCardView = null;
    target.collegeDocumentRequestHistoryLoadingMask = null;
    target.recommendCollegeLayouts = null;
    target.recommendCollegeInformationViews = null;
    target.collegeDocumentRequestHistoryViews = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep a
    // listener that still points at the activity.
    prefectureLayoutView.setOnClickListener(null);
    prefectureLayoutView = null;
    collegeNameSearchButtonView.setOnClickListener(null);
    collegeNameSearchButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    clearSearchConditionButtonView.setOnClickListener(null);
    clearSearchConditionButtonView = null;
    collegeDocumentRequestHistoryMoreButtonView.setOnClickListener(null);
    collegeDocumentRequestHistoryMoreButtonView = null;
  }
}
