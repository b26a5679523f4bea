/*
 * Implements TutorialNavigator by starting RegistrationDesiredDepartmentActivity with the intent
 * its createIntent builds from the given context.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.content.Context
import jp.dalsarex.android.app.navigation.TutorialNavigator

class RegistrationDesiredDepartmentNavigator : TutorialNavigator {

    override fun openTutorial(context: Context) {
        context.startActivity(RegistrationDesiredDepartmentActivity.createIntent(context))
    }
}
