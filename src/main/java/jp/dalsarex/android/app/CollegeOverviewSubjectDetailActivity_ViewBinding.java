/*
 * Connects the activity's annotated fields and click method to its layout. The constructor looks
 * up each view by id, casts it to the field's type and stores it on the activity. It also wraps
 * the document button's click so that it calls collegeDocumentButtonClickListener. unbind reverses
 * this by clearing every field and the click listener, and it may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollegeOverviewSubjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as released.
   */
  private CollegeOverviewSubjectDetailActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's button field is
   * nulled.
   */
  private View collegeDocumentButtonView;

  @UiThread
  public CollegeOverviewSubjectDetailActivity_ViewBinding(
      CollegeOverviewSubjectDetailActivity target) {
    // Searches the whole window's decor view, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOverviewSubjectDetailActivity_ViewBinding(
      final CollegeOverviewSubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.topCardView = Utils.findRequiredViewAsType(source, R.id.top_card_view, "field 'topCardView'", CardView.class);
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.top_image_view, "field 'topImageView'", AppCompatImageView.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.top_text_view, "field 'topTextView'", AppCompatTextView.class);
    target.appealsLayout = Utils.findRequiredViewAsType(source, R.id.appeals_layout, "field 'appealsLayout'", LinearLayout.class);
    target.capacityTitleTextView = Utils.findRequiredViewAsType(source, R.id.capacity_title_text_view, "field 'capacityTitleTextView'", AppCompatTextView.class);
    target.capacityTextView = Utils.findRequiredViewAsType(source, R.id.capacity_text_view, "field 'capacityTextView'", AppCompatTextView.class);
    target.initialCostTitleTextView = Utils.findRequiredViewAsType(source, R.id.initial_cost_title_text_view, "field 'initialCostTitleTextView'", AppCompatTextView.class);
    target.initialCostTextView = Utils.findRequiredViewAsType(source, R.id.initial_cost_text_view, "field 'initialCostTextView'", AppCompatTextView.class);
    target.degreeNameTitleTextView = Utils.findRequiredViewAsType(source, R.id.degree_name_title_text_view, "field 'degreeNameTitleTextView'", AppCompatTextView.class);
    target.degreeNameTextView = Utils.findRequiredViewAsType(source, R.id.degree_name_text_view, "field 'degreeNameTextView'", AppCompatTextView.class);
    target.campusCardView = Utils.findRequiredViewAsType(source, R.id.campus_card_view, "field 'campusCardView'", CardView.class);
    target.campusesContainer = Utils.findRequiredViewAsType(source, R.id.campuses_container, "field 'campusesContainer'", LinearLayout.class);
    // Found once and used for both the field and the click binding, which is why the message names
    // both.
    view = Utils.findRequiredView(source, R.id.college_document_button, "field 'collegeDocumentButton' and method 'collegeDocumentButtonClickListener'");
    target.collegeDocumentButton = Utils.castView(view, R.id.college_document_button, "field 'collegeDocumentButton'", AppCompatButton.class);
    collegeDocumentButtonView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a fast double tap calls the handler once.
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
    CollegeOverviewSubjectDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainLayout = null;
    target.loadingMask = null;
    target.topCardView = null;
    target.topImageView = null;
    target.topTextView = null;
    target.appealsLayout = null;
    target.capacityTitleTextView = null;
    target.capacityTextView = null;
    target.initialCostTitleTextView = null;
    target.initialCostTextView = null;
    target.degreeNameTitleTextView = null;
    target.degreeNameTextView = null;
    target.campusCardView = null;
    target.campusesContainer = null;
    target.collegeDocumentButton = null;

    // Removes the listener so the button no longer refers to the activity through it.
    collegeDocumentButtonView.setOnClickListener(null);
    collegeDocumentButtonView = null;
  }
}
