/*
 * Binds the views and string resources of a LearningMaterialDetailActivity into that activity's
 * fields and connects its click handlers, under Butter Knife's Unbinder contract. The constructor
 * looks up each required view by id in a root view, casts it and stores it on the activity. Seven
 * clickable views also get a debouncing listener that calls an activity method, and they are kept
 * in private fields here. unbind() clears the activity's fields, removes those listeners and drops
 * the target, so it pairs with one constructor call; a second call throws.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.StudyRecordView;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewPartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class LearningMaterialDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held only between construction and unbind; null here means the
   * bindings were already cleared.
   */
  private LearningMaterialDetailActivity target;

  /**
   * Each view that receives a click listener is kept here, apart from the activity's fields, so
   * unbind can detach every listener. The views for usersMoreButton and moreTimelineButton have no
   * activity field, so this is the only place they are held.
   */
  private View addBookshelfButtonView;
  private View writeReviewButtonView;
  private View toAmazonButtonView;
  private View toPlayStoreButtonView;
  private View reviewsMoreButtonView;
  private View usersMoreButtonView;
  private View moreTimelineButtonView;

  @UiThread
  public LearningMaterialDetailActivity_ViewBinding(LearningMaterialDetailActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window hierarchy
    // can be found. The content view must already be set when this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialDetailActivity_ViewBinding(final LearningMaterialDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance fills the activity field and receives
    // the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_text_view, "field 'authorTextView'", AppCompatTextView.class);
    target.publisherTextView = Utils.findRequiredViewAsType(source, R.id.publisher_text_view, "field 'publisherTextView'", AppCompatTextView.class);
    // The view is found once as a plain View and then cast for the field, so the field and the
    // listener refer to the same object. The description names both the field and the method so an
    // error points at either use.
    view = Utils.findRequiredView(source, R.id.add_bookshelf_button, "field 'addBookshelfButton' and method 'addBookshelfButtonClickListener'");
    target.addBookshelfButton = Utils.castView(view, R.id.add_bookshelf_button, "field 'addBookshelfButton'", Button.class);
    addBookshelfButtonView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread post. A quick second tap on this or any other
    // debounced button before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity handler takes no arguments, so the clicked view p0 is not passed on.
        target.addBookshelfButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.write_review_button, "field 'writeReviewButton' and method 'writeReviewButtonClickListener'");
    target.writeReviewButton = Utils.castView(view, R.id.write_review_button, "field 'writeReviewButton'", Button.class);
    writeReviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeReviewButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_amazon_button, "field 'toAmazonButton' and method 'toAmazonButtonClickListener'");
    target.toAmazonButton = Utils.castView(view, R.id.to_amazon_button, "field 'toAmazonButton'", ImageButton.class);
    toAmazonButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAmazonButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_play_store_button, "field 'toPlayStoreButton' and method 'toPlayStoreButtonClickListener'");
    target.toPlayStoreButton = Utils.castView(view, R.id.to_play_store_button, "field 'toPlayStoreButton'", Button.class);
    toPlayStoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlayStoreButtonClickListener();
      }
    });
    // Plain field bindings: each id is looked up and cast to the declared type, and nothing else
    // is attached to it.
    target.countsLayout = Utils.findRequiredViewAsType(source, R.id.counts_layout, "field 'countsLayout'", LinearLayout.class);
    target.userCountTextView = Utils.findRequiredViewAsType(source, R.id.user_count_text_view, "field 'userCountTextView'", AppCompatTextView.class);
    target.reviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_count_text_view, "field 'reviewCountTextView'", AppCompatTextView.class);
    target.likeCountTextView = Utils.findRequiredViewAsType(source, R.id.like_count_text_view, "field 'likeCountTextView'", AppCompatTextView.class);
    target.postsTextView = Utils.findRequiredViewAsType(source, R.id.posts_text_view, "field 'postsTextView'", TextView.class);
    target.lastMonthTextView = Utils.findRequiredViewAsType(source, R.id.last_month_text_view, "field 'lastMonthTextView'", TextView.class);
    target.thisMonthTextView = Utils.findRequiredViewAsType(source, R.id.this_month_text_view, "field 'thisMonthTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_text_view, "field 'totalTextView'", TextView.class);
    target.reviewsTitleLayout = Utils.findRequiredViewAsType(source, R.id.reviews_title_layout, "field 'reviewsTitleLayout'", RelativeLayout.class);
    target.reviewsCardView = Utils.findRequiredViewAsType(source, R.id.reviews_card_view, "field 'reviewsCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.reviews_more_button, "field 'reviewsMoreButton' and method 'reviewsMoreButtonClickListener'");
    target.reviewsMoreButton = Utils.castView(view, R.id.reviews_more_button, "field 'reviewsMoreButton'", AppCompatButton.class);
    reviewsMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewsMoreButtonClickListener();
      }
    });
    target.reviewsLoadingMask = Utils.findRequiredViewAsType(source, R.id.reviews_loading_mask, "field 'reviewsLoadingMask'", RelativeLayout.class);
    target.usersTitleLayout = Utils.findRequiredViewAsType(source, R.id.users_title_layout, "field 'usersTitleLayout'", RelativeLayout.class);
    target.usersCardView = Utils.findRequiredViewAsType(source, R.id.users_card_view, "field 'usersCardView'", CardView.class);
    target.timelineHeaderLayout = Utils.findRequiredViewAsType(source, R.id.timeline_header_layout, "field 'timelineHeaderLayout'", RelativeLayout.class);
    target.timelineCardView = Utils.findRequiredViewAsType(source, R.id.timeline_card_view, "field 'timelineCardView'", CardView.class);
    target.timelineLoadingMask = Utils.findRequiredViewAsType(source, R.id.timeline_loading_mask, "field 'timelineLoadingMask'", RelativeLayout.class);
    // Only a method is bound for this id and no activity field, so the view stays an uncast View
    // and is kept only in usersMoreButtonView.
    view = Utils.findRequiredView(source, R.id.users_more_button, "method 'usersMoreButton'");
    usersMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usersMoreButton();
      }
    });
    // As with the users button, only the click method is bound, so the reference kept here is the
    // only one that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.more_timeline_button, "method 'moreTimelineButtonClickListener'");
    moreTimelineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreTimelineButtonClickListener();
      }
    });
    // Utils.listOf keeps argument order, so index 0 is the view with suffix _1 and the activity
    // can fill the three review slots by position.
    target.reviewPartViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view_1, "field 'reviewPartViews'", LearningMaterialReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view_2, "field 'reviewPartViews'", LearningMaterialReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view_3, "field 'reviewPartViews'", LearningMaterialReviewPartView.class));
    // Five user slots. userLayouts, userImageViews and userNicknameTextViews follow the same 1 to
    // 5 order, so index i in each list belongs to the same slot. For example, index 2 is
    // user_layout_3, user_image_view_3 and user_nickname_text_view_3.
    target.userLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.user_layout_1, "field 'userLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.user_layout_2, "field 'userLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.user_layout_3, "field 'userLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.user_layout_4, "field 'userLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.user_layout_5, "field 'userLayouts'", FrameLayout.class));
    target.userImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.user_image_view_1, "field 'userImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_image_view_2, "field 'userImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_image_view_3, "field 'userImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_image_view_4, "field 'userImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_image_view_5, "field 'userImageViews'", UserImageView.class));
    target.userNicknameTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view_1, "field 'userNicknameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view_2, "field 'userNicknameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view_3, "field 'userNicknameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view_4, "field 'userNicknameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_nickname_text_view_5, "field 'userNicknameTextViews'", AppCompatTextView.class));
    // Three study record slots, again in suffix order starting at index 0.
    target.studyRecordViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_record_view_1, "field 'studyRecordViews'", StudyRecordView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_record_view_2, "field 'studyRecordViews'", StudyRecordView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_record_view_3, "field 'studyRecordViews'", StudyRecordView.class));

    // Strings come from the source view's context and are resolved once, at bind time. A later
    // configuration change is not reflected in these fields unless a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Stored as raw format strings; formatting them with values is left to the activity.
    target.formatDisplayDetailDate = res.getString(R.string.format_display_detail_date);
    target.formatReviewsActivityTitle = res.getString(R.string.learning_material_review_format_reviews_activity_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialDetailActivity target = this.target;
    // A second unbind, or one after a failed clear, finds target null and throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the rest of this method after the field is
    // cleared.
    this.target = null;

    // Clearing the fields lets the detached views be collected. Any later use of them in the
    // activity then fails with a NullPointerException instead of acting on stale views.
    target.toolbar = null;
    target.adDfpView = null;
    target.loadingMask = null;
    target.learningMaterialImageView = null;
    target.titleTextView = null;
    target.authorTextView = null;
    target.publisherTextView = null;
    target.addBookshelfButton = null;
    target.writeReviewButton = null;
    target.toAmazonButton = null;
    target.toPlayStoreButton = null;
    target.countsLayout = null;
    target.userCountTextView = null;
    target.reviewCountTextView = null;
    target.likeCountTextView = null;
    target.postsTextView = null;
    target.lastMonthTextView = null;
    target.thisMonthTextView = null;
    target.totalTextView = null;
    target.reviewsTitleLayout = null;
    target.reviewsCardView = null;
    target.reviewsMoreButton = null;
    target.reviewsLoadingMask = null;
    target.usersTitleLayout = null;
    target.usersCardView = null;
    target.timelineHeaderLayout = null;
    target.timelineCardView = null;
    target.timelineLoadingMask = null;
    target.reviewPartViews = null;
    target.userLayouts = null;
    target.userImageViews = null;
    target.userNicknameTextViews = null;
    target.studyRecordViews = null;

    // Each anonymous listener captures the final target parameter, so a view still holding its
    // listener would keep the activity reachable. These fields are dereferenced without null
    // checks and rely on the constructor having finished.
    addBookshelfButtonView.setOnClickListener(null);
    addBookshelfButtonView = null;
    writeReviewButtonView.setOnClickListener(null);
    writeReviewButtonView = null;
    toAmazonButtonView.setOnClickListener(null);
    toAmazonButtonView = null;
    toPlayStoreButtonView.setOnClickListener(null);
    toPlayStoreButtonView = null;
    reviewsMoreButtonView.setOnClickListener(null);
    reviewsMoreButtonView = null;
    usersMoreButtonView.setOnClickListener(null);
    usersMoreButtonView = null;
    moreTimelineButtonView.setOnClickListener(null);
    moreTimelineButtonView = null;
  }
}
