/*
 * Rebuilds the feature-list sheet's single explains argument from a Bundle, and throws an
 * exception if the value is missing, null or of an unsupported type.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.dalsarex.android.app.billing.entity.ProExplainsResponse

data class PremiumFeatureListBottomSheetArgs(
    val explains: ProExplainsResponse
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumFeatureListBottomSheetArgs {
            // Sets the class loader so the stored Parcelable or Serializable value can be
            // unmarshalled into the app's ProExplainsResponse class.
            bundle.classLoader = PremiumFeatureListBottomSheetArgs::class.java.classLoader
            val __explains : ProExplainsResponse?
            if (bundle.containsKey("explains")) {
                // The value is read only if ProExplainsResponse is Parcelable or Serializable;
                // otherwise an UnsupportedOperationException is thrown before any read.
                if (Parcelable::class.java.isAssignableFrom(ProExplainsResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProExplainsResponse::class.java)) {
                    __explains = bundle.get("explains") as ProExplainsResponse?
                } else {
                    throw UnsupportedOperationException(ProExplainsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected, so the returned args always
                // hold a non-null explains.
                if (__explains == null) {
                    throw IllegalArgumentException("Argument \"explains\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"explains\" is missing and does not have an android:defaultValue")
            }
            return PremiumFeatureListBottomSheetArgs(__explains)
        }
    }
}
