/*
 * Builds argument-free NavDirections for R.id.action_to_facebookLogin2; the private constructor
 * leaves only the companion's factory usable.
 */
package jp.dalsarex.android.app.ui.settings.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.settings.R

class SettingLoginDirectionsAlt private constructor() {
    companion object {
        fun getNavDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_to_facebookLogin2)
    }
}
