/*
 * Implements GoalNavigator by starting the study record communication screen, passing the goal id,
 * organization key and organization name straight into its intent from the caller's context.
 */
package jp.dalsarex.android.app.forschool

import android.content.Context
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity
import jp.dalsarex.android.app.navigation.GoalNavigator

class FsStudyRecordCommunicationNavigator : GoalNavigator {

    override fun openGoal(
        context: Context,
        goalId: Int,
        organizationKey: String,
        organizationName: String
    ) {
        context.startActivity(
            FsStudyRecordCommunicationActivity.createIntent(
                context, goalId, organizationKey, organizationName
            )
        )
    }
}
