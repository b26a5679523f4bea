/*
 * Wires a StudyChallengeViewHolder to its row. Five display views are looked up and assigned. The
 * comment, like and unlike buttons each get a holder field and a debouncing click listener that
 * forwards to the holder method of the same name. The three button views are kept here as well, so
 * that unbind can detach their listeners after it has nulled the holder's fields. Unbind works
 * once; a second call throws because target is already null.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.StudyChallengeTimelineInnerView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class TimelineFeedAdapter$StudyChallengeViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.StudyChallengeViewHolder target;

  /**
   * These three references exist only for unbind, which needs the views after the holder's button
   * fields have been set to null.
   */
  private View commentButtonView;
  private View likeButtonView;
  private View unlikeButtonView;

  /**
   * target is final because each click listener below captures it and calls back into the holder.
   */
  @UiThread
  public TimelineFeedAdapter$StudyChallengeViewHolder_ViewBinding(final TimelineFeedAdapter.StudyChallengeViewHolder target,
      View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
    target.studyChallengeTimelineInnerView = Utils.findRequiredViewAsType(source, R.id.study_challenge_timeline_inner_view, "field 'studyChallengeTimelineInnerView'", StudyChallengeTimelineInnerView.class);
    View view;
    // The view is found once, cast for the field and reused for the listener; the description
    // string names both uses so a missing id is reported clearly.
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentButtonClickListener'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", Button.class);
    commentButtonView = view;
    // The debouncing listener drops clicks that come before the main thread re-enables clicks, so
    // a double tap opens one detail screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'likeButtonClickListener'");
    target.likeButton = Utils.castView(view, R.id.like_button, "field 'likeButton'", Button.class);
    likeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlike_button, "field 'unlikeButton' and method 'unlikeButtonClickListener'");
    target.unlikeButton = Utils.castView(view, R.id.unlike_button, "field 'unlikeButton'", Button.class);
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
    TimelineFeedAdapter.StudyChallengeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userNicknameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.studyChallengeTimelineInnerView = null;
    target.commentButton = null;
    target.likeButton = null;
    target.unlikeButton = null;

    // Each listener is removed before its reference is dropped, so the buttons stop calling into a
    // holder that has been unbound.
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    unlikeButtonView.setOnClickListener(null);
    unlikeButtonView = null;
  }
}
