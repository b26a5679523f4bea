/*
 * Declares a single operation that opens a screen from an application Context.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface ScreenNavigator {

    void openScreen(final Context appContext);
}
