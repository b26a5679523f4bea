/*
 * Connects a TimelineEventDetailActivity to its layout. The constructor looks up each required
 * view by resource id, casts it, and stores it in the activity's fields. It attaches click
 * listeners to five views that forward to the activity's handler methods, and reads four dimension
 * resources into the activity as pixel sizes. unbind reverses this by clearing the activity's view
 * fields and removing those listeners, and it may run only once per binding.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewTimelinePartView;
import jp.dalsarex.android.app.views.parts.StudyAchievementTimelinePartView;
import jp.dalsarex.android.app.views.parts.StudyChallengeTimelineInnerView;
import jp.dalsarex.android.app.views.parts.StudyRecordTimelinePartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class TimelineEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how unbind detects a second
   * call.
   */
  private TimelineEventDetailActivity target;

  /**
   * The five clickable views are kept here, not read back from the activity, because unbind nulls
   * the activity's fields before it detaches the listeners.
   */
  private View editButtonView;

  private View deleteButtonView;

  private View likeCheckBoxView;

  private View moreLikeButtonView;

  private View commentSendButtonView;

  /**
   * Binds against the window's decor view, so ids are looked up in the activity's whole view tree;
   * the activity's content must already be set, or the required lookups below fail.
   */
  @UiThread
  public TimelineEventDetailActivity_ViewBinding(TimelineEventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws IllegalStateException naming the quoted field when the id is
   * absent from source, and each cast throws when the view has another class, so a layout missing
   * any of these views fails here rather than later with a null field.
   */
  @UiThread
  public TimelineEventDetailActivity_ViewBinding(final TimelineEventDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable for each clickable view: it is found once untyped, cast for the activity
    // field, saved for unbind and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.loadingMaskWip = Utils.findRequiredViewAsType(source, R.id.loading_mask_wip, "field 'loadingMaskWip'", FrameLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    // The description names both the field and the handler, so a missing edit button reports both
    // bindings in the exception.
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'editButtonClickListener'");
    target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", AppCompatButton.class);
    editButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // main-thread turn, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editButtonClickListener();
      }
    });
    // Same four steps as the edit button: find, cast, remember for unbind, then attach a debounced
    // listener calling deleteButtonClickListener.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'deleteButtonClickListener'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", AppCompatButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonClickListener();
      }
    });
    // Each part view is a custom view class, so a layout that puts a plain view under one of these
    // ids fails the cast here.
    target.studyRecordPartView = Utils.findRequiredViewAsType(source, R.id.study_record_part_view, "field 'studyRecordPartView'", StudyRecordTimelinePartView.class);
    target.studyChallengePartView = Utils.findRequiredViewAsType(source, R.id.study_challenge_part_view, "field 'studyChallengePartView'", StudyChallengeTimelineInnerView.class);
    target.learningMaterialReviewPartView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view, "field 'learningMaterialReviewPartView'", LearningMaterialReviewTimelinePartView.class);
    target.studyAchievementPartView = Utils.findRequiredViewAsType(source, R.id.study_achievement_part_view, "field 'studyAchievementPartView'", StudyAchievementTimelinePartView.class);
    target.contentNothingTextView = Utils.findRequiredViewAsType(source, R.id.content_nothing_text_view, "field 'contentNothingTextView'", AppCompatTextView.class);
    target.imagesCardView = Utils.findRequiredViewAsType(source, R.id.images_card_view, "field 'imagesCardView'", CardView.class);
    target.userPostedImageView = Utils.findRequiredViewAsType(source, R.id.user_posted_image_view, "field 'userPostedImageView'", AppCompatImageView.class);
    target.tagsCardView = Utils.findRequiredViewAsType(source, R.id.tags_card_view, "field 'tagsCardView'", CardView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", FlowLayout.class);
    // The checkbox gets a click listener, not a checked-change listener, so
    // likeCheckBoxClickListener runs on user taps; calling setChecked from code does not reach it.
    view = Utils.findRequiredView(source, R.id.like_check_box, "field 'likeCheckBox' and method 'likeCheckBoxClickListener'");
    target.likeCheckBox = Utils.castView(view, R.id.like_check_box, "field 'likeCheckBox'", AppCompatCheckBox.class);
    likeCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeCheckBoxClickListener();
      }
    });
    target.likeCountTextView = Utils.findRequiredViewAsType(source, R.id.like_count_text_view, "field 'likeCountTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.more_like_button, "field 'moreLikeButton' and method 'moreLikeButtonClickListener'");
    target.moreLikeButton = Utils.castView(view, R.id.more_like_button, "field 'moreLikeButton'", AppCompatButton.class);
    moreLikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLikeButtonClickListener();
      }
    });
    target.likesLayout = Utils.findRequiredViewAsType(source, R.id.likes_layout, "field 'likesLayout'", FlowLayout.class);
    target.likesEmptyTextView = Utils.findRequiredViewAsType(source, R.id.likes_empty_text_view, "field 'likesEmptyTextView'", AppCompatTextView.class);
    target.likesLoadingMask = Utils.findRequiredViewAsType(source, R.id.likes_loading_mask, "field 'likesLoadingMask'", RelativeLayout.class);
    target.commentTitleLayout = Utils.findRequiredViewAsType(source, R.id.comment_title_layout, "field 'commentTitleLayout'", RelativeLayout.class);
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count_text_view, "field 'commentCountTextView'", AppCompatTextView.class);
    target.commentCardView = Utils.findRequiredViewAsType(source, R.id.comment_card_view, "field 'commentCardView'", CardView.class);
    target.commentsLayout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'commentsLayout'", LinearLayout.class);
    target.commentsEmptyTextView = Utils.findRequiredViewAsType(source, R.id.comments_empty_text_view, "field 'commentsEmptyTextView'", AppCompatTextView.class);
    target.commentsLoadingMask = Utils.findRequiredViewAsType(source, R.id.comments_loading_mask, "field 'commentsLoadingMask'", RelativeLayout.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    // Unlike the other four handlers, commentSendButtonClickListener receives the clicked view,
    // passed through as p0.
    view = Utils.findRequiredView(source, R.id.comment_send_button, "field 'commentSendButton' and method 'commentSendButtonClickListener'");
    target.commentSendButton = Utils.castView(view, R.id.comment_send_button, "field 'commentSendButton'", AppCompatButton.class);
    commentSendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentSendButtonClickListener(p0);
      }
    });

    // Dimensions come from the resources of source's context. getDimensionPixelSize converts each
    // one to whole pixels for the screen density, rounding and giving at least 1 for a non-zero
    // size; for example, 8dp on a 3x density screen yields 24.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.basicMargin = res.getDimensionPixelSize(R.dimen.basic_margin);
    target.studyRecordUserPostImageSize = res.getDimensionPixelSize(R.dimen.study_record_user_post_image_size);
    target.flowLayoutMargin = res.getDimensionPixelSize(R.dimen.flow_layout_margin);
    target.likeUserIconSize = res.getDimensionPixelSize(R.dimen.like_user_icon_size);
  }

  /**
   * Releases the binding when the activity's views go away; CallSuper requires any override to
   * call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    TimelineEventDetailActivity target = this.target;
    // A second unbind throws instead of silently repeating, because target is already null after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which is what makes the check above reject any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view tree, so activity
    // code running after unbind must expect these fields to be null.
    target.toolbar = null;
    target.loadingMask = null;
    target.loadingMaskWip = null;
    target.userImageView = null;
    target.userNicknameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.buttonLayout = null;
    target.editButton = null;
    target.deleteButton = null;
    target.studyRecordPartView = null;
    target.studyChallengePartView = null;
    target.learningMaterialReviewPartView = null;
    target.studyAchievementPartView = null;
    target.contentNothingTextView = null;
    target.imagesCardView = null;
    target.userPostedImageView = null;
    target.tagsCardView = null;
    target.tagsLayout = null;
    target.likeCheckBox = null;
    target.likeCountTextView = null;
    target.moreLikeButton = null;
    target.likesLayout = null;
    target.likesEmptyTextView = null;
    target.likesLoadingMask = null;
    target.commentTitleLayout = null;
    target.commentCountTextView = null;
    target.commentCardView = null;
    target.commentsLayout = null;
    target.commentsEmptyTextView = null;
    target.commentsLoadingMask = null;
    target.commentEditText = null;
    target.commentSendButton = null;

    // Each anonymous listener holds the activity as target, so listeners are removed to stop these
    // views from keeping the activity reachable.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    likeCheckBoxView.setOnClickListener(null);
    likeCheckBoxView = null;
    moreLikeButtonView.setOnClickListener(null);
    moreLikeButtonView = null;
    commentSendButtonView.setOnClickListener(null);
    commentSendButtonView = null;
  }
}
