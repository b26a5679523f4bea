/*
 * Stores the comment image view and comment text view of a StudyRecordCommentListItemView, found
 * under a source view by R.id.comment_image_view and R.id.comment_text_view, and nulls them on
 * unbind(). unbind() works once; after that the held target is null and a repeat call throws
 * IllegalStateException.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyRecordCommentListItemView_ViewBinding implements Unbinder {
  private StudyRecordCommentListItemView target;

  @UiThread
  public StudyRecordCommentListItemView_ViewBinding(StudyRecordCommentListItemView target) {
    this(target, target);
  }

  @UiThread
  public StudyRecordCommentListItemView_ViewBinding(StudyRecordCommentListItemView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an AppCompatImageView; the quoted field name
    // appears in that error.
    target.commentImageView = Utils.findRequiredViewAsType(source, R.id.comment_image_view, "field 'commentImageView'", AppCompatImageView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordCommentListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentImageView = null;
    target.commentTextView = null;
  }
}
