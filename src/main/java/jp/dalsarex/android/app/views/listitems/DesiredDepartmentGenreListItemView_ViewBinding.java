/*
 * Finds the two text views of a DesiredDepartmentGenreListItemView by id, stores them in its
 * fields, and nulls them on unbind.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class DesiredDepartmentGenreListItemView_ViewBinding implements Unbinder {
  private DesiredDepartmentGenreListItemView target;

  @UiThread
  public DesiredDepartmentGenreListItemView_ViewBinding(DesiredDepartmentGenreListItemView target) {
    // The row acts as its own source view for the lookups.
    this(target, target);
  }

  @UiThread
  public DesiredDepartmentGenreListItemView_ViewBinding(DesiredDepartmentGenreListItemView target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesiredDepartmentGenreListItemView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.descriptionTextView = null;
  }
}
