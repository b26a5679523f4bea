/*
 * Declares the typed view handles and the bindable view model slot for the timeline event detail
 * screen, which ActivityTimelineEventDetailBindingImpl fills and drives. That subclass casts the
 * views from its bindings array and passes them into the constructor. It also implements
 * setViewModel and then pushes the view model's LiveData values into these views. Code holding the
 * binding reaches the views through the public final fields and sets data only through
 * setViewModel.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel;

public abstract class ActivityTimelineEventDetailBinding extends ViewDataBinding {
  /**
   * Shown or hidden by the view model's hasLikes value in the subclass's executeBindings.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout cardEventItem;

  @NonNull
  public final View commentDivider;

  /**
   * Two-way bound: its text is set from the view model's commentText, and each edit is written
   * back into that LiveData.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final View commentInputDivider;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout commentTitleLayout;

  @NonNull
  public final TextView commentLabelText;

  @NonNull
  public final View forSchoolDivider;

  @NonNull
  public final LinearLayout forSchoolLayout;

  @NonNull
  public final TextView forSchoolText;

  /**
   * Label, icon and icon tint come from the view model, and a click calls onClickLike.
   */
  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final View likeDivider;

  @NonNull
  public final RecyclerView likeUserList;

  /**
   * Enabled per the view model's commentEnabled; a click calls onCommentSend.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final MaterialCardView timelineEventCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPostedImage;

  /**
   * Read by the subclass at the start of each binding pass and on each click; while it is null no
   * LiveData is read and clicks do nothing.
   */
  @Bindable
  protected TimelineEventDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 11, one for each LiveData it registers.
   */
  protected ActivityTimelineEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout cardEventItem, TextView commentLabelText,
      View commentDivider, EditText commentInput, ImageView commentImageView,
      View commentInputDivider, RecyclerView commentList, Button sendButton,
      TextView forSchoolText, LinearLayout commentTitleLayout, TextView titleText,
      View forSchoolDivider, LinearLayout forSchoolLayout, MaterialButton likeButton,
      View likeDivider, LinearLayout likeLayout, RecyclerView likeUserList,
      Button actionButton, MaterialCardView timelineEventCard, Toolbar toolbar,
      ImageView avatarImage, TextView userNameText, ImageView userPostedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.cardEventItem = cardEventItem;
    this.commentDivider = commentDivider;
    this.commentInput = commentInput;
    this.commentImageView = commentImageView;
    this.commentInputDivider = commentInputDivider;
    this.commentList = commentList;
    this.commentTitleLayout = commentTitleLayout;
    this.commentLabelText = commentLabelText;
    this.forSchoolDivider = forSchoolDivider;
    this.forSchoolLayout = forSchoolLayout;
    this.forSchoolText = forSchoolText;
    this.likeButton = likeButton;
    this.likeDivider = likeDivider;
    this.likeUserList = likeUserList;
    this.sendButton = sendButton;
    this.timelineEventCard = timelineEventCard;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.userNameText = userNameText;
    this.userPostedImage = userPostedImage;
  }

  /**
   * Implemented to store the model, mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable TimelineEventDetailViewModel viewModel);
}
