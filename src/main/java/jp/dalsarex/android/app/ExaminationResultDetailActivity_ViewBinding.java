/*
 * Connects the activity's annotated fields and click handlers to its views. The constructor looks
 * up each required view, casts it to the field's type, stores it in the target and sets debouncing
 * click listeners that call the activity's handlers. unbind clears those fields and listeners, and
 * a second call throws. The one-argument constructor uses the window's decor view as the source,
 * so it depends on the content view already being set, as onCreate does before calling
 * ButterKnife.bind.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.charts.RadarChartView;
import jp.dalsarex.android.app.views.parts.ExaminationResultSingleLineView;

public class ExaminationResultDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ExaminationResultDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. The two radio buttons
   * have no activity field and are held only in these references.
   */
  private View editButtonView;

  private View deleteButtonView;

  private View scoringRateRadioButtonView;

  private View deviationRadioButtonView;

  @UiThread
  public ExaminationResultDetailActivity_ViewBinding(ExaminationResultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationResultDetailActivity_ViewBinding(final ExaminationResultDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an exception if the id is missing from the source or the view
    // has the wrong type; the quoted string names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.radarChartView = Utils.findRequiredViewAsType(source, R.id.radar_chart_view, "field 'radarChartView'", RadarChartView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.examinationOrganizerNameTextView = Utils.findRequiredViewAsType(source, R.id.examination_organizer_name_text_view, "field 'examinationOrganizerNameTextView'", AppCompatTextView.class);
    target.examinationNameTextView = Utils.findRequiredViewAsType(source, R.id.examination_name_text_view, "field 'examinationNameTextView'", AppCompatTextView.class);
    target.totalResult = Utils.findRequiredViewAsType(source, R.id.total_result, "field 'totalResult'", ExaminationResultSingleLineView.class);
    target.subjectResultsContainer = Utils.findRequiredViewAsType(source, R.id.subject_results_container, "field 'subjectResultsContainer'", LinearLayout.class);
    target.collegeJudgmentTitleTextView = Utils.findRequiredViewAsType(source, R.id.college_judgment_title_text_view, "field 'collegeJudgmentTitleTextView'", AppCompatTextView.class);
    target.collegeJudgmentCardView = Utils.findRequiredViewAsType(source, R.id.college_judgment_card_view, "field 'collegeJudgmentCardView'", CardView.class);
    target.collegeJudgmentsContainer = Utils.findRequiredViewAsType(source, R.id.college_judgments_container, "field 'collegeJudgmentsContainer'", LinearLayout.class);
    target.commentTitleTextView = Utils.findRequiredViewAsType(source, R.id.comment_title_text_view, "field 'commentTitleTextView'", AppCompatTextView.class);
    target.commentCardView = Utils.findRequiredViewAsType(source, R.id.comment_card_view, "field 'commentCardView'", CardView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
    // The edit button is both a field and a click target, so it is looked up once, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'onEditButtonClicked'");
    target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", AppCompatButton.class);
    editButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not open two input screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onDeleteButtonClicked'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", AppCompatButton.class);
    deleteButtonView = view;
    // Same debouncing for delete, so a quick double tap does not stack two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.scoring_rate_radio_button, "method 'radioButtonClickListener'");
    scoringRateRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the AppCompatRadioButton that the handler's
        // parameter expects; the quoted names appear in the error if the cast fails.
        target.radioButtonClickListener(Utils.<AppCompatRadioButton>castParam(p0, "doClick", 0, "radioButtonClickListener", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.deviation_radio_button, "method 'radioButtonClickListener'");
    deviationRadioButtonView = view;
    // Both radio buttons share the same handler, which picks the mode by switching on the view id.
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
    // The field is copied to a local and nulled before any cleanup, so a second unbind call throws
    // instead of clearing twice.
    ExaminationResultDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from this layout.
    target.toolbar = null;
    target.loadingMask = null;
    target.radarChartView = null;
    target.dateTextView = null;
    target.examinationOrganizerNameTextView = null;
    target.examinationNameTextView = null;
    target.totalResult = null;
    target.subjectResultsContainer = null;
    target.collegeJudgmentTitleTextView = null;
    target.collegeJudgmentCardView = null;
    target.collegeJudgmentsContainer = null;
    target.commentTitleTextView = null;
    target.commentCardView = null;
    target.commentTextView = null;
    target.editButton = null;
    target.deleteButton = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    scoringRateRadioButtonView.setOnClickListener(null);
    scoringRateRadioButtonView = null;
    deviationRadioButtonView.setOnClickListener(null);
    deviationRadioButtonView = null;
  }
}
