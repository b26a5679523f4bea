/*
 * Fulfils the LoginNavigator contract by launching study-log activities, each built through the
 * target activity's own createIntent so the username travels as an intent extra.
 */
package jp.dalsarex.android.app.ui.report

import android.content.Context
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity
import jp.dalsarex.android.app.ui.report.log.StudyLogListActivity
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity

class StudyLogNavigatorImpl : LoginNavigator {
  /**
   * This leads to the allocation screen, not to a separate registration flow.
   */
  override fun openRegister(context: Context, username: String) {
    context.startActivity(StudyLogAllocationActivity.createIntent(context, username))
  }

  override fun openLoginPage(context: Context, username: String) {
    context.startActivity(StudyLogListActivity.createIntent(context, username))
  }

  override fun openReset(context: Context, username: String) {
    context.startActivity(StudyLogTimeActivity.createIntent(context, username))
  }
}
