/*
 * Binds a CommunityDetailActivity to the views of its layout. The constructor looks up each view
 * by resource id under a root view and stores it in the activity's fields. For some of those views
 * it also attaches a debounced click listener that calls a no-argument method on the activity.
 * Per-slot views for three topics and three members are gathered into ordered lists. unbind()
 * undoes this once: it clears the activity's fields and detaches each listener it added, so the
 * views stop calling into the activity.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.CommunityImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

/**
 * Implements Butter Knife's Unbinder so the activity can release its bindings. An instance is live
 * from the moment its constructor completes until unbind() succeeds once.
 */
public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), and that null is how a second unbind()
   * call is detected and rejected.
   */
  private CommunityDetailActivity target;

  /**
   * These keep the views that received a click listener, so unbind() can detach exactly those
   * listeners. They are typed as plain View because setOnClickListener is the only call made on
   * them.
   */
  private View managerTextViewView;
  private View moreTopicButtonView;
  private View createTopicButtonView;
  private View memberTimelineButtonView;
  private View moreMemberButtonView;
  private View manageMemberButtonView;
  private View memberRequestsButtonView;
  private View joinRequestButtonView;
  private View joinButtonView;
  private View bottomJoinRequestButtonView;
  private View bottomJoinButtonView;
  private View joinRequestCancelButtonView;
  private View leaveButtonView;
  private View editButtonView;
  private View deleteButtonView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * view tree. The content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and stop at the first missing or mistyped view. In that case the
   * fields assigned before it stay set on target, the constructor throws, and no Unbinder exists
   * to clear them.
   */
  @UiThread
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    // Kept so unbind() can reach the same activity later; the listener classes below capture the
    // final parameter instead of this field.
    this.target = target;

    // Scratch variable reused for each view that both fills a field and gets a listener. Each such
    // view is found once as a plain View, cast for the field, then remembered for unbind().
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is absent under source or the view is not an instance of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'communityName'", AppCompatTextView.class);
    target.officialIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_image_view, "field 'officialIcon'", AppCompatImageView.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", CommunityImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", AppCompatTextView.class);
    target.sinceDateTextView = Utils.findRequiredViewAsType(source, R.id.since_date_text_view, "field 'sinceDateTextView'", AppCompatTextView.class);
    target.managerImageView = Utils.findRequiredViewAsType(source, R.id.manager_image_view, "field 'managerImageView'", UserImageView.class);
    // The description names both the field and the handler method, so a missing view reports every
    // binding that depended on it.
    view = Utils.findRequiredView(source, R.id.manager_text_view, "field 'managerTextView' and method 'managerTextViewClickListener'");
    target.managerTextView = Utils.castView(view, R.id.manager_text_view, "field 'managerTextView'", AppCompatTextView.class);
    managerTextViewView = view;
    // Butter Knife's DebouncingOnClickListener passes a click to doClick only while its shared
    // enabled flag is set. It clears the flag and posts a re-enable to the view, so a fast double
    // tap runs managerTextViewClickListener once. The clicked view p0 is not forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.managerTextViewClickListener();
      }
    });
    target.hiddenIconImageView = Utils.findRequiredViewAsType(source, R.id.hidden_icon_image_view, "field 'hiddenIconImageView'", AppCompatImageView.class);
    target.hiddenMessageTextView = Utils.findRequiredViewAsType(source, R.id.hidden_message_text_view, "field 'hiddenMessageTextView'", AppCompatTextView.class);
    target.communityStatusTextView = Utils.findRequiredViewAsType(source, R.id.community_status_text_view, "field 'communityStatusTextView'", AppCompatTextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detail_text_view, "field 'detailTextView'", AppCompatTextView.class);
    target.topicTitleTextView = Utils.findRequiredViewAsType(source, R.id.topic_title_text_view, "field 'topicTitleTextView'", AppCompatTextView.class);
    // Same pattern as the manager text view: one lookup, a typed cast for the field, the raw view
    // kept for cleanup, and a debounced call into the activity.
    view = Utils.findRequiredView(source, R.id.more_topic_button, "field 'moreTopicButton' and method 'moreTopicButtonClickListener'");
    target.moreTopicButton = Utils.castView(view, R.id.more_topic_button, "field 'moreTopicButton'", AppCompatButton.class);
    moreTopicButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreTopicButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_topic_button, "field 'createTopicButton' and method 'createTopicButtonClickListener'");
    target.createTopicButton = Utils.castView(view, R.id.create_topic_button, "field 'createTopicButton'", AppCompatButton.class);
    createTopicButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTopicButtonClickListener();
      }
    });
    // Plain field bindings with no listener. The activity only reads or updates these views, and
    // unbind() merely nulls them.
    target.emptyTopicTextView = Utils.findRequiredViewAsType(source, R.id.empty_topic_text_view, "field 'emptyTopicTextView'", AppCompatTextView.class);
    target.memberTitleTextView = Utils.findRequiredViewAsType(source, R.id.member_title_text_view, "field 'memberTitleTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.member_timeline_button, "field 'memberTimelineButton' and method 'memberTimelineButtonClickListener'");
    target.memberTimelineButton = Utils.castView(view, R.id.member_timeline_button, "field 'memberTimelineButton'", AppCompatButton.class);
    memberTimelineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberTimelineButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_member_button, "field 'moreMemberButton' and method 'moreMemberButtonClickListener'");
    target.moreMemberButton = Utils.castView(view, R.id.more_member_button, "field 'moreMemberButton'", AppCompatButton.class);
    moreMemberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreMemberButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_member_button, "field 'manageMemberButton' and method 'manageMemberButtonClickListener'");
    target.manageMemberButton = Utils.castView(view, R.id.manage_member_button, "field 'manageMemberButton'", AppCompatButton.class);
    manageMemberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageMemberButtonClickListener();
      }
    });
    target.emptyMemberTextView = Utils.findRequiredViewAsType(source, R.id.empty_member_text_view, "field 'emptyMemberTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.member_requests_button, "field 'memberRequestsButton' and method 'memberRequestsButtonClickListener'");
    target.memberRequestsButton = Utils.castView(view, R.id.member_requests_button, "field 'memberRequestsButton'", AppCompatButton.class);
    memberRequestsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberRequestsButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_request_button, "field 'joinRequestButton' and method 'joinRequestButtonClickListener'");
    target.joinRequestButton = Utils.castView(view, R.id.join_request_button, "field 'joinRequestButton'", AppCompatButton.class);
    joinRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinRequestButtonClickListener();
      }
    });
    // nothingButton is only stored and gets no click handler, so it has no counterpart field here
    // and is skipped by unbind()'s listener cleanup.
    target.nothingButton = Utils.findRequiredViewAsType(source, R.id.nothing_button, "field 'nothingButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.join_button, "field 'joinButton' and method 'joinButtonClickListener'");
    target.joinButton = Utils.castView(view, R.id.join_button, "field 'joinButton'", AppCompatButton.class);
    joinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinButtonClickListener();
      }
    });
    // This bottom button reuses joinRequestButtonClickListener, so the activity cannot tell a tap
    // here from a tap on joinRequestButton. Any change to that handler affects both buttons.
    view = Utils.findRequiredView(source, R.id.bottom_join_request_button, "field 'bottomJoinRequestButton' and method 'joinRequestButtonClickListener'");
    target.bottomJoinRequestButton = Utils.castView(view, R.id.bottom_join_request_button, "field 'bottomJoinRequestButton'", AppCompatButton.class);
    bottomJoinRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinRequestButtonClickListener();
      }
    });
    // Likewise routed to joinButtonClickListener, which makes bottomJoinButton and joinButton
    // behave identically when tapped.
    view = Utils.findRequiredView(source, R.id.bottom_join_button, "field 'bottomJoinButton' and method 'joinButtonClickListener'");
    target.bottomJoinButton = Utils.castView(view, R.id.bottom_join_button, "field 'bottomJoinButton'", AppCompatButton.class);
    bottomJoinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinButtonClickListener();
      }
    });
    // Each remaining button gets its own handler. The field, the kept view and the listener are
    // set in the same order as above, so unbind() can detach them in its own pass.
    view = Utils.findRequiredView(source, R.id.join_request_cancel_button, "field 'joinRequestCancelButton' and method 'joinRequestCancelButtonClickListener'");
    target.joinRequestCancelButton = Utils.castView(view, R.id.join_request_cancel_button, "field 'joinRequestCancelButton'", AppCompatButton.class);
    joinRequestCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinRequestCancelButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_button, "field 'leaveButton' and method 'leaveButtonClickListener'");
    target.leaveButton = Utils.castView(view, R.id.leave_button, "field 'leaveButton'", AppCompatButton.class);
    leaveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveButtonClickListener();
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
    // Utils.listOf keeps argument order, so index 0 holds topic_layout_1 and index 2 holds
    // topic_layout_3. The four topic lists line up by index: the second topic slot is
    // topicLayouts.get(1), topicDateTextViews.get(1), topicCountTextViews.get(1) and
    // topicTitleTextViews.get(1). All three slots are required whether or not the activity fills
    // them.
    target.topicLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.topic_layout_1, "field 'topicLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.topic_layout_2, "field 'topicLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.topic_layout_3, "field 'topicLayouts'", RelativeLayout.class));
    target.topicDateTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.topic_date_text_view_1, "field 'topicDateTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic_date_text_view_2, "field 'topicDateTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic_date_text_view_3, "field 'topicDateTextViews'", AppCompatTextView.class));
    target.topicCountTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.topic_count_text_view_1, "field 'topicCountTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic_count_text_view_2, "field 'topicCountTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic_count_text_view_3, "field 'topicCountTextViews'", AppCompatTextView.class));
    target.topicTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.topic_title_text_view_1, "field 'topicTitleTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic_title_text_view_2, "field 'topicTitleTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.topic_title_text_view_3, "field 'topicTitleTextViews'", AppCompatTextView.class));
    // Member slots follow the same index rule. For example, the third member uses
    // memberLayouts.get(2), memberImageViews.get(2) and memberNicknameTextViews.get(2). A layout
    // missing any of these nine ids fails binding with the list's field name in the message.
    target.memberLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.member_layout_1, "field 'memberLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.member_layout_2, "field 'memberLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.member_layout_3, "field 'memberLayouts'", RelativeLayout.class));
    target.memberImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.member_image_view_1, "field 'memberImageViews'", UserImageView.class),
        Utils.findRequiredViewAsType(source, R.id.member_image_view_2, "field 'memberImageViews'", UserImageView.class),
        Utils.findRequiredViewAsType(source, R.id.member_image_view_3, "field 'memberImageViews'", UserImageView.class));
    target.memberNicknameTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.member_nickname_text_view_1, "field 'memberNicknameTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.member_nickname_text_view_2, "field 'memberNicknameTextViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.member_nickname_text_view_3, "field 'memberNicknameTextViews'", AppCompatTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is nulled before the activity's fields are
    // cleared.
    CommunityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step in this method fails.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException instead of
    // touching views that belong to a finished screen. This includes the six lists of topic and
    // member views.
    target.toolbar = null;
    target.communityName = null;
    target.officialIcon = null;
    target.adDfpView = null;
    target.loadingMask = null;
    target.imageView = null;
    target.nameTextView = null;
    target.sinceDateTextView = null;
    target.managerImageView = null;
    target.managerTextView = null;
    target.hiddenIconImageView = null;
    target.hiddenMessageTextView = null;
    target.communityStatusTextView = null;
    target.detailTextView = null;
    target.topicTitleTextView = null;
    target.moreTopicButton = null;
    target.createTopicButton = null;
    target.emptyTopicTextView = null;
    target.memberTitleTextView = null;
    target.memberTimelineButton = null;
    target.moreMemberButton = null;
    target.manageMemberButton = null;
    target.emptyMemberTextView = null;
    target.memberRequestsButton = null;
    target.joinRequestButton = null;
    target.nothingButton = null;
    target.joinButton = null;
    target.bottomJoinRequestButton = null;
    target.bottomJoinButton = null;
    target.joinRequestCancelButton = null;
    target.leaveButton = null;
    target.editButton = null;
    target.deleteButton = null;
    target.topicLayouts = null;
    target.topicDateTextViews = null;
    target.topicCountTextViews = null;
    target.topicTitleTextViews = null;
    target.memberLayouts = null;
    target.memberImageViews = null;
    target.memberNicknameTextViews = null;

    // The anonymous listeners capture target, so a view that kept its listener would keep the
    // activity reachable and could still call a handler after unbind. Passing null to
    // setOnClickListener removes that path. Dropping the kept reference then releases the view
    // from this object. The cleanup order matches the listeners bound in the constructor, and each
    // kept view is non-null here because the constructor sets every one before it can finish.
    managerTextViewView.setOnClickListener(null);
    managerTextViewView = null;
    moreTopicButtonView.setOnClickListener(null);
    moreTopicButtonView = null;
    createTopicButtonView.setOnClickListener(null);
    createTopicButtonView = null;
    memberTimelineButtonView.setOnClickListener(null);
    memberTimelineButtonView = null;
    moreMemberButtonView.setOnClickListener(null);
    moreMemberButtonView = null;
    manageMemberButtonView.setOnClickListener(null);
    manageMemberButtonView = null;
    memberRequestsButtonView.setOnClickListener(null);
    memberRequestsButtonView = null;
    joinRequestButtonView.setOnClickListener(null);
    joinRequestButtonView = null;
    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
    bottomJoinRequestButtonView.setOnClickListener(null);
    bottomJoinRequestButtonView = null;
    bottomJoinButtonView.setOnClickListener(null);
    bottomJoinButtonView = null;
    joinRequestCancelButtonView.setOnClickListener(null);
    joinRequestCancelButtonView = null;
    leaveButtonView.setOnClickListener(null);
    leaveButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
