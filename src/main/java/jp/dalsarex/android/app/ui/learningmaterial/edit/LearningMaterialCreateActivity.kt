/*
 * Runs the form screen for creating a learning material and keeps its fields in the view model,
 * not in the views. Each field view is redrawn by an observer on the matching view model value.
 * Tapping a row opens a picker activity for a result. onActivityResult writes the returned extra
 * back into the view model, and that observer then updates the view. Saving checks the title,
 * calls the view model, and reacts to the observed save result by going home and closing, or by
 * showing a message dialog.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject
import jp.dalsarex.android.app.common.router.HomeRouter
import jp.dalsarex.android.app.common.router.ImageRouter
import jp.dalsarex.android.app.common.ui.livedata.LiveDataObserver
import jp.dalsarex.android.app.common.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.common.ui.widget.bottomsheet.BottomSheetDialogs
import jp.dalsarex.android.app.common.ui.widget.bottomsheet.BottomSheetListener
import jp.dalsarex.android.app.entity.ActionResultStatus
import jp.dalsarex.android.app.entity.AttachmentTarget
import jp.dalsarex.android.app.entity.AttachmentType
import jp.dalsarex.android.app.entity.BookshelfStatus
import jp.dalsarex.android.app.entity.PresetLearningMaterialIcon
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.PresetIconResolver
import jp.dalsarex.android.app.ui.learningmaterial.CategoryImageMapper
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.MenuItemIds
import jp.dalsarex.android.app.ui.learningmaterial.MenuResIds
import jp.dalsarex.android.app.ui.learningmaterial.StringIds
import jp.dalsarex.android.app.ui.learningmaterial.databinding.LearningMaterialCreateBinding
import jp.dalsarex.android.app.ui.learningmaterial.util.StatusLabels

class LearningMaterialCreateActivity : DaggerAppCompatActivity(),
    BottomSheetListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LearningMaterialCreateViewModel>

    /**
     * The lazy delegate reads viewModelFactory on first use, so viewModel must not be touched
     * before super.onCreate, where the Dagger base activity injects the fields.
     */
    private val viewModel by viewModels<LearningMaterialCreateViewModel> { viewModelFactory }

    @Inject
    lateinit var homeRouter: HomeRouter

    @Inject
    lateinit var imageRouter: ImageRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LearningMaterialCreateBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_learning_material_create)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.apply {
            setTitle(StringIds.title_activity_learning_material_create)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // imageFile is both observed here and updated through setPath in onActivityResult, so
        // every new path reloads the icon through Glide.
        LiveDataObserver.observe(viewModel.imageFile, this) {
            Glide.with(this).load(it).into(binding.iconImageView)
        }

        LiveDataObserver.observe(viewModel.status, this) {
            // The label resource comes from StatusLabels for the current status, and the non-null
            // assertion requires status never to be null once it is emitted.
            binding.statusTextView.text = getString(StatusLabels.getLabelRes(it!!))
        }

        LiveDataObserver.observe(viewModel.unit, this) {
            binding.unitTextView.text = it
        }

        // One category object drives both the name text and the icon, and the icon URL is derived
        // from its iconKey.
        LiveDataObserver.observe(viewModel.category, this) {
            binding.categoryTextView.text = it.name
            Glide.with(this)
                .load(CategoryImageMapper.toIconUrl(it.iconKey))
                .into(binding.categoryImageView)
        }

        // Any status other than SUCCESS or ERROR leaves the screen unchanged. On success, finish()
        // runs after navigating so that this form is not left on the back stack behind home.
        LiveDataObserver.observe(viewModel.saveResult, this) {
            when (it.status) {
                ActionResultStatus.SUCCESS -> {
                    homeRouter.navigateToHome(this)
                    finish()
                }
                ActionResultStatus.ERROR -> DialogHelper.showMessage(
                    this,
                    getString(android.R.string.ok),
                    EmptyDialogClickListener
                )
                else -> {
                }
            }
        }

        binding.statusLayout.setOnClickListener {
            startActivityForResult(
                ChoiceLearningMaterialStatusActivity.createIntent(this),
                REQUEST_CODE_STATUS
            )
        }

        binding.unitLayout.setOnClickListener {
            startActivityForResult(
                ChoiceLearningMaterialUnitActivity.createIntent(this),
                REQUEST_CODE_UNIT
            )
        }

        binding.categoryLayout.setOnClickListener {
            startActivityForResult(
                LearningMaterialCategorySelectActivity.createIntent(this),
                REQUEST_CODE_CATEGORY
            )
        }

        binding.saveButton.setOnClickListener {
            val title = binding.titleEditText.text.toString()
            // isEmpty rejects only a zero-length title, so a title of spaces only still reaches
            // viewModel.save.
            if (title.isEmpty()) {
                binding.titleEditText.error =
                    getString(StringIds.learning_material_create_error_title)
            } else {
                viewModel.save(title)
            }
        }

        // Choosing an entry in this bottom sheet calls back into onMenuItemClick through the
        // BottomSheetListener interface.
        binding.iconImageView.setOnClickListener {
            BottomSheetDialogs
                .create(MenuResIds.menu_choose_image_and_preset_icon)
                .show(supportFragmentManager, "BottomSheetListDialogFragment")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or a result without data returns here, so the view model keeps its
        // previous value.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_STATUS -> {
                // The cast to a non-null type throws if the extra is missing or has another type,
                // so the status picker must always return this key.
                viewModel.status.value =
                    data.getSerializableExtra("key_result_extra_status") as BookshelfStatus
            }
            REQUEST_CODE_UNIT -> {
                viewModel.unit.value =
                    data.getStringExtra("key_result_extra_unit")
            }
            REQUEST_CODE_CATEGORY -> {
                viewModel.category.value =
                    data.getSerializableExtra("key_result_extra_category") as BookshelfCategory
            }
            REQUEST_CODE_TAKE_PICTURE -> {
                // Unlike the preset branch, which passes icon.key, a result for
                // REQUEST_CODE_TAKE_PICTURE passes null to setIcon alongside the new image path.
                viewModel.imageFile.setPath(data.getStringExtra("key_result_extra_image_file_path"))

                viewModel.setIcon(null)
            }
            REQUEST_CODE_CHOOSE_PRESET_IMAGE -> {
                val icon =
                    data.getSerializableExtra("key_result_extra_icon") as PresetLearningMaterialIcon
                // Copy the preset icon's raw resource into a cache file so it can be used like a picked image
                PresetIconResolver.resolve(icon)?.let { resId ->
                    val cacheFile = File(cacheDir, "sp-preset-${Date().time}.png")
                    // The file name embeds the current time in milliseconds, so each pick writes a
                    // new cache file. If resolve returns null, neither the path nor the icon key
                    // changes.
                    resources.openRawResource(resId).use { input ->
                        FileOutputStream(cacheFile).use { it.write(input.readBytes()) }
                    }
                    // The path is set before the key, and both come from the same chosen icon.
                    viewModel.imageFile.setPath(cacheFile.path)
                    viewModel.setIcon(icon.key)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow takes the same path as the system back action, not a
                // separate navigation route.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Menu ids other than the three handled here are ignored. Photo and gallery selection are
     * handed to imageRouter with the ICON target instead of being started directly.
     */
    override fun onMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            MenuItemIds.action_preset_image -> {
                startActivityForResult(
                    Intent(this, ChoosePresetLearningMaterialIconActivity::class.java),
                    REQUEST_CODE_CHOOSE_PRESET_IMAGE
                )
            }
            MenuItemIds.action_take_picture -> {
                imageRouter.takePicture(this, AttachmentTarget.ICON, AttachmentType.NONE)
            }
            MenuItemIds.action_choose_image -> {
                imageRouter.chooseImage(this, AttachmentTarget.ICON, AttachmentType.NONE)
            }
        }
    }

    /**
     * A single shared listener with an empty onClick, so pressing the dialog button causes no
     * further action here.
     */
    private object EmptyDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // NOP
        }
    }

    /**
     * These codes are the only way onActivityResult tells pickers apart, so each must stay
     * distinct.
     */
    companion object {
        private const val REQUEST_CODE_STATUS = 1000
        private const val REQUEST_CODE_UNIT = 1001
        private const val REQUEST_CODE_CATEGORY = 1002
        private const val REQUEST_CODE_TAKE_PICTURE = 8621
        private const val REQUEST_CODE_CHOOSE_PRESET_IMAGE = 1101

        /**
         * The intent carries no extras, so the form starts from whatever defaults the view model
         * holds.
         */
        fun createIntent(context: Context) = Intent(context, LearningMaterialCreateActivity::class.java)
    }
}
