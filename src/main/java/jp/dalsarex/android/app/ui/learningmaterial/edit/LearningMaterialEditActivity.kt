/*
 * Hosts a screen that either registers a new learning material or edits an existing one, chosen by
 * the isEdit extra that createIntent supplies along with materialCode. The view model is built
 * from those two extras and bound to the layout. Click handlers open dialogs and a popup menu, and
 * each of them writes the chosen status, unit, category or nameInput straight into the view
 * model's observable values. Save, edit and delete each run in lifecycleScope: they set loadState
 * to LOADING and call one view model method, then set SUCCESS and finish, or set an error state
 * and show a dialog. Image results come back through resultLauncher and replace nameInput.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialResourceIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialEditBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewCommentInputBinding
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import javax.inject.Inject

/**
 * Expects both extras to be present, because materialCode and isEdit are declared as non-null
 * String and Boolean; createIntent in the companion builds an Intent that carries both.
 */
@Suppress("DEPRECATION")
class LearningMaterialEditActivity : DaggerAppCompatActivity() {

    /**
     * Opens the image crop screens from the popup menu, and turns their result Intent into the
     * value stored in nameInput.
     */
    @Inject
    lateinit var imageRouter: ReviewNavigator

    /**
     * Used only after a successful save, to open the menu before this screen finishes.
     */
    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var factory: LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory

    private val materialCode: String by ActivityExtraDelegate<String>()

    private val isEdit: Boolean by ActivityExtraDelegate<Boolean>()

    /**
     * The factory ignores modelClass and always builds the edit view model from the two extras.
     * viewModels creates it lazily, so the extras are first read when the view model is first
     * accessed in onCreate.
     */
    private val viewModel: LearningMaterialEditViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(materialCode, isEdit) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this Activity as lifecycle owner, so that LiveData
        // used in layout expressions is observed while the screen is active.
        val binding = DataBindingUtil.setContentView<LearningMaterialEditBinding>(this, LayoutIds.activity_learning_material_edit)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The isEdit extra picks both this title and whether onResume sends the registration
            // screen event.
            setTitle(if (isEdit) LearningMaterialStrings.learning_material_edit_title else LearningMaterialStrings.learning_material_register_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Failures reported by the view model arrive as Lazy values, and onResultReceived decides
        // whether a dialog appears.
        viewModel.result.observe(this) { onResultReceived(it) }
        binding.saveButton.setOnClickListener { onSaveClicked() }
        binding.editButton.setOnClickListener { onEditClicked() }
        binding.deleteButton.setOnClickListener { showDeleteConfirm() }
        // Each layout area opens its own picker: the footer opens status, the bottom opens unit,
        // the header opens category and the content area opens the image menu.
        binding.footerLayout.setOnClickListener { showStatusDialog() }
        binding.bottomLayout.setOnClickListener { showUnitDialog() }
        binding.headerLayout.setOnClickListener { showCategoryDialog() }
        binding.contentLayout.setOnClickListener { showPresetMenu(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow behaves like Back, so the screen closes the same way it does
            // with the system button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // In register mode the event is sent on every resume, not only the first one; in edit mode
        // it is never sent.
        if (!isEdit) {
            ReproTracker.trackEvent(getString(LearningMaterialStrings.repro_event_register_material_screen))
        }
    }

    private fun showStatusDialog() {
        val statusArray = CampaignStatus.values()
        val labelArray = statusArray.map { getString(it.getLabelRes()) }.toTypedArray()
        // indexOf gives -1 when status is null or not among the values, and coerceAtLeast(0) then
        // preselects the first entry; for example, values [A, B, C] with a null status give index
        // 0. Picking an entry writes it at once and closes the dialog, with no confirm button.
        val selectedIndex = statusArray.indexOf(viewModel.status.value).coerceAtLeast(0)
        MaterialAlertDialogBuilder(this)
            .setTitle(LearningMaterialStrings.learning_material_status_title)
            .setSingleChoiceItems(labelArray, selectedIndex) { dialog, which ->
                viewModel.status.value = statusArray[which]
                dialog.dismiss()
            }
            .show()
    }

    private fun showUnitDialog() {
        // toList makes a copy, so the list shown and the list indexed in the click handler are the
        // same snapshot.
        val units = viewModel.unitNames.toList()
        val current = viewModel.unitName.value

        // This is -1 when the current unit is null or not in the list, and the chooser below then
        // falls back to index 0.
        val index = units.indexOfFirst { it == current }

        // The free-text dialog is built up front but shown only from the chooser's neutral button.
        // An empty field leaves unitName unchanged, because takeIf turns empty text into null.
        val dialogBinding = ReviewCommentInputBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(LearningMaterialStrings.learning_material_unit_add_title)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dialogBinding.commentEditText.text?.toString()?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.unitName.value = it
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        MaterialAlertDialogBuilder(this)
            .setTitle(LearningMaterialStrings.learning_material_unit_title)
            .setSingleChoiceItems(units.toTypedArray(), index.takeIf { it != -1 } ?: 0) { d, i ->
                viewModel.unitName.value = units[i]
                d.dismiss()
            }
            .setNeutralButton(LearningMaterialStrings.learning_material_add) { _, _ ->
                dialog.show()
            }
            .show()
    }

    /**
     * Returns early when getValueOnce yields null; otherwise it shows the network error dialog
     * without using the failure value itself.
     */
    private fun onResultReceived(it: Lazy<FailureStatus>) {
        it.getValueOnce() ?: return
        showNetworkErrorDialog()
    }

    private fun showCategoryDialog() = lifecycleScope.launchWhenCreated {
        // Categories are fetched, without blocking the main thread, before the dialog is built
        val categories = viewModel.getCategoryList()
        // Preselection compares whole category objects with ==, so the current value must equal a
        // list element; no match gives -1, which becomes index 0. The list is fetched anew each
        // time this dialog opens, and the neutral button starts the category input screen without
        // waiting for a result.
        MaterialAlertDialogBuilder(this@LearningMaterialEditActivity)
            .setTitle(LearningMaterialStrings.learning_material_category_title)
            .setSingleChoiceItems(
                categories.map { it.categoryName }.toTypedArray(),
                categories.indexOfFirst { it == viewModel.category.value }.coerceAtLeast(0)
            ) { dialogInterface, i -> viewModel.category.value = categories[i]; dialogInterface.dismiss() }
            .setNeutralButton(LearningMaterialStrings.learning_material_add) { _, _ ->
                startActivity(LearningMaterialCategoryInputActivity.createIntent(this@LearningMaterialEditActivity))
            }
            .show()
    }

    private fun showPresetMenu(v: View) {
        val popupMenu = PopupMenu(this, v)
        // A null or empty nameInput gets the plain image menu; any other value gets the edit menu.
        val resId = if (viewModel.nameInput.value.isNullOrEmpty()) {
            LearningMaterialResourceIds.learning_material_image_menu
        } else {
            LearningMaterialResourceIds.learning_material_image_edit_menu
        }
        popupMenu.inflate(resId)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                // Gallery and camera both launch a crop screen for an ICON size with
                // CropShape.NONE through resultLauncher, whose callback writes the parsed result
                // into nameInput.
                LearningMaterialIds.gallery -> imageRouter.openCropForResult(
                    this,
                    resultLauncher,
                    ImageSizeType.ICON,
                    CropShape.NONE
                )
                // Clearing to an empty string makes the next popup use the plain image menu.
                LearningMaterialIds.delete_image -> viewModel.nameInput.value = ""
                LearningMaterialIds.camera -> imageRouter.openCrop(
                    this,
                    resultLauncher,
                    ImageSizeType.ICON,
                    CropShape.NONE
                )
                else -> return@setOnMenuItemClickListener false
            }
            // Returning true marks the click as handled; ids not matched above return false
            // instead.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    /**
     * The event is tracked synchronously on every click, before the coroutine starts; also only
     * sequences it, and the returned value is unused.
     */
    private fun onSaveClicked() = ReproTracker.trackEvent(getString(LearningMaterialStrings.repro_event_register_material_save)).also {
        lifecycleScope.launchWhenCreated {
            viewModel.loadState.value = NetworkState.LOADING
            // On success the menu is opened and the analytics event is logged with materialCode,
            // passed through nonEmptyOrPlaceholder, before finish. On any thrown failure loadState
            // takes the error state and showError picks the message.
            runCatching { viewModel.addBookshelf() }
                .onSuccess {
                    viewModel.loadState.value = NetworkState.SUCCESS
                    homeRouter.openMenu(this@LearningMaterialEditActivity)
                    analytics.logEvent(
                        getString(LearningMaterialStrings.analytics_event_register_material),
                        bundleOf(getString(LearningMaterialStrings.analytics_param_material_code) to with(UserAnalytics) { materialCode.nonEmptyOrPlaceholder() })
                    )
                    finish()
                }
                .onFailure {
                    viewModel.loadState.value = NetworkState.errorFrom(it)
                    showError(it)
                }
        }
    }

    /**
     * Follows the same flow as saving, but calls saveMaterial, sends no tracking or analytics, and
     * simply finishes on success.
     */
    private fun onEditClicked() {
        lifecycleScope.launchWhenCreated {
            viewModel.loadState.value = NetworkState.LOADING
            runCatching { viewModel.saveMaterial() }
                .onSuccess {
                    viewModel.loadState.value = NetworkState.SUCCESS
                    finish()
                }
                .onFailure {
                    viewModel.loadState.value = NetworkState.errorFrom(it)
                    showError(it)
                }
        }
    }

    /**
     * Deletion starts only from the confirmation's OK button; cancel just closes the dialog.
     */
    private fun showDeleteConfirm() {
        MaterialAlertDialogBuilder(this)
            .setMessage(LearningMaterialStrings.learning_material_delete_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launchWhenCreated {
                    viewModel.loadState.value = NetworkState.LOADING
                    runCatching { viewModel.deleteMaterial() }
                        .onSuccess {
                            viewModel.loadState.value = NetworkState.SUCCESS
                            finish()
                        }
                        .onFailure {
                            // Delete failures always show the generic error message, because the
                            // error code is not inspected here as it is in showError.
                            viewModel.loadState.value = NetworkState.errorFrom(it)
                            MaterialAlertDialogBuilder(this@LearningMaterialEditActivity)
                                .setMessage(ResourceIds.error_message)
                                .setPositiveButton(android.R.string.ok) { _, _ -> }
                                .setCancelable(true)
                                .show()
                        }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showError(throwable: Throwable) {
        // toErrorResponse may yield null, and then the ?. comparison is false and the generic
        // message is shown. Only an errorCode equal to LOW_SPASE_ERROR_CODE gets the save-specific
        // message.
        val errorResponse = throwable.toErrorResponse()
        if (errorResponse?.errorCode == LOW_SPASE_ERROR_CODE) {
            MaterialAlertDialogBuilder(this)
                .setMessage(LearningMaterialStrings.learning_material_save_error)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } else {
            MaterialAlertDialogBuilder(this)
                .setMessage(ResourceIds.error_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * Created as a property initializer, so it exists from construction onward. A result is
     * applied only when it reports OK and carries an Intent; any other result leaves nameInput as
     * it was.
     */
    private val resultLauncher = registerActivityResultCallback { result ->
        val intent = result.data
        if (result.isResultOk() && intent != null) {
            viewModel.nameInput.value = imageRouter.parseReview(intent)
        }
    }

    companion object {
        /**
         * These keys equal the names of the delegated properties materialCode and isEdit above.
         */
        private const val MATERIAL_CODE = "materialCode"
        private const val IS_EDIT = "isEdit"
        /**
         * Compared in showError against the errorCode of the failed save or edit response.
         */
        private const val LOW_SPASE_ERROR_CODE = 102

        /**
         * Both extras are always written, so an Intent built here carries everything the view
         * model factory reads.
         */
        fun createIntent(context: Context, materialCode: String, isEdit: Boolean): Intent {
            return Intent(context, LearningMaterialEditActivity::class.java).apply {
                putExtra(MATERIAL_CODE, materialCode)
                putExtra(IS_EDIT, isEdit)
            }
        }
    }
}
