/*
 * Connects CollegeOverviewBasicInformationActivity's annotated fields to views in a given root by
 * layout id, and routes clicks on the document button to the activity's click handler. The
 * constructor fills every field in one pass. unbind later clears them, removes the button's
 * listener and marks the binding released, so it may run only once per instance. Only the button
 * view is kept between the two calls, because it is the one view that carries a listener.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollegeOverviewBasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the released flag: unbind checks it for null and clears it before nulling the
   * fields.
   */
  private CollegeOverviewBasicInformationActivity target;

  private View collegeDocumentButtonView;

  /**
   * Uses the window's decor view as root, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public CollegeOverviewBasicInformationActivity_ViewBinding(CollegeOverviewBasicInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOverviewBasicInformationActivity_ViewBinding(final CollegeOverviewBasicInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field name, when the id is missing
    // from source or the view is of another type. A layout lacking one card or text view therefore
    // stops binding here.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentsDetailCardView = Utils.findRequiredViewAsType(source, R.id.students_detail_card_view, "field 'studentsDetailCardView'", CardView.class);
    target.studentsDetailTextView = Utils.findRequiredViewAsType(source, R.id.students_detail_text_view, "field 'studentsDetailTextView'", AppCompatTextView.class);
    target.studentsSexDetailCardView = Utils.findRequiredViewAsType(source, R.id.students_sex_detail_card_view, "field 'studentsSexDetailCardView'", CardView.class);
    target.studentsSexDetailTextView = Utils.findRequiredViewAsType(source, R.id.students_sex_detail_text_view, "field 'studentsSexDetailTextView'", AppCompatTextView.class);
    target.presidentNameCardView = Utils.findRequiredViewAsType(source, R.id.president_name_card_view, "field 'presidentNameCardView'", CardView.class);
    target.presidentNameTextView = Utils.findRequiredViewAsType(source, R.id.president_name_text_view, "field 'presidentNameTextView'", AppCompatTextView.class);
    target.foundedYearCardView = Utils.findRequiredViewAsType(source, R.id.founded_year_card_view, "field 'foundedYearCardView'", CardView.class);
    target.foundedYearTextView = Utils.findRequiredViewAsType(source, R.id.founded_year_text_view, "field 'foundedYearTextView'", AppCompatTextView.class);
    target.professorsDetailCardView = Utils.findRequiredViewAsType(source, R.id.professors_detail_card_view, "field 'professorsDetailCardView'", CardView.class);
    target.professorsDetailTextView = Utils.findRequiredViewAsType(source, R.id.professors_detail_text_view, "field 'professorsDetailTextView'", AppCompatTextView.class);
    // The button is found as a View and kept in collegeDocumentButtonView before the typed cast,
    // giving unbind the reference it needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.college_document_button, "field 'collegeDocumentButton' and method 'collegeDocumentButtonClickListener'");
    target.collegeDocumentButton = Utils.castView(view, R.id.college_document_button, "field 'collegeDocumentButton'", AppCompatButton.class);
    collegeDocumentButtonView = view;
    // Quick repeat clicks are ignored until the listener re-enables itself on the main thread, so
    // a double tap reaches collegeDocumentButtonClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegeDocumentButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewBasicInformationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainLayout = null;
    target.toolbar = null;
    target.studentsDetailCardView = null;
    target.studentsDetailTextView = null;
    target.studentsSexDetailCardView = null;
    target.studentsSexDetailTextView = null;
    target.presidentNameCardView = null;
    target.presidentNameTextView = null;
    target.foundedYearCardView = null;
    target.foundedYearTextView = null;
    target.professorsDetailCardView = null;
    target.professorsDetailTextView = null;
    target.collegeDocumentButton = null;

    // Removing the listener breaks the link from the button to the activity held by the anonymous
    // listener.
    collegeDocumentButtonView.setOnClickListener(null);
    collegeDocumentButtonView = null;
  }
}
