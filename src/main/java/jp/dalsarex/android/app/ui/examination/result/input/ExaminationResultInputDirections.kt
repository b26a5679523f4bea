/*
 * Builds the NavDirections used to leave the result-input screen. Three destinations need no
 * arguments and use ActionOnlyNavDirections. The subject destination carries its key in a Bundle
 * under "subject_key".
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.examination.ExaminationIds

/** モジュールの遷移。 */
class ExaminationResultInputDirections {

  /**
   * The default "total" applies only when this class is built without an argument, and
   * actionToSubjectInput always passes one.
   */
  private data class ActionToSubject(val subjectKey: String = "total") : NavDirections {
    override fun getActionId(): Int = ExaminationIds.SUBJECT

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("subject_key", this.subjectKey)
      return result
    }
  }

  companion object ActionFactory {

    /** 合計画面。 */
    fun actionToJudgementInput(): NavDirections = ActionOnlyNavDirections(ExaminationIds.TOTAL)

    /** 科目選択画面。 */
    fun actionToSubjectSelect(): NavDirections = ActionOnlyNavDirections(ExaminationIds.LIST)

    /** 科目確認画面。 */
    fun actionToSubjectInput(
      /** 科目キー。*/
      subjectKey: String
    ): NavDirections = ActionToSubject(subjectKey)

    /** サマリー画面。 */
    fun actionToMemoInput(): NavDirections = ActionOnlyNavDirections(ExaminationIds.SUMMARY)
  }
}
