/*
 * Connects CollegeOverviewSummaryFragment's fields and click handlers to views in its inflated
 * layout, and undoes that on unbind. The constructor finds each view by id, casts it to the
 * field's type and stores it in the fragment. Five clickable views get a DebouncingOnClickListener
 * that calls the matching fragment method, and those views are kept here so unbind can remove
 * their listeners. unbind works once: it clears the target, nulls all eleven bound fields and
 * detaches the listeners, and a second call throws IllegalStateException.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.CollegeOverviewCampusPartView;

public class CollegeOverviewSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private CollegeOverviewSummaryFragment target;

  /**
   * The clickable views are kept apart from the fragment fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View appealTextViewView;

  private View basicInformationTextViewView;

  private View documentTextViewView;

  private View campusMoreButtonView;

  private View departmentTextViewView;

  @UiThread
  public CollegeOverviewSummaryFragment_ViewBinding(final CollegeOverviewSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the layout has
    // no view with this id; castView then checks that the view is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.appeal_text_view, "field 'appealTextView' and method 'appealTextViewClickListener'");
    target.appealTextView = Utils.castView(view, R.id.appeal_text_view, "field 'appealTextView'", AppCompatTextView.class);
    appealTextViewView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which forwards
    // to the fragment handler through the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appealTextViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_information_text_view, "field 'basicInformationTextView' and method 'basicInformationTextViewClickListener'");
    target.basicInformationTextView = Utils.castView(view, R.id.basic_information_text_view, "field 'basicInformationTextView'", AppCompatTextView.class);
    basicInformationTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basicInformationTextViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.document_text_view, "field 'documentTextView' and method 'documentTextViewClickListener'");
    target.documentTextView = Utils.castView(view, R.id.document_text_view, "field 'documentTextView'", AppCompatTextView.class);
    documentTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.documentTextViewClickListener();
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.campusCardView = Utils.findRequiredViewAsType(source, R.id.campus_card_view, "field 'campusCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.campus_more_button, "field 'campusMoreButton' and method 'campusMoreButtonClickListener'");
    target.campusMoreButton = Utils.castView(view, R.id.campus_more_button, "field 'campusMoreButton'", AppCompatButton.class);
    campusMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.campusMoreButtonClickListener();
      }
    });
    target.campusView = Utils.findRequiredViewAsType(source, R.id.campus_view, "field 'campusView'", CollegeOverviewCampusPartView.class);
    target.contactCardView = Utils.findRequiredViewAsType(source, R.id.contact_card_view, "field 'contactCardView'", CardView.class);
    target.contactDetailTextView = Utils.findRequiredViewAsType(source, R.id.contact_detail_text_view, "field 'contactDetailTextView'", AppCompatTextView.class);
    target.urlCardView = Utils.findRequiredViewAsType(source, R.id.url_card_view, "field 'urlCardView'", CardView.class);
    target.urlDetailTextView = Utils.findRequiredViewAsType(source, R.id.url_detail_text_view, "field 'urlDetailTextView'", AppCompatTextView.class);
    target.bottomSpace = Utils.findRequiredViewAsType(source, R.id.bottom_space, "field 'bottomSpace'", Space.class);
    // The department view has a click handler but no field in the fragment, so it is stored only
    // in this object.
    view = Utils.findRequiredView(source, R.id.department_text_view, "method 'departmentTextViewClickListener'");
    departmentTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departmentTextViewClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewSummaryFragment target = this.target;
    // Clearing target first means a second call sees null and throws, instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appealTextView = null;
    target.basicInformationTextView = null;
    target.documentTextView = null;
    target.campusCardView = null;
    target.campusMoreButton = null;
    target.campusView = null;
    target.contactCardView = null;
    target.contactDetailTextView = null;
    target.urlCardView = null;
    target.urlDetailTextView = null;
    target.bottomSpace = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment as target.
    appealTextViewView.setOnClickListener(null);
    appealTextViewView = null;
    basicInformationTextViewView.setOnClickListener(null);
    basicInformationTextViewView = null;
    documentTextViewView.setOnClickListener(null);
    documentTextViewView = null;
    campusMoreButtonView.setOnClickListener(null);
    campusMoreButtonView = null;
    departmentTextViewView.setOnClickListener(null);
    departmentTextViewView = null;
  }
}
