/*
 * Wires the review detail screen's views, click handlers and three format strings into an activity
 * instance, and later releases them. The constructor looks up each view by id beneath a source
 * view and assigns it to the activity's field. It then attaches debounced click listeners to five
 * buttons and an item-click listener to the comment list, all forwarding to the activity's handler
 * methods, and finally reads string resources from the source view's context. unbind nulls the
 * view fields and detaches each listener through the views stored here, and may be called only
 * once.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.ExpandedHeightGridView;
import jp.dalsarex.android.app.views.ExpandedHeightListView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class LearningMaterialReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null and uses that to reject a repeated call.
   */
  private LearningMaterialReviewDetailActivity target;

  /**
   * Views given a listener, kept so unbind can remove each one. commentListViewView holds an
   * item-click listener rather than a click listener, so it is cast back to AdapterView for
   * removal.
   */
  private View reviewShareButtonView;
  private View editButtonView;
  private View deleteButtonView;
  private View moreLikeButtonView;
  private View commentListViewView;
  private View commentSendButtonView;

  @UiThread
  public LearningMaterialReviewDetailActivity_ViewBinding(LearningMaterialReviewDetailActivity target) {
    // Looks up views under the window's decor view, which requires the activity's layout to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialReviewDetailActivity_ViewBinding(
      final LearningMaterialReviewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is missing under source or
    // its view has another class, and the quoted text names the member in that message. The
    // learning-material views here use review_-prefixed ids, unlike the learning_material_* ids of
    // the create screen.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.review_user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.review_user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.userStudyGoalTextView = Utils.findRequiredViewAsType(source, R.id.review_user_study_goal_text_view, "field 'userStudyGoalTextView'", AppCompatTextView.class);
    target.userWriteReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_user_write_review_count_text_view, "field 'userWriteReviewCountTextView'", AppCompatTextView.class);
    target.userReviewLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.review_user_review_like_count_text_view, "field 'userReviewLikeCountTextView'", AppCompatTextView.class);
    target.learningMaterialTitleTopTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_top_text_view, "field 'learningMaterialTitleTopTextView'", AppCompatTextView.class);
    target.reviewTitleTextView = Utils.findRequiredViewAsType(source, R.id.review_title_text_view, "field 'reviewTitleTextView'", AppCompatTextView.class);
    target.reviewContentTextView = Utils.findRequiredViewAsType(source, R.id.review_content_text_view, "field 'reviewContentTextView'", AppCompatTextView.class);
    target.userStatusTextView = Utils.findRequiredViewAsType(source, R.id.review_user_status_text_view, "field 'userStatusTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.review_date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialAuthorTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_author_text_view, "field 'learningMaterialAuthorTextView'", AppCompatTextView.class);
    target.learningMaterialPublisherTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_publisher_text_view, "field 'learningMaterialPublisherTextView'", AppCompatTextView.class);
    target.learningMaterialUserCountTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_user_count_text_view, "field 'learningMaterialUserCountTextView'", AppCompatTextView.class);
    target.learningMaterialReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_review_count_text_view, "field 'learningMaterialReviewCountTextView'", AppCompatTextView.class);
    target.learningMaterialLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.review_learning_material_like_count_text_view, "field 'learningMaterialLikeCountTextView'", AppCompatTextView.class);
    // The like checkbox gets only a field; this class binds no listener for it.
    target.likeCheckBox = Utils.findRequiredViewAsType(source, R.id.like_check_box, "field 'likeCheckBox'", AppCompatCheckBox.class);
    // Each button is fetched once untyped, cast to AppCompatButton for its field, kept for unbind,
    // then given a debounced listener that ignores a second click arriving before the first
    // click's reset runs on the main thread.
    view = Utils.findRequiredView(source, R.id.review_share_button, "field 'reviewShareButton' and method 'reviewShareButtonClickListener'");
    target.reviewShareButton = Utils.castView(view, R.id.review_share_button, "field 'reviewShareButton'", AppCompatButton.class);
    reviewShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewShareButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'editButton' and method 'editButtonClickListener'");
    target.editButton = Utils.castView(view, R.id.edit_button, "field 'editButton'", AppCompatButton.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'deleteButtonClickListener'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", AppCompatButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonClickListener();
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
    target.likeGridView = Utils.findRequiredViewAsType(source, R.id.like_grid_view, "field 'likeGridView'", ExpandedHeightGridView.class);
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_count_text_view, "field 'commentCountTextView'", AppCompatTextView.class);
    // The comment list takes an item-click listener instead of a click listener, because
    // AdapterView throws if setOnClickListener is called on it.
    view = Utils.findRequiredView(source, R.id.comment_list_view, "field 'commentListView' and method 'commentListViewItemClickListener'");
    target.commentListView = Utils.castView(view, R.id.comment_list_view, "field 'commentListView'", ExpandedHeightListView.class);
    commentListViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded, so tapping the third row passes 2; the parent, row
        // view and row id are dropped. Unlike the buttons, this listener is not debounced, so each
        // rapid tap reaches the handler.
        target.commentListViewItemClickListener(p2);
      }
    });
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.comment_send_button, "field 'commentSendButton' and method 'commentSendButtonClickListener'");
    target.commentSendButton = Utils.castView(view, R.id.comment_send_button, "field 'commentSendButton'", AppCompatButton.class);
    commentSendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentSendButtonClickListener();
      }
    });

    // Strings are read once here from the source view's context. The fields keep the values from
    // bind time until the binding is recreated.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.formatReviewsActivityTitle = res.getString(R.string.learning_material_review_format_reviews_activity_title);
    target.formatDisplayDetailDate = res.getString(R.string.format_display_detail_date);
    target.formatCount = res.getString(R.string.format_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialReviewDetailActivity target = this.target;
    // A repeated call finds target null and throws IllegalStateException before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; formatReviewsActivityTitle, formatDisplayDetailDate and
    // formatCount keep their values after unbind.
    target.mainLayout = null;
    target.linearLayout = null;
    target.toolbar = null;
    target.loadingMask = null;
    target.userImageView = null;
    target.userNicknameTextView = null;
    target.userStudyGoalTextView = null;
    target.userWriteReviewCountTextView = null;
    target.userReviewLikeCountTextView = null;
    target.learningMaterialTitleTopTextView = null;
    target.reviewTitleTextView = null;
    target.reviewContentTextView = null;
    target.userStatusTextView = null;
    target.dateTextView = null;
    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialAuthorTextView = null;
    target.learningMaterialPublisherTextView = null;
    target.learningMaterialUserCountTextView = null;
    target.learningMaterialReviewCountTextView = null;
    target.learningMaterialLikeCountTextView = null;
    target.likeCheckBox = null;
    target.reviewShareButton = null;
    target.editButton = null;
    target.deleteButton = null;
    target.likeCountTextView = null;
    target.moreLikeButton = null;
    target.likeGridView = null;
    target.commentCountTextView = null;
    target.commentListView = null;
    target.commentEditText = null;
    target.commentSendButton = null;

    // Each stored view's listener is removed so its anonymous handler, which captures target,
    // stops referencing the activity.
    reviewShareButtonView.setOnClickListener(null);
    reviewShareButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    moreLikeButtonView.setOnClickListener(null);
    moreLikeButtonView = null;
    ((AdapterView<?>) commentListViewView).setOnItemClickListener(null);
    // The comment list's item-click listener is cleared through an AdapterView cast, matching how
    // it was set.
    commentListViewView = null;
    commentSendButtonView.setOnClickListener(null);
    commentSendButtonView = null;
  }
}
