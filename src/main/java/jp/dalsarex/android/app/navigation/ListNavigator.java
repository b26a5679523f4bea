/*
 * Declares opening a list screen, or a detail screen chosen by a category and a filter.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface ListNavigator {

    void openDetail(final Context context, final String category, final String filter);

    void openList(final Context context);
}
