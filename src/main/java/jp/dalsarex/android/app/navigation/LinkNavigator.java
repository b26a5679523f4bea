/*
 * Declares opening a link from a Context, given its URL and a title.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface LinkNavigator {

    void openLink(final Context context, final String url, final String title);
}
