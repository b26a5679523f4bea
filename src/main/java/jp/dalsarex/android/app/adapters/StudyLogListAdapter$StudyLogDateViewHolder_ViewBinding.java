/*
 * Connects a date-header holder to its row layout: the constructor finds the view with id
 * text_view inside the row and stores it in the holder's textView field, and unbind drops that
 * reference again.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyLogListAdapter$StudyLogDateViewHolder_ViewBinding implements Unbinder {
  private StudyLogListAdapter.StudyLogDateViewHolder target;

  @UiThread
  public StudyLogListAdapter$StudyLogDateViewHolder_ViewBinding(
      StudyLogListAdapter.StudyLogDateViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLogListAdapter.StudyLogDateViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
