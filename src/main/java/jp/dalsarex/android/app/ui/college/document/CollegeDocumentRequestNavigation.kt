/*
 * Provides the two argument-free navigation actions for the document request screen, one to the
 * request destination and one to the history destination.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.dalsarex.android.app.ui.college.CollegeViewIds

/**
 * 資料の申請用ナビゲーション一覧
 */
class CollegeDocumentRequestNavigation {
    companion object {
        fun createRequestAction(): NavDirections = ActionOnlyNavDirections(CollegeViewIds.action_request)
        fun createHistoryAction(): NavDirections = ActionOnlyNavDirections(CollegeViewIds.action_history)
    }
}
