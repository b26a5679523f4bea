/*
 * Request body for SettingsService.updateEmail, carrying the new email address.
 */
package jp.dalsarex.android.app.network.apis;

public class SettingsUpdateEmailRequest {

    /**
     * メールアドレス
     */
    public String email;
}
