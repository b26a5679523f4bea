/*
 * Parses the optional subject key navigation argument from a Bundle into a typed holder.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments for ExaminationSubjectFragment. */
data class ExaminationSubjectFragmentArgs(
  val subjectKey: String = "total"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExaminationSubjectFragmentArgs {
      bundle.setClassLoader(ExaminationSubjectFragmentArgs::class.java.getClassLoader())
      val __subjectKey : String?
      if (bundle.containsKey("subject_key")) {
        __subjectKey = bundle.getString("subject_key")
        // A key that is present but holds null is rejected rather than replaced by the default.
        if (__subjectKey == null) {
          throw IllegalArgumentException("Argument \"subject_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        // When the key is absent, this falls back to the same default as the constructor, so an
        // empty bundle yields subjectKey "total".
        __subjectKey = "total"
      }
      return ExaminationSubjectFragmentArgs(__subjectKey)
    }
  }
}
