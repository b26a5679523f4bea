/*
 * Carries an old and a new password and sends them through SettingsService; the observable emits
 * Void, so callers see only success or error.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;

import rx.Observable;

public class Password {

    public String oldPassword;
    public String newPassword;

    public Password(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    private static SettingsService getSettingsService() {
        return NetworkManager.instance().service(SettingsService.class);
    }

    public static Observable<Void> updatePassword(Password password) {
        return getSettingsService().updatePassword(password);
    }

}
