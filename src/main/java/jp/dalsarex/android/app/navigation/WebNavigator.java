/*
 * Declares a single operation that opens a web page by URL.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface WebNavigator {

    void openWeb(final Context context, final String url);
}
