/*
 * Declares a single operation that opens the home screen from a Context.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface HomeNavigator {

    void openHome(final Context context);
}
