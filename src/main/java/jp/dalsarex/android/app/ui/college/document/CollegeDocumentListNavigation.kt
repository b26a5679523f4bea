/*
 * Supplies the document list's navigation actions: one reuses the shared college top action, the
 * other is an argument-free action to the selection destination.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.dalsarex.android.app.ui.college.CollegeNavigation
import jp.dalsarex.android.app.ui.college.CollegeViewIds

/**
 * 資料一覧用ナビゲーション一覧
 */
class CollegeDocumentListNavigation {
    companion object {
        fun createTopAction(): NavDirections = CollegeNavigation.createAction()
        fun createSelectAction(): NavDirections = ActionOnlyNavDirections(CollegeViewIds.action_select)
    }
}
