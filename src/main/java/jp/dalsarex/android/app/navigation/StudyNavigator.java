/*
 * Declares five study screens for an account (details, history, ranking, sharing and editing),
 * each opened from a Context with an account id.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface StudyNavigator {

    void openDetails(final Context context, final String accountId);

    void openHistory(final Context context, final String accountId);

    void openRanking(final Context context, final String accountId);

    void openShare(final Context context, final String accountId);

    void openEditor(final Context context, final String accountId);
}
