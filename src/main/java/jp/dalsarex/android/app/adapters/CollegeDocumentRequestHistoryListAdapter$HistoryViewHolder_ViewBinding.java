/*
 * Connects a request history row holder to its layout. The constructor looks up the required date
 * text view and document container in the row and stores them on the holder, and unbind clears
 * both fields and the link to the holder.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeDocumentRequestHistoryListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private CollegeDocumentRequestHistoryListAdapter.HistoryViewHolder target;

  @UiThread
  public CollegeDocumentRequestHistoryListAdapter$HistoryViewHolder_ViewBinding(CollegeDocumentRequestHistoryListAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row lacks the id, and the quoted field name appears in that error.
    target.requestDateTextView = Utils.findRequiredViewAsType(source, R.id.request_date_text_view, "field 'requestDateTextView'", AppCompatTextView.class);
    target.collegeDocumentsContainer = Utils.findRequiredViewAsType(source, R.id.college_documents_container, "field 'collegeDocumentsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeDocumentRequestHistoryListAdapter.HistoryViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already dropped the link to the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestDateTextView = null;
    target.collegeDocumentsContainer = null;
  }
}
