/*
 * Shows the account's notification settings as a screen of switches, lets the user change them,
 * and sends the result back to the server. onCreate either fetches a NotificationSetting in the
 * background or takes it from the saved state, and bindTo copies its flags into the switches. Each
 * @OnCheckedChanged handler writes one switch's new state straight into that shared
 * NotificationSetting, so the object tracks what the screen shows. The save menu item calls save.
 * save uploads the object and, only after the server accepts it, stores the sound switch in local
 * preferences and closes the screen.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import jp.dalsarex.android.app.models.NotificationSetting;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingNotificationActivity extends AppCompatActivity {

    /**
     * The constant's toString, the name NOTIFICATION_SETTING, is the key under which the setting
     * object is written to and read from the instance-state Bundle.
     */
    private enum BundleKey {
        NOTIFICATION_SETTING
    }

    /**
     * The one copy of the server-side settings that every switch handler edits and save uploads.
     * It stays null until the fetch's onNext arrives or the saved state supplies it, so bindTo and
     * the handlers rely on it being set before they run.
     */
    private NotificationSetting notificationSetting;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.weekly_mail_mail_switch)
    Switch weeklyMailMailSwitch;

    @BindView(R.id.system_message_mail_switch)
    Switch systemMessageMailSwitch;

    @BindView(R.id.like_push_switch)
    Switch likePushSwitch;

    @BindView(R.id.comment_mail_switch)
    Switch commentMailSwitch;

    @BindView(R.id.comment_push_switch)
    Switch commentPushSwitch;

    @BindView(R.id.message_mail_switch)
    Switch messageMailSwitch;

    @BindView(R.id.message_push_switch)
    Switch messagePushSwitch;

    @BindView(R.id.friend_request_mail_switch)
    Switch friendRequestMailSwitch;

    @BindView(R.id.friend_request_push_switch)
    Switch friendRequestPushSwitch;

    @BindView(R.id.friend_accepted_push_switch)
    Switch friendAcceptedPushSwitch;

    @BindView(R.id.community_mail_switch)
    Switch communityMailSwitch;

    @BindView(R.id.community_push_switch)
    Switch communityPushSwitch;

    /**
     * Unlike the other switches, this one has no handler and no server field. It is read from
     * Preferences on a fresh start and written back to Preferences only in save's success path.
     */
    @BindView(R.id.notification_sound_switch)
    Switch notificationSoundSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notification);

        ButterKnife.bind(this);

        Tracker.tracking("NotificationSettings/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_notification);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // A fresh start fetches from the server. A recreation reuses the copy stored in
        // onSaveInstanceState and does not fetch again, unless no copy had been loaded yet.
        if (savedInstanceState == null
                || savedInstanceState.getSerializable(BundleKey.NOTIFICATION_SETTING.toString()) == null) {
            // The request runs on a new thread and its callbacks are delivered on the main thread,
            // because onCompleted and onError touch views.
            NotificationSetting.showNotification()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NotificationSetting>() {
                        @Override
                        public void onCompleted() {
                            // onNext has already stored the object by the time onCompleted fires,
                            // so bindTo can read it. The mask is hidden only after the switches
                            // hold the server values.
                            bindTo();
                            loadingMask.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Without settings the screen has nothing to show, so pressing OK
                            // closes the activity instead of leaving an empty form.
                            AlertDialogUtil.showNetworkErrorAlertDialog(SettingNotificationActivity.this, "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                        }

                        @Override
                        public void onNext(NotificationSetting notificationSetting) {
                            SettingNotificationActivity.this.notificationSetting = notificationSetting;
                        }
                    });

            // The sound flag comes from local preferences, not the server, so it is set right away
            // without waiting for the request.
            notificationSoundSwitch.setChecked(Preferences.notificationSound(this));
        } else {
            // The cast works because onSaveInstanceState stored this same object with
            // putSerializable. No network call is made in this branch.
            notificationSetting = (NotificationSetting) savedInstanceState.getSerializable(BundleKey.NOTIFICATION_SETTING.toString());
            bindTo();
            loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the fetch has not finished yet, this writes null, and the null check in onCreate then
        // fetches again after recreation.
        outState.putSerializable(BundleKey.NOTIFICATION_SETTING.toString(), notificationSetting);
    }

    /**
     * setChecked on a CompoundButton calls the bound change listener only when the state actually
     * changes. That listener writes the same value back into notificationSetting, so binding
     * leaves the object as it was.
     */
    private void bindTo() {
        weeklyMailMailSwitch.setChecked(notificationSetting.weeklyMail);
        systemMessageMailSwitch.setChecked(notificationSetting.systemMessageMail);
        likePushSwitch.setChecked(notificationSetting.likeAndroidNotification);
        commentMailSwitch.setChecked(notificationSetting.commentMail);
        commentPushSwitch.setChecked(notificationSetting.commentAndroidNotification);
        messageMailSwitch.setChecked(notificationSetting.messageMail);
        messagePushSwitch.setChecked(notificationSetting.messageAndroidNotification);
        friendRequestMailSwitch.setChecked(notificationSetting.friendRequestMail);
        friendRequestPushSwitch.setChecked(notificationSetting.friendRequestAndroidNotification);
        friendAcceptedPushSwitch.setChecked(notificationSetting.friendAcceptedAndroidNotification);
        communityMailSwitch.setChecked(notificationSetting.newTopicMail);
        communityPushSwitch.setChecked(notificationSetting.newTopicAndroidNotification);
    }

    private void save() {
        // The mask covers the screen while the upload runs. It is hidden again only on error,
        // since success finishes the activity.
        loadingMask.setVisibility(View.VISIBLE);
        NotificationSetting.updateNotification(notificationSetting)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        // The sound setting is tracked and persisted only here. If the upload
                        // fails, the local sound preference keeps its old value even though the
                        // switch shows a new one.
                        Tracker.tracking("PushNotificationSound/Setting", "Enable",
                                notificationSoundSwitch.isChecked() ? "Yes" : "No");
                        Preferences.notificationSound(SettingNotificationActivity.this,
                                notificationSoundSwitch.isChecked());
                        Toast.makeText(SettingNotificationActivity.this, R.string.setting_notification_done,
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingNotificationActivity.this, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dismissing the error only lifts the mask and keeps the
                                        // edits in notificationSetting, so the user can press save
                                        // again.
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                });
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }
                });
    }

    /**
     * Called through the binding's listener each time this switch changes, whether from a tap or
     * from bindTo. Every handler below follows the same pattern for its own field.
     */
    @OnCheckedChanged(R.id.weekly_mail_mail_switch)
    void weeklyMailMailSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.weeklyMail = bln;
    }

    @OnCheckedChanged(R.id.system_message_mail_switch)
    void systemMessageMailSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.systemMessageMail = bln;
    }

    @OnCheckedChanged(R.id.like_push_switch)
    void likePushSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.likeAndroidNotification = bln;
    }

    @OnCheckedChanged(R.id.comment_mail_switch)
    void commentMailSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.commentMail = bln;
    }

    @OnCheckedChanged(R.id.comment_push_switch)
    void commentPushSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.commentAndroidNotification = bln;
    }

    @OnCheckedChanged(R.id.message_mail_switch)
    void messageMailSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.messageMail = bln;
    }

    @OnCheckedChanged(R.id.message_push_switch)
    void messagePushSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.messageAndroidNotification = bln;
    }

    @OnCheckedChanged(R.id.friend_request_mail_switch)
    void friendRequestMailSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.friendRequestMail = bln;
    }

    @OnCheckedChanged(R.id.friend_request_push_switch)
    void friendRequestPushSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.friendRequestAndroidNotification = bln;
    }

    @OnCheckedChanged(R.id.friend_accepted_push_switch)
    void friendAcceptedPushSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.friendAcceptedAndroidNotification = bln;
    }

    /**
     * The two community switches write the newTopic fields rather than fields named after
     * community.
     */
    @OnCheckedChanged(R.id.community_mail_switch)
    void communityMailSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.newTopicMail = bln;
    }

    @OnCheckedChanged(R.id.community_push_switch)
    void communityPushSwitchCheckedChangeListener(boolean bln) {
        notificationSetting.newTopicAndroidNotification = bln;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_only_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance at the item, and only items it does not consume
        // reach the switch. An unknown item returns false, so it stays unhandled.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case R.id.action_save:
                    save();
                    return true;
                case android.R.id.home:
                    // The up arrow behaves like the back key and leaves without saving.
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }

}
