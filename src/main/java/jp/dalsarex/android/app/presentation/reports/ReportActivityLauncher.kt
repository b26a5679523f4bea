/*
 * Handles the welcome navigation by opening the study report alignment sequence screen.
 */
package jp.dalsarex.android.app.presentation.reports

import android.content.Context
import jp.dalsarex.android.app.navigation.WelcomeNavigator

class ReportActivityLauncher : WelcomeNavigator {

    override fun openWelcome(context: Context) {
        context.startActivity(StudyReportAlignmentSequenceActivity.createIntent(context))
    }
}
