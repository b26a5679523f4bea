/*
 * Shows the closing screen after a successful leave, with a title and one button. LeaveActivity
 * starts it as the root of a fresh task. The button calls finishAffinity, which finishes this
 * activity together with any activities below it in the task that share its affinity.
 */
package jp.dalsarex.android.app.ui.settings.leave

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.SettingsAppBarBinding

class LeaveThanksActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, LeaveThanksActivity::class.java)
    }

    lateinit var dialogNavigator: DialogNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<SettingsAppBarBinding>(
            this, R.layout.activity_leave_thanks
        ).also {
            setSupportActionBar(it.toolbar)
            // No up button is enabled, so the screen is left through the button or Back.
            supportActionBar?.apply {
                setTitle(R.string.settings_leave_thanks_title)
            }
            it.button.setOnClickListener(::onFinishClicked)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFinishClicked(view: View) {
        finishAffinity()
    }
}
