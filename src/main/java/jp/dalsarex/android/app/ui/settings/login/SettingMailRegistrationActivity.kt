/*
 * Hosts the mail-registration navigation graph and wires its toolbar to the NavController found in
 * fragment_container. The AppBarConfiguration treats mainMenu as the only top-level destination,
 * so no Up arrow appears there, and passes no drawer layout. When the controller cannot navigate
 * up itself, the fallback lambda calls onBackPressed instead.
 */
package jp.dalsarex.android.app.ui.settings.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.AppBarBinding

class SettingMailRegistrationActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingMailRegistrationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<AppBarBinding>(
            this,
            R.layout.activity_setting_mail_registration
        )

        val navController = findNavController(R.id.fragment_container)
        val navigationConfig = AppBarConfiguration(
            setOf(R.id.mainMenu),
            null
        ) {
            onBackPressed()
            // Returning true reports the Up action as handled once onBackPressed has run.
            true
        }
        binding.toolbar.setupWithNavController(navController, navigationConfig)
    }
}
