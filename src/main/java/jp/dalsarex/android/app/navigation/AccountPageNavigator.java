/*
 * Declares navigation to an account screen, keyed by screen name, or to a profile screen, keyed by
 * account id.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface AccountPageNavigator {

    void openAccount(final Context context, final String screenName);

    void openProfile(final Context context, final String accountId);
}
