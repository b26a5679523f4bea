/*
 * Holds the account email and whether it is confirmed, derives a three-way status from them, and
 * fetches the current value through SettingsService.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.enums.MailAddressConfirmStatus;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;

import rx.Observable;

public class MailAddress {

    public String email;
    public boolean emailConfirmed;

    public MailAddressConfirmStatus getConfirmStatus() {
        // An empty email means none is registered, whatever emailConfirmed says; email must not be
        // null here, since length() is called on it.
        if (email.length() == 0) {
            return MailAddressConfirmStatus.NOT_REGISTERED;
        } else {
            return emailConfirmed
                    ? MailAddressConfirmStatus.REGISTERED
                    : MailAddressConfirmStatus.NOT_CONFIRMED;
        }
    }

    private static SettingsService getSettingsService() {
        return NetworkManager.instance().service(SettingsService.class);
    }

    public static Observable<MailAddress> showEmail() {
        return getSettingsService().observableShowEmail();
    }

}
