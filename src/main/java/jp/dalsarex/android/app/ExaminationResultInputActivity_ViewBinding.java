/*
 * Connects an ExaminationResultInputActivity to its layout views and click handlers, and later
 * releases them. The constructor looks up each required view by id and stores a typed reference on
 * the activity's fields. It also attaches debounced click listeners that call the activity's
 * handler methods, collects the five college-name views and the five result views into two lists,
 * and reads two date-format strings from resources. Every view that got a listener is also kept in
 * a field here, because unbind must detach each one. unbind clears the activity's view fields and
 * listeners, and can succeed only once: a second call throws IllegalStateException.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.ExaminationResultInputView;

public class ExaminationResultInputActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private ExaminationResultInputActivity target;

  /**
   * Views that received a click listener in the constructor, kept only so unbind can remove each
   * listener; views bound without a listener have no entry here.
   */
  private View toolbarButtonView;
  private View dateTextViewView;
  private View emptySubjectButtonView;
  private View selectSubjectButtonView;
  private View judgmentCollegeNameTextView1View;
  private View judgmentCollegeNameTextView2View;
  private View judgmentCollegeNameTextView3View;
  private View judgmentCollegeNameTextView4View;
  private View judgmentCollegeNameTextView5View;
  private View judgmentResultTextView1View;
  private View judgmentResultTextView2View;
  private View judgmentResultTextView3View;
  private View judgmentResultTextView4View;
  private View judgmentResultTextView5View;

  @UiThread
  public ExaminationResultInputActivity_ViewBinding(ExaminationResultInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationResultInputActivity_ViewBinding(final ExaminationResultInputActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    // The toolbar button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and the same View is kept for unbinding; the description names both the
    // field and the method so a lookup failure mentions both.
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicking after the previous one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    // loadingMask, the two name views, totalResultInput, subjectsContainer and commentEditText are
    // field-only bindings with no listener, so nothing of theirs is stored for unbind.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.examinationOrganizerNameTextView = Utils.findRequiredViewAsType(source, R.id.examination_organizer_name_text_view, "field 'examinationOrganizerNameTextView'", AppCompatTextView.class);
    target.examinationNameTextView = Utils.findRequiredViewAsType(source, R.id.examination_name_text_view, "field 'examinationNameTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.date_text_view, "field 'dateTextView' and method 'dateTextViewClickListener'");
    target.dateTextView = Utils.castView(view, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    dateTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateTextViewClickListener();
      }
    });
    target.totalResultInput = Utils.findRequiredViewAsType(source, R.id.total_result_input, "field 'totalResultInput'", ExaminationResultInputView.class);
    target.subjectsContainer = Utils.findRequiredViewAsType(source, R.id.subjects_container, "field 'subjectsContainer'", LinearLayout.class);
    // The empty-subject button and the select-subject button both call
    // selectSubjectButtonClickListener, so the two entry points share one handler.
    view = Utils.findRequiredView(source, R.id.empty_subject_button, "field 'emptySubjectButton' and method 'selectSubjectButtonClickListener'");
    target.emptySubjectButton = Utils.castView(view, R.id.empty_subject_button, "field 'emptySubjectButton'", AppCompatButton.class);
    emptySubjectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubjectButtonClickListener();
      }
    });
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    // select_subject_button has no field on the activity, only a listener, so it is looked up
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.select_subject_button, "method 'selectSubjectButtonClickListener'");
    selectSubjectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubjectButtonClickListener();
      }
    });
    // All five college-name views call one shared handler and pass the clicked view p0, which is
    // how the handler learns which of the five rows was tapped.
    view = Utils.findRequiredView(source, R.id.judgment_college_name_text_view_1, "method 'judgmentCollegeNameTextViewClickListener'");
    judgmentCollegeNameTextView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentCollegeNameTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_college_name_text_view_2, "method 'judgmentCollegeNameTextViewClickListener'");
    judgmentCollegeNameTextView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentCollegeNameTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_college_name_text_view_3, "method 'judgmentCollegeNameTextViewClickListener'");
    judgmentCollegeNameTextView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentCollegeNameTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_college_name_text_view_4, "method 'judgmentCollegeNameTextViewClickListener'");
    judgmentCollegeNameTextView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentCollegeNameTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_college_name_text_view_5, "method 'judgmentCollegeNameTextViewClickListener'");
    judgmentCollegeNameTextView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentCollegeNameTextViewClickListener(p0);
      }
    });
    // The five result views follow the same pattern with their own shared handler, again passing
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.judgment_result_text_view_1, "method 'judgmentResultTextViewClickListener'");
    judgmentResultTextView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentResultTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_result_text_view_2, "method 'judgmentResultTextViewClickListener'");
    judgmentResultTextView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentResultTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_result_text_view_3, "method 'judgmentResultTextViewClickListener'");
    judgmentResultTextView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentResultTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_result_text_view_4, "method 'judgmentResultTextViewClickListener'");
    judgmentResultTextView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentResultTextViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judgment_result_text_view_5, "method 'judgmentResultTextViewClickListener'");
    judgmentResultTextView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.judgmentResultTextViewClickListener(p0);
      }
    });
    // These ten views are looked up a second time for the list fields, in suffix order 1 to 5, so
    // index 0 holds the _1 view and judgmentCollegeNameTextViews.get(i) sits in the same row
    // position as judgmentResultTextViews.get(i).
    target.judgmentCollegeNameTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.judgment_college_name_text_view_1, "field 'judgmentCollegeNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_college_name_text_view_2, "field 'judgmentCollegeNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_college_name_text_view_3, "field 'judgmentCollegeNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_college_name_text_view_4, "field 'judgmentCollegeNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_college_name_text_view_5, "field 'judgmentCollegeNameTextViews'", AppCompatTextView.class));
    target.judgmentResultTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.judgment_result_text_view_1, "field 'judgmentResultTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_result_text_view_2, "field 'judgmentResultTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_result_text_view_3, "field 'judgmentResultTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_result_text_view_4, "field 'judgmentResultTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.judgment_result_text_view_5, "field 'judgmentResultTextViews'", AppCompatTextView.class));

    // The format strings are read through the source view's context; they are plain strings and
    // unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringFormatDisplayDate = res.getString(R.string.format_display_date);
    target.stringFormatApiDate = res.getString(R.string.format_api_date);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it before any other work makes a repeated unbind fail at
    // once instead of touching already-cleared fields.
    ExaminationResultInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views; code that uses these fields after unbind
    // will see null.
    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.loadingMask = null;
    target.examinationOrganizerNameTextView = null;
    target.examinationNameTextView = null;
    target.dateTextView = null;
    target.totalResultInput = null;
    target.subjectsContainer = null;
    target.emptySubjectButton = null;
    target.commentEditText = null;
    target.judgmentCollegeNameTextViews = null;
    target.judgmentResultTextViews = null;

    // The anonymous listeners capture the activity, so each stored view is detached to stop the
    // view tree from keeping the activity reachable.
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    dateTextViewView.setOnClickListener(null);
    dateTextViewView = null;
    emptySubjectButtonView.setOnClickListener(null);
    emptySubjectButtonView = null;
    selectSubjectButtonView.setOnClickListener(null);
    selectSubjectButtonView = null;
    judgmentCollegeNameTextView1View.setOnClickListener(null);
    judgmentCollegeNameTextView1View = null;
    judgmentCollegeNameTextView2View.setOnClickListener(null);
    judgmentCollegeNameTextView2View = null;
    judgmentCollegeNameTextView3View.setOnClickListener(null);
    judgmentCollegeNameTextView3View = null;
    judgmentCollegeNameTextView4View.setOnClickListener(null);
    judgmentCollegeNameTextView4View = null;
    judgmentCollegeNameTextView5View.setOnClickListener(null);
    judgmentCollegeNameTextView5View = null;
    judgmentResultTextView1View.setOnClickListener(null);
    judgmentResultTextView1View = null;
    judgmentResultTextView2View.setOnClickListener(null);
    judgmentResultTextView2View = null;
    judgmentResultTextView3View.setOnClickListener(null);
    judgmentResultTextView3View = null;
    judgmentResultTextView4View.setOnClickListener(null);
    judgmentResultTextView4View = null;
    judgmentResultTextView5View.setOnClickListener(null);
    judgmentResultTextView5View = null;
  }
}
