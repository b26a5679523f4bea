/*
 * Shows the settings menu: onCreate binds the layout to the view model, sets up a toolbar with an
 * up arrow, attaches one click listener per menu row and observes two view-model events. The click
 * handlers are private companion functions that take the activity explicitly. Most of them build
 * an Intent and start a screen; the others go through the injected navigators or call the view
 * model. The password flag that gates two rows is read once while listeners are bound in onCreate,
 * before onStart's checkExistPassword runs, so later changes to it do not reach those listeners.
 */
package jp.dalsarex.android.app.ui.settings

import dagger.android.support.DaggerAppCompatActivity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.navigation.FragmentNavigator
import jp.dalsarex.android.app.navigation.StudyNavigator
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity
import jp.dalsarex.android.app.ui.settings.binding.SettingsMenuBinding
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity
import jp.dalsarex.android.app.ui.settings.leave.LeavePreActivity
import jp.dalsarex.android.app.ui.settings.login.SettingMailRegistrationActivity
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity

class SettingsActivity : DaggerAppCompatActivity() {
    /**
     * The companion can reach the activity's private viewModel, which is why every handler takes
     * the activity as a parameter instead of being a member function.
     */
    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }

        /**
         * Shows the network error dialog only when getValueOnce returns a non-null value; a null
         * value makes this a no-op, so no dialog appears.
         */
        private fun handleUserUpdate(
            activity: SettingsActivity,
            result: Lazy<Unit>
        ) {
            result.getValueOnce()?.let { activity.showNetworkErrorDialog() }
        }

        /**
         * true routes through splashRouter, false shows a generic error dialog whose OK button
         * only dismisses it, and a null value (nothing to consume) does nothing.
         */
        private fun handleLogOutResult(
            activity: SettingsActivity,
            result: Lazy<Boolean>
        ) {
            result.getValueOnce()?.also {
                when (it) {
                    true -> activity.splashRouter.openActivity(activity)
                    false -> MaterialAlertDialogBuilder(activity)
                        .setMessage(jp.dalsarex.android.app.ui.common.R.string.common_error_message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .setCancelable(true)
                        .show()
                }
            }
        }

        private fun openMailRegistration(activity: SettingsActivity, v: View) {
            val i = SettingMailRegistrationActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openSocialMedia(activity: SettingsActivity, v: View) {
            val i = SettingSocialMediaActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openPersonalInfoName(activity: SettingsActivity, v: View) {
            val i = SettingPersonalInfoNameActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openReminderSettings(activity: SettingsActivity, v: View) {
            val i = Intent(activity, SettingReminderActivity::class.java)
            activity.startActivity(i)
        }

        private fun openNotificationSettings(activity: SettingsActivity, v: View) {
            val i = SettingNotificationActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openFeedPrivacy(activity: SettingsActivity, v: View) {
            val i = SettingFeedPrivacyActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openProfileMenu(activity: SettingsActivity, v: View) {
            val i = SettingProfileMenuActivity.createIntent(activity)
            activity.startActivity(i)
        }

        /**
         * Only the positive button triggers logOut; the negative button has no listener and just
         * dismisses the dialog, leaving the session untouched.
         */
        private fun showLogoutDialog(activity: SettingsActivity, v: View) {
            MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.log_out_confirm_message)
                .setPositiveButton(R.string.log_out_confirm_ok) { dialog, which ->
                    logoutOnConfirm(
                        activity,
                        dialog,
                        which
                    )
                }
                .setNegativeButton(R.string.log_out_confirm_cancel, null)
                .show()
        }

        /**
         * The outcome comes back through logOutResult, which onCreate observes and hands to
         * handleLogOutResult.
         */
        private fun logoutOnConfirm(activity: SettingsActivity, dialog: DialogInterface, which: Int) {
            activity.viewModel.logOut()
        }

        private fun openLeavePre(activity: SettingsActivity, v: View) {
            val i = LeavePreActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openSchoolCodeRegistration(activity: SettingsActivity, v: View) {
            val i = ForSchoolCodeRegistrationActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openExternalApps(activity: SettingsActivity, v: View) {
            val i = ExternalAppsActivity.createIntent(activity)
            activity.startActivity(i)
        }

        /**
         * The view model's preferenceText is read at click time and passed along to the navigator.
         */
        private fun openFollowList(activity: SettingsActivity, v: View) {
            activity.followRouter.openHistory(activity, activity.viewModel.preferenceText)
        }

        /**
         * With a registered password the editor opens; otherwise the premium dialog is shown on
         * the support fragment manager, so it needs a live activity state.
         */
        private fun onRecommendClick(
            isEnablePassword: Boolean,
            activity: SettingsActivity,
            view: View
        ) {
            if (isEnablePassword) {
                activity.followRouter.openEditor(activity, activity.viewModel.preferenceText)
            } else {
                activity.premiumRouter.showDialog(activity.supportFragmentManager)
            }
        }

        /**
         * Same gate as onRecommendClick, but the fallback is a bottom sheet rather than a dialog.
         */
        private fun onFollowClick(isEnablePassword: Boolean, activity: SettingsActivity, view: View) {
            if (isEnablePassword) {
                activity.followRouter.openDetails(activity, activity.viewModel.preferenceText)
            } else {
                activity.premiumRouter.showBottomSheet(activity.supportFragmentManager)
            }
        }

        private fun openPremiumPlan(activity: SettingsActivity, v: View) {
            activity.premiumRouter.openSettings(activity)
        }

        private fun openChangeMailAddress(activity: SettingsActivity, v: View) {
            val i = ChangeMailAddressActivity.createIntent(activity)
            activity.startActivity(i)
        }

        private fun openChangePassword(activity: SettingsActivity, v: View) {
            val i = ChangePasswordActivity.createIntent(activity)
            activity.startActivity(i)
        }
    }

    /**
     * The factory lambda runs on first access to viewModel, so nothing may touch viewModel before
     * injection; DaggerAppCompatActivity injects the fields in its onCreate, which super.onCreate
     * calls first.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    private lateinit var binding: SettingsMenuBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    /**
     * Set by injection; reading any of these lateinit fields before super.onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var premiumRouter: FragmentNavigator

    @Inject
    lateinit var followRouter: StudyNavigator

    @Inject
    lateinit var splashRouter: DialogNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede bindClickListeners and the observers, which all dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.home_title_setting)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Runs before the first onStart, so the password flag it captures predates
        // checkExistPassword.
        bindClickListeners()

        // Observers are tied to this activity's lifecycle and are removed when it is destroyed;
        // each Lazy is consumed once by its handler.
        viewModel.errorEvent.observe(this) { handleUserUpdate(this, it) }
        viewModel.logOutResult.observe(this) { handleLogOutResult(this, it) }
    }

    /**
     * The toolbar up arrow behaves like the back button; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs every time the screen becomes visible, so a return from another screen triggers a new
     * check.
     */
    override fun onStart() {
        super.onStart()
        viewModel.checkExistPassword()
    }

    private fun bindClickListeners() = with(binding) {
        // Captured once here; the two listeners that use it keep this value for the activity's
        // lifetime.
        val isEnablePassword = this@SettingsActivity.viewModel.isPasswordRegistered()

        lastLoginText.setOnClickListener { openFeedPrivacy(this@SettingsActivity, it) }
        heightText.setOnClickListener { openNotificationSettings(this@SettingsActivity, it) }
        versionText.setOnClickListener { openReminderSettings(this@SettingsActivity, it) }
        weightText.setOnClickListener { openPersonalInfoName(this@SettingsActivity,it) }
        licenseText.setOnClickListener { openSocialMedia(this@SettingsActivity,it) }
        goalText.setOnClickListener { openMailRegistration(this@SettingsActivity,it) }
        emailText.setOnClickListener { openChangePassword(this@SettingsActivity,it) }
        nameText.setOnClickListener { openChangeMailAddress(this@SettingsActivity,it) }
        rankText.setOnClickListener { openPremiumPlan(this@SettingsActivity,it) }
        // Only this listener and the next depend on the captured flag; all the others navigate
        // unconditionally.
        birthdayText.setOnClickListener { onRecommendClick(isEnablePassword, this@SettingsActivity,it) }
        genderText.setOnClickListener { onFollowClick(isEnablePassword, this@SettingsActivity,it) }
        passwordText.setOnClickListener { openFollowList(this@SettingsActivity,it) }
        planText.setOnClickListener { openProfileMenu(this@SettingsActivity,it) }
        regionText.setOnClickListener { openExternalApps(this@SettingsActivity,it) }
        occupationText.setOnClickListener { openSchoolCodeRegistration(this@SettingsActivity,it) }
        logoutText.setOnClickListener { openLeavePre(this@SettingsActivity,it) }
        schoolText.setOnClickListener { showLogoutDialog(this@SettingsActivity,it) }
    }
}
