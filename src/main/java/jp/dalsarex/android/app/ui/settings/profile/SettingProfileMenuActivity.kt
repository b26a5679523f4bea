/*
 * Shows the profile settings menu and sends each tap to a dedicated settings screen. Seven views
 * in the bound layout each get a listener that starts one screen through that screen's
 * createIntent, with no extras and no result expected. The view model is bound to the layout, and
 * onResume asks it to reload availability, so the menu is refreshed whenever the user comes back
 * from any of those screens.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ProfileBinding
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity

class SettingProfileMenuActivity : DaggerAppCompatActivity() {

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            // Explicit intent with no extras; the screen takes everything it shows from its view
            // model.
            return Intent(context, SettingProfileMenuActivity::class.java)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory<SettingProfileViewModel>

    /**
     * Lazy, so the factory is first read in onCreate after super.onCreate has let
     * DaggerAppCompatActivity inject it; earlier access would hit an uninitialized lateinit
     * property.
     */
    private val viewModel: SettingProfileViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this

        val binding = DataBindingUtil.setContentView<ProfileBinding>(
            activity, R.layout.activity_setting_profile_menu
        )
        // Needed so LiveData used by the layout updates the views as the view model changes.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.setting_profile_menu_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The view-to-screen mapping lives only in these lines, so renaming a layout id or adding
        // an entry means changing the matching listener here.
        binding.extraView.setOnClickListener { openProfileImage(activity, it) }
        binding.detailView.setOnClickListener { openFreeGoal(activity, it) }
        binding.subtitleView.setOnClickListener { openBiography(activity, it) }
        binding.footerView.setOnClickListener { openStudyGoal(activity, it) }
        binding.valueView.setOnClickListener { openDesiredDepartment(activity, it) }
        binding.titleView.setOnClickListener { openBasicInformation(activity, it) }
        binding.hintView.setOnClickListener { openUserTag(activity, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like back, and returning true stops default up handling from
            // also running.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on first display, since onResume follows onCreate, and again each time an opened
        // settings screen finishes, so changes made there are reloaded.
        viewModel.loadAvailability()
    }

    private fun openProfileImage(activity: Activity, view: View) {
        // Each open method starts its screen without asking for a result, so this menu relies on
        // onResume, not a result callback, to pick up changes.
        activity.startActivity(SettingProfileImageActivity.createIntent(activity))
    }

    private fun openFreeGoal(activity: Activity, view: View) {
        activity.startActivity(SettingProfileFreeGoalActivity.createIntent(activity))
    }

    private fun openBiography(activity: Activity, view: View) {
        activity.startActivity(SettingProfileBiographyActivity.createIntent(activity))
    }

    private fun openStudyGoal(activity: Activity, view: View) {
        activity.startActivity(SettingStudyGoalActivity.createIntent(activity))
    }

    private fun openDesiredDepartment(activity: Activity, view: View) {
        activity.startActivity(SettingProfileDesiredDepartmentActivity.createIntent(activity))
    }

    private fun openBasicInformation(activity: Activity, view: View) {
        activity.startActivity(SettingProfileBasicInformationActivity.createIntent(activity))
    }

    private fun openUserTag(activity: Activity, view: View) {
        activity.startActivity(SettingProfileUserTagActivity.createIntent(activity))
    }
}
