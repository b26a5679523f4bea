/*
 * Hosts the desired-department screens under a toolbar. The data-bound layout is set first and its
 * toolbar becomes the support action bar. The navigation controller of fragment_container then
 * drives the action bar title and up arrow, and tapping up goes to the normal back handling.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil.setContentView
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.ScreenToolbarBinding

class RegistrationDesiredDepartmentActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            setContentView<ScreenToolbarBinding>(this, R.layout.activity_registration_desired_department)
        setSupportActionBar(binding.toolbar)
        // Must follow setSupportActionBar, since it configures the action bar installed by that
        // call.
        setupActionBarWithNavController(findNavController(R.id.fragment_container))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            // Returning true marks the up event consumed, so the superclass does not also handle
            // it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            // Starting this screen needs no extras.
            return Intent(context, RegistrationDesiredDepartmentActivity::class.java)
        }
    }
}
