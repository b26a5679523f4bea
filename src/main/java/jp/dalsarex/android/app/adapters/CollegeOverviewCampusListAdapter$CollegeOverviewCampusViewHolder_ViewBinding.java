/*
 * Connects the campus row holder's single part view to the item layout and later clears it. The
 * constructor stores the holder as target and looks up the view by id in source. unbind drops
 * target before nulling the field, so a second call throws IllegalStateException.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.CollegeOverviewCampusPartView;

public class CollegeOverviewCampusListAdapter$CollegeOverviewCampusViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewCampusListAdapter.CollegeOverviewCampusViewHolder target;

  @UiThread
  public CollegeOverviewCampusListAdapter$CollegeOverviewCampusViewHolder_ViewBinding(CollegeOverviewCampusListAdapter.CollegeOverviewCampusViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error message if the layout lacks this id or the view
    // there is not a CollegeOverviewCampusPartView.
    target.collegeOverviewCampusView = Utils.findRequiredViewAsType(source, R.id.college_overview_campus_view, "field 'collegeOverviewCampusView'", CollegeOverviewCampusPartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewCampusListAdapter.CollegeOverviewCampusViewHolder target = this.target;
    // A null target means unbind has already run, so it serves as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collegeOverviewCampusView = null;
  }
}
