/*
 * Finds the five child views of a CommentListItemView by id, stores them in its fields, and clears
 * them again on unbind. ButterKnife.bind in that view creates it with the view as both target and
 * source.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class CommentListItemView_ViewBinding implements Unbinder {
  private CommentListItemView target;

  @UiThread
  public CommentListItemView_ViewBinding(CommentListItemView target) {
    // The target is its own source view, so ids are searched within the row itself.
    this(target, target);
  }

  @UiThread
  public CommentListItemView_ViewBinding(CommentListItemView target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    target.likeCheckBox = Utils.findRequiredViewAsType(source, R.id.like_check_box, "field 'likeCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListItemView target = this.target;
    // unbind works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.nicknameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.likeCheckBox = null;
  }
}
