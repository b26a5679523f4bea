/*
 * Implements DocumentNavigator by starting activities: a list of CollegeDocument opens the
 * document screen, and a single college id opens the detail screen.
 */
package jp.dalsarex.android.app.ui.college

import android.content.Context
import jp.dalsarex.android.app.entity.network.CollegeDocument
import jp.dalsarex.android.app.navigation.DocumentNavigator
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity

class CollegeNavigatorImpl : DocumentNavigator {

    /**
     * The whole list is handed to the intent that CollegeDocumentActivity builds.
     */
    override fun openDocuments(context: Context, list: List<CollegeDocument>) {
        context.startActivity(CollegeDocumentActivity.createRequestIntent(context, list))
    }

    override fun openDocument(context: Context, collegeId: Long) {
        context.startActivity(CollegeDetailActivity.createIntent(context, collegeId))
    }
}
