/*
 * Fills the five annotated view fields of a CollegeOverviewCampusPartView by id lookup in a source
 * view, and nulls them again on unbind. Each lookup throws if its id is absent or the view has
 * another type, and the message names the field.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import jp.dalsarex.android.app.R;

public class CollegeOverviewCampusPartView_ViewBinding implements Unbinder {
  private CollegeOverviewCampusPartView target;

  @UiThread
  public CollegeOverviewCampusPartView_ViewBinding(CollegeOverviewCampusPartView target) {
    // A view binds itself, so it serves as both the target and the tree searched.
    this(target, target);
  }

  @UiThread
  public CollegeOverviewCampusPartView_ViewBinding(CollegeOverviewCampusPartView target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the lookup fails.
    target.campusNameTextView = Utils.findRequiredViewAsType(source, R.id.campus_name_text_view, "field 'campusNameTextView'", AppCompatTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.mapProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.map_progress_bar_layout, "field 'mapProgressBarLayout'", FrameLayout.class);
    target.campusAddressTextView = Utils.findRequiredViewAsType(source, R.id.campus_address_text_view, "field 'campusAddressTextView'", AppCompatTextView.class);
    target.campusAccessTextView = Utils.findRequiredViewAsType(source, R.id.campus_access_text_view, "field 'campusAccessTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewCampusPartView target = this.target;
    // Because target is cleared below, a second unbind reaches this exception instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campusNameTextView = null;
    target.mapView = null;
    target.mapProgressBarLayout = null;
    target.campusAddressTextView = null;
    target.campusAccessTextView = null;
  }
}
