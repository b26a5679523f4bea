/*
 * Binds a StudyRecordView's child views and click handlers by resource id, and later releases
 * them. The constructor looks up each required child under the source view and stores it in the
 * matching target field. For four of those children it also attaches a debouncing click listener
 * that forwards to a target method. Those four views are also kept in this object's own fields so
 * that unbind can detach the listeners. unbind nulls every target field and listener, and a second
 * call fails.
 */
package jp.dalsarex.android.app.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class StudyRecordView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private StudyRecordView target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next three View fields
   * do the same for their buttons.
   */
  private View userPostedImageViewView;

  private View commentButtonView;

  private View likeButtonView;

  private View unlikeButtonView;

  @UiThread
  public StudyRecordView_ViewBinding(StudyRecordView target) {
    // Uses the StudyRecordView itself as the root to search, for when the children are its own
    // content.
    this(target, target);
  }

  @UiThread
  public StudyRecordView_ViewBinding(final StudyRecordView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception carrying the quoted description when the id is absent or
    // the view has another type, so a layout missing any of these ids cannot yield a half-bound
    // view.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.userNicknameTextView = Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view, "field 'userNicknameTextView'", AppCompatTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    // Kept as a plain View, so no type check is applied to the divider.
    target.learningMaterialDivider = Utils.findRequiredView(source, R.id.learning_material_divider, "field 'learningMaterialDivider'");
    target.amountIconImageView = Utils.findRequiredViewAsType(source, R.id.amount_icon_image_view, "field 'amountIconImageView'", AppCompatImageView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", AppCompatTextView.class);
    target.durationIconImageView = Utils.findRequiredViewAsType(source, R.id.duration_icon_image_view, "field 'durationIconImageView'", AppCompatImageView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", AppCompatTextView.class);
    target.userPostedImagesLayout = Utils.findRequiredViewAsType(source, R.id.user_posted_images_layout, "field 'userPostedImagesLayout'", LinearLayout.class);
    // Found once as a plain View and then cast, so the same instance becomes the field, the stored
    // reference and the listener host.
    view = Utils.findRequiredView(source, R.id.user_posted_image_view, "field 'userPostedImageView' and method 'userPostedImageViewClickListener'");
    target.userPostedImageView = Utils.castView(view, R.id.user_posted_image_view, "field 'userPostedImageView'", AppCompatImageView.class);
    userPostedImageViewView = view;
    // DebouncingOnClickListener drops taps that arrive before its reset has run on the main
    // thread, so rapid taps call the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPostedImageViewClickListener();
      }
    });
    target.tagHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.tag_horizontal_scroll_view, "field 'tagHorizontalScrollView'", HorizontalScrollView.class);
    target.tagsContainer = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentButtonClickListener'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", AppCompatButton.class);
    commentButtonView = view;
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
    StudyRecordView target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.userImageView = null;
    target.userNicknameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialDivider = null;
    target.amountIconImageView = null;
    target.amountTextView = null;
    target.durationIconImageView = null;
    target.durationTextView = null;
    target.userPostedImagesLayout = null;
    target.userPostedImageView = null;
    target.tagHorizontalScrollView = null;
    target.tagsContainer = null;
    target.commentButton = null;
    target.likeButton = null;
    target.unlikeButton = null;

    // Each anonymous listener captures target, so a view still holding one would keep the
    // StudyRecordView reachable; removing the listeners breaks that link.
    userPostedImageViewView.setOnClickListener(null);
    userPostedImageViewView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    unlikeButtonView.setOnClickListener(null);
    unlikeButtonView = null;
  }
}
