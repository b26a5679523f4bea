/*
 * Declares login-related navigation: registering or resetting with an email address, and opening a
 * login page by URL.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface LoginNavigator {

    void openRegister(final Context context, final String email);

    void openReset(final Context context, final String email);

    void openLoginPage(final Context context, final String url);
}
