/*
 * Holds one boolean per notification channel and event, fetches them with showNotification and
 * sends them back with updateNotification.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;

import rx.Observable;

public class NotificationSetting implements Serializable {
    public boolean commentAndroidNotification;
    public boolean commentMail;
    public boolean friendAcceptedAndroidNotification;
    public boolean friendRequestAndroidNotification;
    public boolean friendRequestMail;
    public boolean likeAndroidNotification;
    public boolean messageAndroidNotification;
    public boolean messageMail;
    public boolean newTopicAndroidNotification;
    public boolean newTopicMail;
    public boolean reminderMail;
    public boolean systemMessageMail;
    public boolean weeklyMail;

    private static SettingsService getSettingsService() {
        return NetworkManager.instance().service(SettingsService.class);
    }

    public static Observable<NotificationSetting> showNotification() {
        return getSettingsService().showNotification();
    }

    /**
     * Passes the whole object to the service, so all thirteen flags go together; the observable
     * emits Void, reporting only success or error.
     */
    public static Observable<Void> updateNotification(NotificationSetting notificationSetting) {
        return getSettingsService().updateNotification(notificationSetting);
    }
}
