/*
 * Builds argument-free NavDirections for R.id.mailRegistrationFragment; the private constructor
 * leaves only the companion's factory usable.
 */
package jp.dalsarex.android.app.ui.settings.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.settings.R

class SettingLoginDirections private constructor() {
    companion object {
        fun getNavDirections(): NavDirections = ActionOnlyNavDirections(R.id.mailRegistrationFragment)
    }
}
