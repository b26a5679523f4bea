/*
 * Connects a college document row holder to its layout. The constructor looks up the single
 * required part view in the row and stores it on the holder, and unbind clears that field and the
 * link to the holder so the row's views can be released.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;

public class CollegeDocumentListAdapter$CollegeDocumentViewHolder_ViewBinding implements Unbinder {
  private CollegeDocumentListAdapter.CollegeDocumentViewHolder target;

  @UiThread
  public CollegeDocumentListAdapter$CollegeDocumentViewHolder_ViewBinding(CollegeDocumentListAdapter.CollegeDocumentViewHolder target,
      View source) {
    this.target = target;

    target.collegeDocumentView = Utils.findRequiredViewAsType(source, R.id.college_document_view, "field 'collegeDocumentView'", CollegeDocumentPartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeDocumentListAdapter.CollegeDocumentViewHolder target = this.target;
    // A second unbind throws, since the first call has already cleared the link to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collegeDocumentView = null;
  }
}
