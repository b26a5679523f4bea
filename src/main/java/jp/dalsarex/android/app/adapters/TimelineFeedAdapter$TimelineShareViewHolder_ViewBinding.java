/*
 * Wires a TimelineShareViewHolder to the share row. Seven display views are assigned. The comment,
 * like and unlike buttons are cast to AppCompatButton, and each gets a debouncing listener that
 * forwards to the holder's method of the same name. The three button views are also stored here,
 * because unbind first nulls the holder's fields and then still needs the views to remove their
 * listeners. Unbind runs once; a repeat finds target null and throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelinePartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class TimelineFeedAdapter$TimelineShareViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.TimelineShareViewHolder target;

  /**
   * Held only for unbind, so the listeners can be removed after the holder's own button fields are
   * gone.
   */
  private View commentButtonView;
  private View likeButtonView;
  private View unlikeButtonView;

  /**
   * target is final because the anonymous listeners capture it and call its click methods.
   */
  @UiThread
  public TimelineFeedAdapter$TimelineShareViewHolder_ViewBinding(final TimelineFeedAdapter.TimelineShareViewHolder target,
      View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
    target.shareAuthorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.share_author_nickname_text_view, "field 'shareAuthorNicknameTextView'", AppCompatTextView.class);
    target.learningMaterialReviewTimelinePartView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_timeline_part_view, "field 'learningMaterialReviewTimelinePartView'", LearningMaterialReviewTimelinePartView.class);
    target.contentNothingTextView = Utils.findRequiredViewAsType(source, R.id.content_nothing_text_view, "field 'contentNothingTextView'", AppCompatTextView.class);
    View view;
    // One lookup feeds both the field and the listener; if the id is absent, the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentButtonClickListener'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", AppCompatButton.class);
    commentButtonView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step has run on the
    // main thread, so one tap opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'likeButtonClickListener'");
    target.likeButton = Utils.castView(view, R.id.like_button, "field 'likeButton'", AppCompatButton.class);
    likeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlike_button, "field 'unlikeButton' and method 'unlikeButtonClickListener'");
    // Like and unlike both act on the same holder state, and the holder's bindLike shows only one
    // of them at a time.
    target.unlikeButton = Utils.castView(view, R.id.unlike_button, "field 'unlikeButton'", AppCompatButton.class);
    unlikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlikeButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFeedAdapter.TimelineShareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userNicknameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.shareAuthorNicknameTextView = null;
    target.learningMaterialReviewTimelinePartView = null;
    target.contentNothingTextView = null;
    target.commentButton = null;
    target.likeButton = null;
    target.unlikeButton = null;

    // Detaching each listener before dropping the view means a later click on the row cannot reach
    // this unbound holder.
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    unlikeButtonView.setOnClickListener(null);
    unlikeButtonView = null;
  }
}
