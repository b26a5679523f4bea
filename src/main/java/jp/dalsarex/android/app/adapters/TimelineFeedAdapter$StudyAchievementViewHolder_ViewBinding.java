/*
 * Wires a StudyAchievementViewHolder to its row. Four display views are looked up and assigned.
 * The like and unlike buttons each get a holder field and a debouncing click listener that calls
 * the holder's matching method. The button views are also kept in this object so unbind can detach
 * those listeners. Unbind nulls the holder's fields first, then removes the listeners, and a
 * second unbind throws.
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
import jp.dalsarex.android.app.views.parts.StudyAchievementTimelinePartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class TimelineFeedAdapter$StudyAchievementViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.StudyAchievementViewHolder target;

  /**
   * Kept only so unbind can remove the click listener, because the holder's likeButton field is
   * already null by then.
   */
  private View likeButtonView;
  private View unlikeButtonView;

  /**
   * target is final because the anonymous listeners below capture it and call its methods on every
   * click.
   */
  @UiThread
  public TimelineFeedAdapter$StudyAchievementViewHolder_ViewBinding(final TimelineFeedAdapter.StudyAchievementViewHolder target,
      View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.studyAchievementTimelineView = Utils.findRequiredViewAsType(source, R.id.study_achievement_timeline_view, "field 'studyAchievementTimelineView'", StudyAchievementTimelinePartView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'likeButtonClickListener'");
    target.likeButton = Utils.castView(view, R.id.like_button, "field 'likeButton'", Button.class);
    likeButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread runs its
    // re-enable step, so a fast double tap calls likeButtonClickListener once.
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
    TimelineFeedAdapter.StudyAchievementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userNicknameTextView = null;
    target.dateTextView = null;
    target.studyAchievementTimelineView = null;
    target.likeButton = null;
    target.unlikeButton = null;

    // Removing the listeners drops the objects that hold target, so the holder is no longer
    // reachable through these buttons.
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    unlikeButtonView.setOnClickListener(null);
    unlikeButtonView = null;
  }
}
