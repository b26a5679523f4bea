/*
 * Provides argument-free navigation actions from document selection, one leading to the list
 * destination and one to the edit destination.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.dalsarex.android.app.ui.college.CollegeViewIds

/**
 * 資料選択用ナビゲーション一覧
 */
class CollegeDocumentSelectNavigation {
    companion object {
        fun createListAction(): NavDirections = ActionOnlyNavDirections(CollegeViewIds.action_list)
        fun createEditAction(): NavDirections = ActionOnlyNavDirections(CollegeViewIds.action_edit)
    }
}
