/*
 * Fills the eight annotated view fields of a CollegeOverviewPartView by id lookup in a source
 * view, and nulls them on unbind. Every lookup is required, so the layout must contain each id
 * with a view of the stated type, or binding throws with the field name in its message.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewPartView_ViewBinding implements Unbinder {
  private CollegeOverviewPartView target;

  @UiThread
  public CollegeOverviewPartView_ViewBinding(CollegeOverviewPartView target) {
    // A view binding itself supplies itself as the tree to search.
    this(target, target);
  }

  @UiThread
  public CollegeOverviewPartView_ViewBinding(CollegeOverviewPartView target, View source) {
    this.target = target;

    // The icon must be declared in the layout as a CollegeIconImageView, not a plain image view,
    // for this lookup to succeed.
    target.collegeIconImageView = Utils.findRequiredViewAsType(source, R.id.college_icon_image_view, "field 'collegeIconImageView'", CollegeIconImageView.class);
    target.collegeNameTextView = Utils.findRequiredViewAsType(source, R.id.college_name_text_view, "field 'collegeNameTextView'", AppCompatTextView.class);
    target.collegeAttributesLayout = Utils.findRequiredViewAsType(source, R.id.college_attributes_layout, "field 'collegeAttributesLayout'", LinearLayout.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", AppCompatTextView.class);
    target.collegeAttributeDividerTextView = Utils.findRequiredViewAsType(source, R.id.college_attribute_divider_text_view, "field 'collegeAttributeDividerTextView'", AppCompatTextView.class);
    target.prefectureTextView = Utils.findRequiredViewAsType(source, R.id.prefecture_text_view, "field 'prefectureTextView'", AppCompatTextView.class);
    target.catchCopyTextView = Utils.findRequiredViewAsType(source, R.id.catch_copy_text_view, "field 'catchCopyTextView'", AppCompatTextView.class);
    target.collegeDepartmentsTextView = Utils.findRequiredViewAsType(source, R.id.college_departments_text_view, "field 'collegeDepartmentsTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewPartView target = this.target;
    // The target is cleared first, so only the first unbind succeeds and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the card's references to its child views; a bind call made
    // afterwards would fail on them.
    target.collegeIconImageView = null;
    target.collegeNameTextView = null;
    target.collegeAttributesLayout = null;
    target.categoryTextView = null;
    target.collegeAttributeDividerTextView = null;
    target.prefectureTextView = null;
    target.catchCopyTextView = null;
    target.collegeDepartmentsTextView = null;
  }
}
