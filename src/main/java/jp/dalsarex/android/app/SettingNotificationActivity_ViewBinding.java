/*
 * Connects SettingNotificationActivity to its layout. The constructor looks up each view, stores
 * it in the activity's field, and for twelve of the switches installs a listener that forwards the
 * new checked state to the matching handler method. It keeps its own reference to each of those
 * twelve switches, so unbind can still detach their listeners after the activity's fields have
 * been cleared. The toolbar, the loading mask and the notification sound switch are assigned but
 * get no listener. unbind undoes all of this once and refuses a second call.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingNotificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, which is
   * how a repeated unbind is detected.
   */
  private SettingNotificationActivity target;

  /**
   * These twelve fields duplicate the activity's switch references, so unbind can still reach the
   * views to remove their listeners after it has nulled the activity's fields. Their names do not
   * always match the activity fields; for example, weeklyMailSwitchView holds
   * weeklyMailMailSwitch.
   */
  private View weeklyMailSwitchView;
  private View systemMessageMailSwitchView;
  private View likePushSwitchView;
  private View commentMailSwitchView;
  private View commentPushSwitchView;
  private View messageMailSwitchView;
  private View messagePushSwitchView;
  private View friendRequestMailSwitchView;
  private View friendRequestPushSwitchView;
  private View friendAcceptedPushSwitchView;
  private View communityMailSwitchView;
  private View communityPushSwitchView;

  @UiThread
  public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNotificationActivity_ViewBinding(final SettingNotificationActivity target,
      View source) {
    this.target = target;

    // One local is reused for each switch. It is fetched as a plain View so that it can be cast to
    // Switch for the activity field and also kept as a View for unbind.
    View view;
    // The description string names the field, and for switches also the handler method. That way
    // the error raised when a view is missing or has the wrong type says which binding failed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.weekly_mail_mail_switch, "field 'weeklyMailMailSwitch' and method 'weeklyMailMailSwitchCheckedChangeListener'");
    target.weeklyMailMailSwitch = Utils.castView(view, R.id.weekly_mail_mail_switch, "field 'weeklyMailMailSwitch'", Switch.class);
    weeklyMailSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.weeklyMailMailSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_message_mail_switch, "field 'systemMessageMailSwitch' and method 'systemMessageMailSwitchCheckedChangeListener'");
    target.systemMessageMailSwitch = Utils.castView(view, R.id.system_message_mail_switch, "field 'systemMessageMailSwitch'", Switch.class);
    systemMessageMailSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.systemMessageMailSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_push_switch, "field 'likePushSwitch' and method 'likePushSwitchCheckedChangeListener'");
    target.likePushSwitch = Utils.castView(view, R.id.like_push_switch, "field 'likePushSwitch'", Switch.class);
    likePushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.likePushSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_mail_switch, "field 'commentMailSwitch' and method 'commentMailSwitchCheckedChangeListener'");
    target.commentMailSwitch = Utils.castView(view, R.id.comment_mail_switch, "field 'commentMailSwitch'", Switch.class);
    commentMailSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.commentMailSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_push_switch, "field 'commentPushSwitch' and method 'commentPushSwitchCheckedChangeListener'");
    target.commentPushSwitch = Utils.castView(view, R.id.comment_push_switch, "field 'commentPushSwitch'", Switch.class);
    commentPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.commentPushSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_mail_switch, "field 'messageMailSwitch' and method 'messageMailSwitchCheckedChangeListener'");
    target.messageMailSwitch = Utils.castView(view, R.id.message_mail_switch, "field 'messageMailSwitch'", Switch.class);
    messageMailSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.messageMailSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_push_switch, "field 'messagePushSwitch' and method 'messagePushSwitchCheckedChangeListener'");
    target.messagePushSwitch = Utils.castView(view, R.id.message_push_switch, "field 'messagePushSwitch'", Switch.class);
    messagePushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.messagePushSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_request_mail_switch, "field 'friendRequestMailSwitch' and method 'friendRequestMailSwitchCheckedChangeListener'");
    target.friendRequestMailSwitch = Utils.castView(view, R.id.friend_request_mail_switch, "field 'friendRequestMailSwitch'", Switch.class);
    friendRequestMailSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.friendRequestMailSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_request_push_switch, "field 'friendRequestPushSwitch' and method 'friendRequestPushSwitchCheckedChangeListener'");
    target.friendRequestPushSwitch = Utils.castView(view, R.id.friend_request_push_switch, "field 'friendRequestPushSwitch'", Switch.class);
    friendRequestPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.friendRequestPushSwitchCheckedChangeListener(p1);
      }
    });
    // This switch has a push variant only, so unlike the friend request pair there is no matching
    // mail block.
    view = Utils.findRequiredView(source, R.id.friend_accepted_push_switch, "field 'friendAcceptedPushSwitch' and method 'friendAcceptedPushSwitchCheckedChangeListener'");
    target.friendAcceptedPushSwitch = Utils.castView(view, R.id.friend_accepted_push_switch, "field 'friendAcceptedPushSwitch'", Switch.class);
    friendAcceptedPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.friendAcceptedPushSwitchCheckedChangeListener(p1);
      }
    });
    // The community blocks forward to handlers that, in the activity, set newTopicMail and
    // newTopicAndroidNotification.
    view = Utils.findRequiredView(source, R.id.community_mail_switch, "field 'communityMailSwitch' and method 'communityMailSwitchCheckedChangeListener'");
    target.communityMailSwitch = Utils.castView(view, R.id.community_mail_switch, "field 'communityMailSwitch'", Switch.class);
    communityMailSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.communityMailSwitchCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_push_switch, "field 'communityPushSwitch' and method 'communityPushSwitchCheckedChangeListener'");
    target.communityPushSwitch = Utils.castView(view, R.id.community_push_switch, "field 'communityPushSwitch'", Switch.class);
    communityPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.communityPushSwitchCheckedChangeListener(p1);
      }
    });
    // Bound last, with a type-checked lookup only. No listener is attached, so toggling this
    // switch changes nothing in the activity until save reads it.
    target.notificationSoundSwitch = Utils.findRequiredViewAsType(source, R.id.notification_sound_switch, "field 'notificationSoundSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNotificationActivity target = this.target;
    // Clearing target before anything else means a second call fails here with
    // IllegalStateException rather than running the clean-up twice on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. After this, activity code that reads these
    // fields sees null.
    target.toolbar = null;
    target.loadingMask = null;
    target.weeklyMailMailSwitch = null;
    target.systemMessageMailSwitch = null;
    target.likePushSwitch = null;
    target.commentMailSwitch = null;
    target.commentPushSwitch = null;
    target.messageMailSwitch = null;
    target.messagePushSwitch = null;
    target.friendRequestMailSwitch = null;
    target.friendRequestPushSwitch = null;
    target.friendAcceptedPushSwitch = null;
    target.communityMailSwitch = null;
    target.communityPushSwitch = null;
    target.notificationSoundSwitch = null;

    ((CompoundButton) weeklyMailSwitchView).setOnCheckedChangeListener(null);
    weeklyMailSwitchView = null;
    ((CompoundButton) systemMessageMailSwitchView).setOnCheckedChangeListener(null);
    systemMessageMailSwitchView = null;
    ((CompoundButton) likePushSwitchView).setOnCheckedChangeListener(null);
    likePushSwitchView = null;
    ((CompoundButton) commentMailSwitchView).setOnCheckedChangeListener(null);
    commentMailSwitchView = null;
    ((CompoundButton) commentPushSwitchView).setOnCheckedChangeListener(null);
    commentPushSwitchView = null;
    ((CompoundButton) messageMailSwitchView).setOnCheckedChangeListener(null);
    messageMailSwitchView = null;
    ((CompoundButton) messagePushSwitchView).setOnCheckedChangeListener(null);
    messagePushSwitchView = null;
    ((CompoundButton) friendRequestMailSwitchView).setOnCheckedChangeListener(null);
    friendRequestMailSwitchView = null;
    ((CompoundButton) friendRequestPushSwitchView).setOnCheckedChangeListener(null);
    friendRequestPushSwitchView = null;
    ((CompoundButton) friendAcceptedPushSwitchView).setOnCheckedChangeListener(null);
    friendAcceptedPushSwitchView = null;
    ((CompoundButton) communityMailSwitchView).setOnCheckedChangeListener(null);
    communityMailSwitchView = null;
    ((CompoundButton) communityPushSwitchView).setOnCheckedChangeListener(null);
    // After this last reset the binding holds no reference to the activity or to any of its views.
    communityPushSwitchView = null;
  }
}
