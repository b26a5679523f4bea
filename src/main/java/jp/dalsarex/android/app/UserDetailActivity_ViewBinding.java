/*
 * Binds the user detail screen. It looks up each required view by id in a source view, stores it
 * into the activity's fields and attaches debounced click listeners that call the activity's
 * handler methods. It also gathers five groups of three numbered views into lists and reads two
 * format strings from resources. The single-argument constructor passes the window's decor view to
 * the two-argument one, so the activity's layout must already be in place. The private View fields
 * exist so unbind can remove listeners after it nulls the activity's fields, and unbind may run
 * only once.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.BarChartView;
import jp.dalsarex.android.app.views.StudyRecordView;
import jp.dalsarex.android.app.views.charts.LineChartView;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewPartView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind. That null is what the guard in
   * unbind checks to reject a second call.
   */
  private UserDetailActivity target;

  /**
   * There is one field for each view that gets a listener, fifteen in all. Each is set in the
   * constructor and released in unbind. The five more-buttons are held only here, because the
   * activity has no field for them.
   */
  private View reviewsMoreButtonView;
  private View timelineMaskView;
  private View sendMessageButtonView;
  private View blockButtonView;
  private View acceptFriendRequestButtonView;
  private View withdrawFriendRequestButtonView;
  private View withdrawFriendButtonView;
  private View unblockButtonView;
  private View spamReportButtonView;
  private View addFloatingActionButtonView;
  private View moreProfileButtonView;
  private View moreStudyLogButtonView;
  private View moreExaminationResultButtonView;
  private View moreLearningMaterialButtonView;
  private View moreTimelineButtonView;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // Lookups resolve against the decor view immediately, so this constructor must be called after
    // the activity's content view is set. Otherwise the first required lookup, for the toolbar,
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds and casts, and throws if the id is missing or the
    // view has another type. The quoted description only feeds that exception message, so the
    // order of these lines sets which mismatch is reported first.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.notAcceptedFriendRequestTextView = Utils.findRequiredViewAsType(source, R.id.not_accepted_friend_request_text_view, "field 'notAcceptedFriendRequestTextView'", AppCompatTextView.class);
    target.studyGoalTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_text_view, "field 'studyGoalTextView'", TextView.class);
    target.goalTextView = Utils.findRequiredViewAsType(source, R.id.goal_text_view, "field 'goalTextView'", TextView.class);
    target.studyAchievementImageView = Utils.findRequiredViewAsType(source, R.id.study_achievement_image_view, "field 'studyAchievementImageView'", AppCompatImageView.class);
    target.studyAchievementTextView = Utils.findRequiredViewAsType(source, R.id.study_achievement_text_view, "field 'studyAchievementTextView'", AppCompatTextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.studyLogHeaderLayout = Utils.findRequiredViewAsType(source, R.id.study_log_header_layout, "field 'studyLogHeaderLayout'", RelativeLayout.class);
    target.studyLogCardView = Utils.findRequiredViewAsType(source, R.id.study_log_card_view, "field 'studyLogCardView'", CardView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_text_view, "field 'dayTextView'", AppCompatTextView.class);
    target.daySubTextView = Utils.findRequiredViewAsType(source, R.id.day_sub_text_view, "field 'daySubTextView'", TextView.class);
    target.weekTextView = Utils.findRequiredViewAsType(source, R.id.week_text_view, "field 'weekTextView'", AppCompatTextView.class);
    target.weekSubTextView = Utils.findRequiredViewAsType(source, R.id.week_sub_text_view, "field 'weekSubTextView'", TextView.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", AppCompatTextView.class);
    target.monthSubTextView = Utils.findRequiredViewAsType(source, R.id.month_sub_text_view, "field 'monthSubTextView'", TextView.class);
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'barChartView'", BarChartView.class);
    target.examinationResultHeaderLayout = Utils.findRequiredViewAsType(source, R.id.examination_result_header_layout, "field 'examinationResultHeaderLayout'", RelativeLayout.class);
    target.examinationResultCardView = Utils.findRequiredViewAsType(source, R.id.examination_result_card_view, "field 'examinationResultCardView'", CardView.class);
    target.examinationResultLineChartView = Utils.findRequiredViewAsType(source, R.id.examination_result_line_chart_view, "field 'examinationResultLineChartView'", LineChartView.class);
    target.examinationResultLoadingMask = Utils.findRequiredViewAsType(source, R.id.examination_result_loading_mask, "field 'examinationResultLoadingMask'", RelativeLayout.class);
    target.learningMaterialHeaderLayout = Utils.findRequiredViewAsType(source, R.id.learning_material_header_layout, "field 'learningMaterialHeaderLayout'", RelativeLayout.class);
    target.materialLayout = Utils.findRequiredViewAsType(source, R.id.material_layout, "field 'materialLayout'", LinearLayout.class);
    target.reviewsTitleLayout = Utils.findRequiredViewAsType(source, R.id.reviews_title_layout, "field 'reviewsTitleLayout'", RelativeLayout.class);
    // Clickable views that have a field follow one pattern. The view is found untyped, cast into
    // the activity's field, kept here for unbind, then given a listener. Because the listener is a
    // DebouncingOnClickListener, a second tap that comes right after the first is dropped and the
    // handler runs once.
    View view = Utils.findRequiredView(source, R.id.reviews_more_button, "field 'reviewsMoreButton' and method 'reviewsMoreButtonClickListener'");
    target.reviewsMoreButton = Utils.castView(view, R.id.reviews_more_button, "field 'reviewsMoreButton'", AppCompatButton.class);
    reviewsMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewsMoreButtonClickListener();
      }
    });
    target.reviewsCardView = Utils.findRequiredViewAsType(source, R.id.reviews_card_view, "field 'reviewsCardView'", CardView.class);
    target.timelineHeaderLayout = Utils.findRequiredViewAsType(source, R.id.timeline_header_layout, "field 'timelineHeaderLayout'", RelativeLayout.class);
    target.timelineCardView = Utils.findRequiredViewAsType(source, R.id.timeline_card_view, "field 'timelineCardView'", CardView.class);
    target.timelineLoadingMask = Utils.findRequiredViewAsType(source, R.id.timeline_loading_mask, "field 'timelineLoadingMask'", RelativeLayout.class);
    // timelineMask is assigned without a cast, so the activity's field takes a plain View. This
    // lookup can fail only on a missing id, not on the view type.
    view = Utils.findRequiredView(source, R.id.timeline_mask, "field 'timelineMask' and method 'timelineMaskClickListener'");
    target.timelineMask = view;
    timelineMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timelineMaskClickListener();
      }
    });
    // The message, block, friend and unblock buttons all bind the same way. This binding never
    // changes their visibility and only routes their clicks to the matching activity method.
    view = Utils.findRequiredView(source, R.id.send_message_button, "field 'sendMessageButton' and method 'sendMessageButtonClickListener'");
    target.sendMessageButton = Utils.castView(view, R.id.send_message_button, "field 'sendMessageButton'", AppCompatButton.class);
    sendMessageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessageButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.block_button, "field 'blockButton' and method 'blockButtonClickListener'");
    target.blockButton = Utils.castView(view, R.id.block_button, "field 'blockButton'", AppCompatButton.class);
    blockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blockButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_friend_request_button, "field 'acceptFriendRequestButton' and method 'acceptFriendRequestButtonClickListener'");
    target.acceptFriendRequestButton = Utils.castView(view, R.id.accept_friend_request_button, "field 'acceptFriendRequestButton'", AppCompatButton.class);
    acceptFriendRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptFriendRequestButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_friend_request_button, "field 'withdrawFriendRequestButton' and method 'withdrawFriendRequestButtonClickListener'");
    target.withdrawFriendRequestButton = Utils.castView(view, R.id.withdraw_friend_request_button, "field 'withdrawFriendRequestButton'", AppCompatButton.class);
    withdrawFriendRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawFriendRequestButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_friend_button, "field 'withdrawFriendButton' and method 'withdrawFriendButtonClickListener'");
    target.withdrawFriendButton = Utils.castView(view, R.id.withdraw_friend_button, "field 'withdrawFriendButton'", AppCompatButton.class);
    withdrawFriendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawFriendButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.unblock_button, "field 'unblockButton' and method 'unblockButtonClickListener'");
    target.unblockButton = Utils.castView(view, R.id.unblock_button, "field 'unblockButton'", AppCompatButton.class);
    unblockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unblockButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.spam_report_button, "field 'spamReportButton' and method 'spamReportButtonClickListener'");
    target.spamReportButton = Utils.castView(view, R.id.spam_report_button, "field 'spamReportButton'", AppCompatButton.class);
    spamReportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spamReportButtonClickListener();
      }
    });
    // spamReportedButton is bound without a listener, so a tap on it reaches no handler from this
    // binding. It also needs no listener removal in unbind.
    target.spamReportedButton = Utils.findRequiredViewAsType(source, R.id.spam_reported_button, "field 'spamReportedButton'", AppCompatButton.class);
    // The cast here requires a FloatingActionButton at this id, so a plain button at this id in
    // the layout fails with an exception.
    view = Utils.findRequiredView(source, R.id.add_floating_action_button, "field 'addFloatingActionButton' and method 'addFloatingActionButtonClickListener'");
    target.addFloatingActionButton = Utils.castView(view, R.id.add_floating_action_button, "field 'addFloatingActionButton'", FloatingActionButton.class);
    addFloatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFloatingActionButtonClickListener();
      }
    });
    // The more-buttons that follow are bound for their click only. The description names just a
    // method, the view is never stored on the activity, and this field is the only reference that
    // lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.more_profile_button, "method 'moreProfileButtonClickListener'");
    moreProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreProfileButtonClickListener();
      }
    });
    // The handler is moreStudyLogButton, without the ClickListener suffix the others use. Because
    // this line calls it directly, renaming it in the activity means changing this call too.
    view = Utils.findRequiredView(source, R.id.more_study_log_button, "method 'moreStudyLogButton'");
    moreStudyLogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreStudyLogButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_examination_result_button, "method 'moreExaminationResultButtonClickListener'");
    moreExaminationResultButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreExaminationResultButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_learning_material_button, "method 'moreLearningMaterialButtonClickListener'");
    moreLearningMaterialButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLearningMaterialButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_timeline_button, "method 'moreTimelineButtonClickListener'");
    moreTimelineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreTimelineButtonClickListener();
      }
    });
    // Each list holds the views numbered _1, _2 and _3 in argument order, so index 0 is the _1
    // view. All three lookups are required, so a layout with fewer numbered copies fails here.
    // Every entry uses the list's field name as its description.
    target.learningMaterialCardViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.learning_material_card_view_1, "field 'learningMaterialCardViews'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_card_view_2, "field 'learningMaterialCardViews'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_card_view_3, "field 'learningMaterialCardViews'", CardView.class));
    target.learningMaterialImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.learning_material_image_view_1, "field 'learningMaterialImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_image_view_2, "field 'learningMaterialImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_image_view_3, "field 'learningMaterialImageViews'", ImageView.class));
    target.learningMaterialTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view_1, "field 'learningMaterialTitleTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view_2, "field 'learningMaterialTitleTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view_3, "field 'learningMaterialTitleTextViews'", TextView.class));
    // The cast check requires LearningMaterialReviewPartView, the custom type, at all three
    // numbered ids.
    target.learningMaterialReviewPartViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view_1, "field 'learningMaterialReviewPartViews'", LearningMaterialReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view_2, "field 'learningMaterialReviewPartViews'", LearningMaterialReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.learning_material_review_part_view_3, "field 'learningMaterialReviewPartViews'", LearningMaterialReviewPartView.class));
    // Like the four lists above, this one is built from ids numbered 1 to 3. Across all five
    // lists, the same index therefore holds the view with the same number suffix.
    target.studyRecordViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_record_view_1, "field 'studyRecordViews'", StudyRecordView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_record_view_2, "field 'studyRecordViews'", StudyRecordView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_record_view_3, "field 'studyRecordViews'", StudyRecordView.class));
    // The strings are read once through the source view's context. unbind never resets them, so
    // they can still be read after the views are cleared.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.formatDisplayDetailDate = res.getString(R.string.format_display_detail_date);
    target.formatReviewsActivityTitle = res.getString(R.string.learning_material_review_format_reviews_activity_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling this.target before anything else makes unbind single-use. A second
    // call sees null and throws IllegalStateException rather than failing on the nulled references
    // below.
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is cleared here, including the five lists,
    // except the two format strings. Activity code that runs after unbind sees null views and has
    // to check before using them.
    target.toolbar = null;
    target.adDfpView = null;
    target.loadingMask = null;
    target.userImageView = null;
    target.nicknameTextView = null;
    target.notAcceptedFriendRequestTextView = null;
    target.studyGoalTextView = null;
    target.goalTextView = null;
    target.studyAchievementImageView = null;
    target.studyAchievementTextView = null;
    target.flowLayout = null;
    target.studyLogHeaderLayout = null;
    target.studyLogCardView = null;
    target.dayTextView = null;
    target.daySubTextView = null;
    target.weekTextView = null;
    target.weekSubTextView = null;
    target.monthTextView = null;
    target.monthSubTextView = null;
    target.barChartView = null;
    target.examinationResultHeaderLayout = null;
    target.examinationResultCardView = null;
    target.examinationResultLineChartView = null;
    target.examinationResultLoadingMask = null;
    target.learningMaterialHeaderLayout = null;
    target.materialLayout = null;
    target.reviewsTitleLayout = null;
    target.reviewsMoreButton = null;
    target.reviewsCardView = null;
    target.timelineHeaderLayout = null;
    target.timelineCardView = null;
    target.timelineLoadingMask = null;
    target.timelineMask = null;
    target.sendMessageButton = null;
    target.blockButton = null;
    target.acceptFriendRequestButton = null;
    target.withdrawFriendRequestButton = null;
    target.withdrawFriendButton = null;
    target.unblockButton = null;
    target.spamReportButton = null;
    target.spamReportedButton = null;
    target.addFloatingActionButton = null;
    // The lists are cleared as whole fields. Their member views had no listeners attached, so they
    // need no further cleanup.
    target.learningMaterialCardViews = null;
    target.learningMaterialImageViews = null;
    target.learningMaterialTitleTextViews = null;
    target.learningMaterialReviewPartViews = null;
    target.studyRecordViews = null;

    // Listeners are removed through the views saved in this binding, because the matching activity
    // fields were nulled above and five of these views never had an activity field. Each anonymous
    // listener captured target, so removing it releases the activity from that view.
    reviewsMoreButtonView.setOnClickListener(null);
    reviewsMoreButtonView = null;
    timelineMaskView.setOnClickListener(null);
    timelineMaskView = null;
    sendMessageButtonView.setOnClickListener(null);
    sendMessageButtonView = null;
    blockButtonView.setOnClickListener(null);
    blockButtonView = null;
    acceptFriendRequestButtonView.setOnClickListener(null);
    acceptFriendRequestButtonView = null;
    withdrawFriendRequestButtonView.setOnClickListener(null);
    withdrawFriendRequestButtonView = null;
    withdrawFriendButtonView.setOnClickListener(null);
    withdrawFriendButtonView = null;
    unblockButtonView.setOnClickListener(null);
    unblockButtonView = null;
    spamReportButtonView.setOnClickListener(null);
    spamReportButtonView = null;
    addFloatingActionButtonView.setOnClickListener(null);
    addFloatingActionButtonView = null;
    // The more-buttons are detached the same way. Leaving any of these lines out would keep a
    // listener that still calls the activity after its fields were nulled.
    moreProfileButtonView.setOnClickListener(null);
    moreProfileButtonView = null;
    moreStudyLogButtonView.setOnClickListener(null);
    moreStudyLogButtonView = null;
    moreExaminationResultButtonView.setOnClickListener(null);
    moreExaminationResultButtonView = null;
    moreLearningMaterialButtonView.setOnClickListener(null);
    moreLearningMaterialButtonView = null;
    moreTimelineButtonView.setOnClickListener(null);
    moreTimelineButtonView = null;
  }
}
