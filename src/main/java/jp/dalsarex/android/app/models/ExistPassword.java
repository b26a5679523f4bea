/*
 * Reports which sign-in credentials the account has. existPassword gets the settings API from the
 * shared NetworkManager and returns its Observable, and the emitted value carries the three flags.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;

import rx.Observable;

public class ExistPassword {
    public boolean emailExists;
    public boolean passwordExists;
    public boolean externalServicesExist;

    private static SettingsService getSettingsService() {
        return NetworkManager.instance().service(SettingsService.class);
    }

    public static Observable<ExistPassword> existPassword() {
        return getSettingsService().existPassword();
    }

}
