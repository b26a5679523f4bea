/*
 * Shows a pre-leave screen with four buttons, offering other settings before the user goes on to
 * the leave questionnaire. Each button starts one activity. The mail, profile and notification
 * routes also finish this screen, while the questionnaire route keeps it on the back stack so Back
 * returns here.
 */
package jp.dalsarex.android.app.ui.settings.leave

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ActionButtonsBinding
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity
import androidx.databinding.DataBindingUtil

class LeavePreActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, LeavePreActivity::class.java)
    }

    private lateinit var binding: ActionButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActionButtonsBinding>(
            this, R.layout.activity_leave_pre
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.settings_leave_button_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        setupClickListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like Back and closes this screen.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * The button order in the layout does not follow the handler order: firstButton opens profile
     * settings and secondButton opens the mail address change.
     */
    private fun setupClickListeners() {
        binding.secondButton.setOnClickListener(::onMailAddressClicked)
        binding.firstButton.setOnClickListener(::onProfileClicked)
        binding.thirdButton.setOnClickListener(::onNotificationClicked)
        binding.fourthButton.setOnClickListener(::onQuestionnaireClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMailAddressClicked(view: View) {
        startActivity(ChangeMailAddressActivity.createIntent(this))
        // Finishing here means Back from the mail address screen skips this pre-leave screen.
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onProfileClicked(view: View) {
        startActivity(SettingProfileMenuActivity.createIntent(this))
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNotificationClicked(view: View) {
        startActivity(SettingNotificationActivity.createIntent(this))
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onQuestionnaireClicked(view: View) {
        // Unlike the other handlers, this one does not call finish, so the user can back out of
        // the leave flow one step at a time.
        startActivity(LeaveQuestionnaireActivity.createIntent(this))
    }
}
