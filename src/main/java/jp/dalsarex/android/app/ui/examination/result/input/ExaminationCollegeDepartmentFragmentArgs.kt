/*
 * Turns a navigation Bundle into typed arguments for the college department screen. fromBundle
 * requires both the college name and the college number, and throws IllegalArgumentException as
 * soon as either one is absent.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments for ExaminationCollegeDepartmentFragment. */
data class ExaminationCollegeDepartmentFragmentArgs(
  val collegeName: String,
  val collegeNumber: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExaminationCollegeDepartmentFragmentArgs {
      // The class loader is set before any values are read, so the bundle can unparcel its
      // contents with this class's loader.
      bundle.setClassLoader(ExaminationCollegeDepartmentFragmentArgs::class.java.getClassLoader())
      val __collegeName : String?
      if (bundle.containsKey("college_name")) {
        __collegeName = bundle.getString("college_name")
        // A key that is present but holds a null string is still rejected, because collegeName is
        // non-null.
        if (__collegeName == null) {
          throw IllegalArgumentException("Argument \"college_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"college_name\" is missing and does not have an android:defaultValue")
      }
      val __collegeNumber : Int
      // The containsKey check comes first because Bundle.getInt returns 0 for a missing key, and
      // that could not be told apart from a real college number of 0.
      if (bundle.containsKey("college_number")) {
        __collegeNumber = bundle.getInt("college_number")
      } else {
        throw IllegalArgumentException("Required argument \"college_number\" is missing and does not have an android:defaultValue")
      }
      return ExaminationCollegeDepartmentFragmentArgs(__collegeName, __collegeNumber)
    }
  }
}
