package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.navigation.p
import jp.dalsarex.android.app.ui.examination.ExaminationIds

/** モジュールの遷移。 */
class ExaminationResultInputDirections {

  /**
   * The "total" default applies only to direct construction; subjectAction always passes a key.
   */
  private data class ActionToSubject(val subjectKey: String = "total") : p {
    override fun b(): Int = ExaminationIds.SUBJECT

    override fun a(): Bundle {
      val result = Bundle()
      // The key is "subject_key" in snake case, and the receiving screen must read this exact
      // name.
      result.putString("subject_key", this.subjectKey)
      return result
    }
  }

  companion object ActionFactory {

    /** 合計画面。 */
    fun totalAction(): p = androidx.navigation.a(ExaminationIds.TOTAL)

    /** 科目選択画面。 */
    fun listAction(): p = androidx.navigation.a(ExaminationIds.LIST)

    /** 科目確認画面。 */
    fun subjectAction(
      /** 科目キー。*/
      subjectKey: String
    ): p = ActionToSubject(subjectKey)

    /** サマリー画面。 */
    fun summaryAction(): p = androidx.navigation.a(ExaminationIds.SUMMARY)
  }
}
