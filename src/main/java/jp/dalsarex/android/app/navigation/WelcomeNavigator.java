/*
 * Declares a single operation that opens the welcome screen from a Context.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface WelcomeNavigator {

    void openWelcome(final Context context);
}
