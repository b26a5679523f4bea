/*
 * Declares a single operation that opens the tutorial from a Context.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface TutorialNavigator {

    void openTutorial(final Context context);
}
