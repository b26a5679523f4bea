/*
 * Wires a PassReportInputActivity to its layout. The constructor looks up fourteen views by id
 * into the activity's fields and attaches seven listeners that forward to the activity's handler
 * methods. The toolbar button and two edit texts are both stored on the activity and given
 * listeners. The comment and other-point edit texts share one focus handler, and the college date
 * and other date rows share one click handler. Private fields keep every view that has a listener
 * so unbind can detach it after nulling the activity's fields; unbind must come after construction
 * and only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PassReportInputActivity_ViewBinding implements Unbinder {
  private PassReportInputActivity target;

  /**
   * These hold the views that carry a listener, only so unbind can clear those listeners; the four
   * row views are not exposed to the activity at all.
   */
  private View toolbarButtonView;
  private View commentEditTextView;
  private View otherPointEditTextView;
  private View collegeDepartmentRowView;
  private View collegeExamTypeRowView;
  private View collegeDateRowView;
  private View otherDateRowView;

  @UiThread
  public PassReportInputActivity_ViewBinding(PassReportInputActivity target) {
    // Everything is looked up under the window's decor view, so the content layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassReportInputActivity_ViewBinding(final PassReportInputActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    // A view needed both as a field and for a listener is found once untyped, then castView checks
    // its type for the field; the description string names both uses so that a missing-id error
    // mentions each.
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.studyGoalLabelTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_label_text_view, "field 'studyGoalLabelTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.comment_edit_text, "field 'commentEditText' and method 'editTextFocusChangeListener'");
    target.commentEditText = Utils.castView(view, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    commentEditTextView = view;
    // Focus changes are not debounced: every gain and loss of focus reaches the shared handler
    // with the view and its new focus state, which is how the activity tells the two edit texts
    // apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.editTextFocusChangeListener(p0, p1);
      }
    });
    target.collegeOptionCardView = Utils.findRequiredViewAsType(source, R.id.college_option_card_view, "field 'collegeOptionCardView'", CardView.class);
    target.collegeDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.college_department_text_view, "field 'collegeDepartmentTextView'", AppCompatTextView.class);
    target.collegeExamTypeTextView = Utils.findRequiredViewAsType(source, R.id.college_exam_type_text_view, "field 'collegeExamTypeTextView'", AppCompatTextView.class);
    target.collegeDateTextView = Utils.findRequiredViewAsType(source, R.id.college_date_text_view, "field 'collegeDateTextView'", AppCompatTextView.class);
    target.otherOptionCardView = Utils.findRequiredViewAsType(source, R.id.other_option_card_view, "field 'otherOptionCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.other_point_edit_text, "field 'otherPointEditText' and method 'editTextFocusChangeListener'");
    target.otherPointEditText = Utils.castView(view, R.id.other_point_edit_text, "field 'otherPointEditText'", AppCompatEditText.class);
    otherPointEditTextView = view;
    // This uses the same handler as the comment field; p0 is this edit text.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.editTextFocusChangeListener(p0, p1);
      }
    });
    target.otherDateTextView = Utils.findRequiredViewAsType(source, R.id.other_date_text_view, "field 'otherDateTextView'", AppCompatTextView.class);
    // The click is bound on the row id, separate from collegeDepartmentTextView, and the handler
    // takes no arguments.
    view = Utils.findRequiredView(source, R.id.college_department_row, "method 'collegeDepartmentRowClickListener'");
    collegeDepartmentRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeDepartmentRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.college_exam_type_row, "method 'collegeExamTypeRowClickListener'");
    collegeExamTypeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeExamTypeRowClickListener();
      }
    });
    // Both date rows call the same no-argument dateTextViewClickListener, so the call itself does
    // not say which row was tapped.
    view = Utils.findRequiredView(source, R.id.college_date_row, "method 'dateTextViewClickListener'");
    collegeDateRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateTextViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_date_row, "method 'dateTextViewClickListener'");
    otherDateRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateTextViewClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassReportInputActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws
    // instead of reaching the already-nulled row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.loadingMask = null;
    target.mainLayout = null;
    target.studyGoalLabelTextView = null;
    target.commentEditText = null;
    target.collegeOptionCardView = null;
    target.collegeDepartmentTextView = null;
    target.collegeExamTypeTextView = null;
    target.collegeDateTextView = null;
    target.otherOptionCardView = null;
    target.otherPointEditText = null;
    target.otherDateTextView = null;

    // Each listener captured the final target, so clearing it releases the activity from these
    // views; focus listeners are cleared the same way they were set.
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    commentEditTextView.setOnFocusChangeListener(null);
    commentEditTextView = null;
    otherPointEditTextView.setOnFocusChangeListener(null);
    otherPointEditTextView = null;
    collegeDepartmentRowView.setOnClickListener(null);
    collegeDepartmentRowView = null;
    collegeExamTypeRowView.setOnClickListener(null);
    collegeExamTypeRowView = null;
    collegeDateRowView.setOnClickListener(null);
    collegeDateRowView = null;
    otherDateRowView.setOnClickListener(null);
    otherDateRowView = null;
  }
}
