/*
 * Finds the department row's three text views inside the row view and stores them in the holder's
 * fields, then nulls those fields again on unbind. The constructor must run before unbind. Unbind
 * works only once: a second call finds the target already null and throws IllegalStateException.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewDepartmentListAdapter$CollegeOverviewDepartmentViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewDepartmentListAdapter.CollegeOverviewDepartmentViewHolder target;

  @UiThread
  public CollegeOverviewDepartmentListAdapter$CollegeOverviewDepartmentViewHolder_ViewBinding(CollegeOverviewDepartmentListAdapter.CollegeOverviewDepartmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source view or the view found is
    // not an AppCompatTextView. The quoted field name is what appears in that failure message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.subjectTextView = Utils.findRequiredViewAsType(source, R.id.subject_text_view, "field 'subjectTextView'", AppCompatTextView.class);
    target.attributesTextView = Utils.findRequiredViewAsType(source, R.id.attributes_text_view, "field 'attributesTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewDepartmentListAdapter.CollegeOverviewDepartmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subjectTextView = null;
    target.attributesTextView = null;
  }
}
