/*
 * Connects the study-list holder to its item. The bound parts are the more button (a field and
 * also a click target), the list container, the empty text, the loading mask, four parallel lists
 * of five views each for the visible log rows, and one string resource. Each of the four lists is
 * built in id order 1 to 5, so index i in every list belongs to the same row. unbind clears the
 * view fields and removes the button listener but leaves the string field set.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class StudyReportAdapter$StudyReportStudyListViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportStudyListViewHolder target;

  /**
   * Reference to the more button, kept so the listener can be removed in unbind.
   */
  private View moreListButtonView;

  @UiThread
  public StudyReportAdapter$StudyReportStudyListViewHolder_ViewBinding(StudyReportAdapter.StudyReportStudyListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up untyped because the view is both the moreListButton field and a click target;
    // castView then checks that it is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.more_list_button, "field 'moreListButton' and method 'moreListButtonClickListener'");
    target.moreListButton = Utils.castView(view, R.id.more_list_button, "field 'moreListButton'", AppCompatButton.class);
    moreListButtonView = view;
    // The listener captures the constructor's target parameter and keeps calling it until unbind
    // removes it. The debouncing base class collapses quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreListButtonClickListener();
      }
    });
    target.studyLogListsLayout = Utils.findRequiredViewAsType(source, R.id.study_log_lists_layout, "field 'studyLogListsLayout'", LinearLayout.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", AppCompatTextView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // All five row ids are required; one missing id fails the binding with an exception naming
    // studyLogListLayouts. The list order is the order in which the holder fills the rows.
    target.studyLogListLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_log_list_layout_1, "field 'studyLogListLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_layout_2, "field 'studyLogListLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_layout_3, "field 'studyLogListLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_layout_4, "field 'studyLogListLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_layout_5, "field 'studyLogListLayouts'", LinearLayout.class));
    // Same index order as the row layouts: image i belongs to row i.
    target.studyLogListImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_log_list_image_view_1, "field 'studyLogListImageViews'", LearningMaterialImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_image_view_2, "field 'studyLogListImageViews'", LearningMaterialImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_image_view_3, "field 'studyLogListImageViews'", LearningMaterialImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_image_view_4, "field 'studyLogListImageViews'", LearningMaterialImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_image_view_5, "field 'studyLogListImageViews'", LearningMaterialImageView.class));
    // Title i belongs to row i.
    target.studyLogListTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_log_list_title_text_view_1, "field 'studyLogListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_title_text_view_2, "field 'studyLogListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_title_text_view_3, "field 'studyLogListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_title_text_view_4, "field 'studyLogListTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_title_text_view_5, "field 'studyLogListTitleTextViews'", AppCompatTextView.class));
    // Duration text i belongs to row i.
    target.studyLogListDurationTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_log_list_duration_text_view_1, "field 'studyLogListDurationTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_duration_text_view_2, "field 'studyLogListDurationTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_duration_text_view_3, "field 'studyLogListDurationTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_duration_text_view_4, "field 'studyLogListDurationTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_duration_text_view_5, "field 'studyLogListDurationTextViews'", AppCompatTextView.class));
    // Amount text i belongs to row i, in the same order as the other lists.
    target.studyLogListAmountTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_log_list_amount_text_view_1, "field 'studyLogListAmountTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_amount_text_view_2, "field 'studyLogListAmountTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_amount_text_view_3, "field 'studyLogListAmountTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_amount_text_view_4, "field 'studyLogListAmountTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_log_list_amount_text_view_5, "field 'studyLogListAmountTextViews'", AppCompatTextView.class));

    // Resolved through the item view's context, so the string matches that context's resource
    // configuration.
    Context context = source.getContext();
    target.noLearningMaterialString = context.getResources().getString(R.string.no_learning_material);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportStudyListViewHolder target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreListButton = null;
    target.studyLogListsLayout = null;
    target.emptyTextView = null;
    target.loadingMask = null;
    // Clearing the lists drops the holder's references to all five rows of each kind together.
    target.studyLogListLayouts = null;
    target.studyLogListImageViews = null;
    target.studyLogListTitleTextViews = null;
    target.studyLogListDurationTextViews = null;
    target.studyLogListAmountTextViews = null;

    // noLearningMaterialString is not cleared; only the view references and the listener are
    // released.
    moreListButtonView.setOnClickListener(null);
    moreListButtonView = null;
  }
}
