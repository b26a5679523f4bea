/*
 * Declares account screen navigation: the open methods start screens from a Context, while the two
 * create methods return an Intent that the caller must launch or combine itself.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

public interface AccountNavigator {

    void openStart(final Context context);

    void openWithFlag(final Context context, final boolean withFlag);

    void openLogin(final Context context);

    void openSignup(final Context context);

    void openMenu(final Context context);

    Intent createMenuIntent(final Context context);

    Intent createStartIntent(final Context context);

}
