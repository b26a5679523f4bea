/*
 * Declares opening a notice screen from a Context with a query string.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface NoticeNavigator {

    void openNotice(final Context context, final String query);
}
