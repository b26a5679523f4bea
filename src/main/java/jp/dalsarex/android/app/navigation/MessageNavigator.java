/*
 * Declares opening the message inbox, or a single conversation chosen by talk id.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface MessageNavigator {

    void openInbox(Context context);

    void openMessage(final Context context, final String talkId);
}
