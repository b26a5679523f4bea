/*
 * Holds the single genreKeyName argument of the department list destination and rebuilds it from a
 * navigation Bundle. fromBundle requires the key to be present and non-null, and equality, hash
 * and text all depend on that one value.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import androidx.navigation.NavArgs

class RegistrationDesiredDepartmentListFragmentArgs(
    val genreKeyName: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationDesiredDepartmentListFragmentArgs) return false

        if (genreKeyName != other.genreKeyName) return false

        return true
    }

    /**
     * Consistent with equals, which compares only genreKeyName.
     */
    override fun hashCode(): Int = genreKeyName.hashCode()

    override fun toString(): String = "RegistrationDesiredDepartmentListFragmentArgs(genreKeyName=$genreKeyName)"

    companion object {

        /**
         * Sets the bundle's class loader before reading, then throws IllegalArgumentException when
         * "genreKeyName" is absent or maps to null. For example, the Bundle from
         * GenreToDepartmentDirections with key "x" yields args whose genreKeyName is "x".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationDesiredDepartmentListFragmentArgs {
            bundle.classLoader = RegistrationDesiredDepartmentListFragmentArgs::class.java.classLoader
            val __genreKeyName: String?
            if (bundle.containsKey("genreKeyName")) {
                __genreKeyName = bundle.getString("genreKeyName")
                if (__genreKeyName == null) {
                    throw IllegalArgumentException("Argument \"genreKeyName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genreKeyName\" is missing and does not have an android:defaultValue")
            }
            return RegistrationDesiredDepartmentListFragmentArgs(__genreKeyName)
        }
    }
}
