/*
 * Declares opening a page built from a given title and content.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface TextNavigator {

    void openPage(final Context context, final String title, final String content);
}
