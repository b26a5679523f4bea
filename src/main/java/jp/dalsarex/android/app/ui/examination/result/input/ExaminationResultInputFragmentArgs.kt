/*
 * Carries the three navigation arguments of the result-input screen and converts them to and from
 * a Bundle, using the same keys both ways. fromBundle requires every key to be present and both
 * strings to be non-null, and throws IllegalArgumentException otherwise. A Bundle made by toBundle
 * therefore always parses back to an equal object.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.navigation.NavArgs

/** モジュールargs。 */
data class ExaminationResultInputFragmentArgs(
  /** キー。 */
  val key: String,
  /** 主催元名。 */
  val organizerName: String,
  /** 編集モード。 */
  val editMode: Boolean
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key", this.key)
    result.putString("organizerName", this.organizerName)
    result.putBoolean("editMode", this.editMode)
    return result
  }

  companion object BundleParser {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ExaminationResultInputFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = ExaminationResultInputFragmentArgs::class.java.classLoader
      val __key : String
      if (bundle.containsKey("key")) {
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
        __key = bundle.getString("key") ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      val __organizerName : String
      if (bundle.containsKey("organizerName")) {
        __organizerName = bundle.getString("organizerName") ?: throw IllegalArgumentException("Argument \"organizerName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"organizerName\" is missing and does not have an android:defaultValue")
      }
      val __editMode : Boolean
      // containsKey is checked because getBoolean returns false for a missing key, which could not
      // be told apart from a real false.
      if (bundle.containsKey("editMode")) {
        __editMode = bundle.getBoolean("editMode")
      } else {
        throw IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue")
      }
      return ExaminationResultInputFragmentArgs(__key, __organizerName, __editMode)
    }
  }
}
