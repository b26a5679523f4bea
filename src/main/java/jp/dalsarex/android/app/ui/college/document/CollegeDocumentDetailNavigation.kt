/*
 * Builds the single navigation action from the document screen to its detail destination, carrying
 * no arguments.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.dalsarex.android.app.ui.college.CollegeViewIds

/**
 * 資料用ナビゲーション一覧
 */
class CollegeDocumentDetailNavigation {
    companion object {
        fun createDetailAction(): NavDirections = ActionOnlyNavDirections(CollegeViewIds.action_detail)
    }
}
