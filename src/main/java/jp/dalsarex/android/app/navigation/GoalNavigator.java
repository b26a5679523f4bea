/*
 * Declares opening a goal screen with an int value, a string of user study ids and a comment.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

public interface GoalNavigator {

    void openGoal(final Context context, final int good, final String userStudyIds, final String comment);
}
