/*
 * Provides the navigation action for the college document screen as an ActionOnlyNavDirections
 * that carries no arguments.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.college.CollegeViewIds

class CollegeDocumentNavigation {

  companion object {

    fun getNavigationAction(): NavDirections {
      return ActionOnlyNavDirections(CollegeViewIds.college_document_action)
    }
  }
}
