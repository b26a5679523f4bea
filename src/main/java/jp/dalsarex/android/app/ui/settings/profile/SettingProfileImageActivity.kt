/*
 * Lets the user pick a profile icon and upload it. Tapping the avatar opens a popup menu whose
 * items ask the injected navigator to start a circular, icon-sized crop flow. The result comes
 * back through imageLauncher, which passes the parsed value to the view model with setIconUrl.
 * Tapping upload calls updateIcon, and the view model's LiveData then drives the screen:
 * updateSuccess finishes the activity, while error and updateError each show a dialog.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ProfileImageBinding
import jp.dalsarex.android.app.ui.common.R as CommonR

class SettingProfileImageActivity : DaggerAppCompatActivity() {

    companion object Launcher {
        /**
         * Builds an explicit intent with no extras; the profile menu starts this screen directly
         * with it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingProfileImageActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingProfileImageViewModel>
    @Inject
    lateinit var imageRouter: ReviewNavigator

    /**
     * Created lazily by viewModels, so the factory is first read in onCreate after super.onCreate,
     * where DaggerAppCompatActivity injects the lateinit fields; touching the view model earlier
     * would hit an uninitialized lateinit property.
     */
    private val viewModel: SettingProfileImageViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this

        val binding = DataBindingUtil.setContentView<ProfileImageBinding>(
            activity, R.layout.activity_setting_profile_image
        )
        // Lets LiveData expressions in the layout follow this activity's lifecycle, so bound views
        // refresh when the view model's values change.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.setting_profile_image_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.avatarImage.setOnClickListener { showImageMenu(activity, it) }
        binding.uploadButton.setOnClickListener { onUploadClick(activity, it) }

        // Observers are bound to the activity's lifecycle, so a value set while the activity is
        // stopped is delivered once it is started again.
        viewModel.error.observe(activity) { onImageErrorEvent(activity, it) }
        viewModel.updateSuccess.observe(activity) { onFinishEvent(activity, it) }
        viewModel.updateError.observe(activity) { onSaveErrorEvent(activity, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Treats the toolbar up arrow like the back button and returns true so default up
            // handling does not also run.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    // Hands the picked image back to the view model once the picker finished successfully.
    private val imageLauncher = registerActivityResultCallback { result ->
        if (!result.isResultOk()) return@registerActivityResultCallback

        // A cancelled or failed picker returns early above, so only a successful result reaches
        // setIconUrl; parseReview turns the returned intent data into the value stored as the icon
        // URL. As a property initializer, this registration runs when the activity is constructed,
        // before onCreate.
        viewModel.setIconUrl(imageRouter.parseReview(result.data))
    }

    private fun showImageMenu(activity: Activity, view: View) {
        // Anchored to the tapped avatar view, so the popup appears next to it.
        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.setting_user_icon_popup)
        // The cast holds because the only caller passes this activity from onCreate.
        menu.setOnMenuItemClickListener { onImageMenuItemSelected(activity as SettingProfileImageActivity, it) }
        menu.show()
    }

    private fun onImageMenuItemSelected(
        activity: SettingProfileImageActivity,
        menuItem: MenuItem
    ): Boolean {
        var result = false
        // Gallery and camera both use the same launcher, icon size and circular crop, so either
        // path ends in imageLauncher.
        when (menuItem.itemId) {
            R.id.menu_gallery -> {
                activity.imageRouter.openCrop(
                    activity, activity.imageLauncher, ImageSizeType.ICON, CropShape.CIRCLE
                )
                result = true
            }
            R.id.menu_camera -> activity.imageRouter.openCropForResult(
                activity, activity.imageLauncher, ImageSizeType.ICON, CropShape.CIRCLE
            )
        }
        return result
    }

    private fun onUploadClick(activity: SettingProfileImageActivity, view: View) {
        activity.viewModel.updateIcon()
    }

    private fun onImageErrorEvent(activity: SettingProfileImageActivity, errorEvent: Lazy<Throwable>) {
        // Returns early when valueOnce is null, so the network dialog appears only for an event
        // that still yields a value.
        errorEvent.valueOnce ?: return
        activity.showNetworkErrorDialog()
    }

    private fun onFinishEvent(activity: Activity, finishEvent: Unit?) {
        // Finishes on every updateSuccess emission; the payload is ignored.
        activity.finish()
    }

    private fun onSaveErrorEvent(
        activity: Activity,
        errorEvent: Lazy<Throwable>
    ) {
        errorEvent.valueOnce ?: return

        // Shows only a title and an OK button that just dismisses; being cancelable, back or an
        // outside tap also closes it.
        MaterialAlertDialogBuilder(activity)
            .setTitle(CommonR.string.error_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(true)
            .show()
    }
}
