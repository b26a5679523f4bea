/*
 * Hosts the screen for creating or editing an original learning material. A null materialCode
 * extra means create mode and any other value means edit mode, and the same value is passed
 * through ViewModelFactory when the view model is built. Clicks on the layout's buttons and rows
 * either open choice dialogs or start lifecycle coroutines that call the view model's save, create
 * or delete methods. Each of those operations sets viewModel.categories to LOADING first. It then
 * sets SUCCESS before closing the screen, or an error state before showing an error dialog. Icon
 * changes come back through onPresetIconSelected and the image result launcher, and both hand the
 * value to the view model.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.network.response.PresetIcon
import jp.dalsarex.android.app.entity.network.response.ErrorResponse
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialResourceIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialInputBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewCommentInputBinding
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes

/**
 * 教材(オリジナル) - 登録・編集画面 実装クラス
 * {@link PresetIconDialog.OnPresetIconSelectedListener }
 */
class LearningMaterialEditOriginalActivity : DaggerAppCompatActivity(),
    PresetIconDialog.OnPresetIconSelectedListener {

    /**
     * createMode-create : materialCode == null
     * createMode-edit : materialCode != null
     */
    private val materialCode by ActivityOptionalExtraDelegate<String>()

    /**
     * DaggerAppCompatActivity injects this field in its onCreate before super.onCreate returns, so
     * it is already set when the lazy viewModel below is first read.
     */
    @Inject
    lateinit var factory: LearningMaterialEditOriginalViewModel.Factory

    /**
     * The view model is created lazily on first access. ViewModelFactory receives the injected
     * factory and materialCode, so the view model is built knowing whether this is create or edit
     * mode.
     */
    private val viewModel by viewModels<LearningMaterialEditOriginalViewModel> {
        ViewModelFactory(
            factory,
            materialCode
        )
    }

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var imageRouter: ReviewNavigator
    /**
     * As a property initializer, this is registered while the activity is being constructed,
     * before onCreate runs. The callback acts only when the result is OK and carries an intent, so
     * a cancelled pick leaves the icon unchanged.
     */
    private val imagePickerLauncher =
        registerActivityResultCallback { result ->
            val intent = result.data
            if (result.isResultOk() && intent != null) {
                // The value parsed from the returned intent is stored as the custom icon name.
                viewModel.setCustomIconName(imageRouter.parseReview(intent))
            }
        }

    /**
     * Receives the preset chosen in the PresetIconDialog opened from showOptionsMenu and passes it
     * straight to the view model.
     */
    override fun onPresetIconSelected(presetIcon: PresetIcon) {
        viewModel.selectPresetIcon(presetIcon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<LearningMaterialInputBinding>(
                this,
                LayoutIds.activityLearningMaterialEditOriginal
            ).apply {
                // Setting lifecycleOwner lets the layout's binding expressions observe the view
                // model's observable values while this activity is alive.
                lifecycleOwner = this@LearningMaterialEditOriginalActivity
                viewModel = this@LearningMaterialEditOriginalActivity.viewModel
            }

        // ツールバーを設定
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            // The title is chosen only by whether materialCode is null.
            setTitle(
                if (materialCode == null) {
                    // 新規登録
                    LearningMaterialStrings.createTitle
                } else {
                    // 編集
                    LearningMaterialStrings.editTitle
                }
            )
            // The up arrow shown here reports its clicks to onOptionsItemSelected as
            // android.R.id.home.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // None of these listeners uses the clicked view inside the handler. actionButton runs
        // onDeleteClicked, which calls saveMaterial. confirmButton opens the delete confirmation.
        // backButton runs onSaveClicked, which calls createMaterial.
        binding.apply {
            //キャンセルボタン押下
            actionButton.setOnClickListener {
                onDeleteClicked(it)
            }
            //保存ボタン押下
            confirmButton.setOnClickListener {
                showDeleteConfirm(it)
            }
            //戻るボタン押下
            backButton.setOnClickListener {
                onSaveClicked(it)
            }

            //下部ボタン押下時
            bottomLayout.setOnClickListener {
                showUnitDialog(it)
            }

            //カテゴリ/ステータス 押下時
            footerLayout.setOnClickListener {
                showStatusDialog(it)
            }
            // headerLayout opens the category choice dialog.
            headerLayout.setOnClickListener {
                showCategoryDialog(it)
            }

            // clearImage opens the popup menu of icon sources.
            clearImage.setOnClickListener {
                showOptionsMenu(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is treated the same as the back key, and returning true marks the item
            // as handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Deletion runs only from the OK button. Cancel has a null listener, so it just closes the
     * dialog.
     */
    private fun showDeleteConfirm(view: View) {
        MaterialAlertDialogBuilder(this).apply {
            setMessage(LearningMaterialStrings.deleteConfirm)
            setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launchWhenCreated {
                    // The state is set before the call so anything bound to categories can show
                    // loading while deleteMaterial runs.
                    viewModel.categories.value = NetworkState.LOADING
                    runCatching {
                        viewModel.deleteMaterial()
                    }.onSuccess {
                        viewModel.categories.value = NetworkState.SUCCESS
                        // The screen closes only after the delete succeeds.
                        finish()
                    }.onFailure { e ->
                        viewModel.categories.value = NetworkState.errorFrom(e)
                        // A delete failure always shows the generic network message here, without
                        // the errorCode 102 check that showError makes.
                        MaterialAlertDialogBuilder(this@LearningMaterialEditOriginalActivity)
                            .setMessage(ResourceIds.networkError)
                            .setPositiveButton(android.R.string.ok, ErrorDismissListener())
                            .setCancelable(true)
                            .show()
                    }
                }
            }
            setNegativeButton(android.R.string.cancel, null)
            show()
        }
    }

    private fun showError(e: Throwable) {
        val errorResponse: ErrorResponse? = e.toErrorResponse()
        // Only errorCode 102 gets the session error message. Any other code, or a null from
        // toErrorResponse, gets the network error dialog; for example, a response with code 500
        // shows the network error.
        if (errorResponse != null && errorResponse.errorCode == 102) {
            MaterialAlertDialogBuilder(this@LearningMaterialEditOriginalActivity)
                .setMessage(LearningMaterialStrings.sessionError)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } else {
            MaterialAlertDialogBuilder(this@LearningMaterialEditOriginalActivity)
                .setMessage(ResourceIds.networkError)
                .setPositiveButton(android.R.string.ok, ErrorDialogListener())
                .setCancelable(true)
                .show()
        }
    }

    /**
     * The popup is anchored to the clicked view and offers three icon sources.
     */
    private fun showOptionsMenu(view: View) {
        val menu =
            PopupMenu(this, view).apply {
                inflate(LearningMaterialResourceIds.menu)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        LearningMaterialIds.menuLearningMaterialPresetIcon -> {
                            // The tag is the name under which the dialog fragment is added to
                            // supportFragmentManager.
                            PresetIconDialog.newInstance(viewModel.presetIcons)
                                .show(
                                    supportFragmentManager,
                                    "PresetIconBottomSheetDialogFragment"
                                )
                            true
                        }
                        LearningMaterialIds.menuLearningMaterialCreateNote -> {
                            // Both note items open the crop flow with ICON size and
                            // CropShape.NONE, and both pass imagePickerLauncher so a returned
                            // result reaches its callback. They differ only in which router method
                            // they call.
                            imageRouter.openCrop(
                                this@LearningMaterialEditOriginalActivity,
                                imagePickerLauncher,
                                ImageSizeType.ICON,
                                CropShape.NONE
                            )
                            true
                        }
                        LearningMaterialIds.menuLearningMaterialEditNote -> {
                            imageRouter.openCropForResult(
                                this@LearningMaterialEditOriginalActivity,
                                imagePickerLauncher,
                                ImageSizeType.ICON,
                                CropShape.NONE
                            )
                            true
                        }
                        else -> false
                    }
                }
            }
        menu.show()
    }

    /**
     * Calls createMaterial. On success it opens the start screen through homeRouter and then
     * finishes this activity. A failure goes to showError.
     */
    private fun onSaveClicked(view: View) {
        lifecycleScope.launchWhenCreated {
            viewModel.categories.value = NetworkState.LOADING
            runCatching {
                viewModel.createMaterial()
            }.onSuccess {
                viewModel.categories.value = NetworkState.SUCCESS
                homeRouter.openStart(this@LearningMaterialEditOriginalActivity)
                finish()
            }.onFailure { e ->
                viewModel.categories.value = NetworkState.errorFrom(e)
                showError(e)
            }
        }
    }

    /**
     * Calls saveMaterial and finishes on success. A failure sets the error state and goes to
     * showError.
     */
    private fun onDeleteClicked(view: View) {
        lifecycleScope.launchWhenCreated {
            viewModel.categories.value = NetworkState.LOADING
            runCatching {
                viewModel.saveMaterial()
            }.onSuccess {
                viewModel.categories.value = NetworkState.SUCCESS
                finish()
            }.onFailure { e ->
                viewModel.categories.value = NetworkState.errorFrom(e)
                showError(e)
            }
        }
    }

    /**
     * 単元選択ダイアログ
     */
    private fun showUnitDialog(view: View) {
        // This list is a copy, and the chosen index is read back from it.
        val studyUnitList =
            viewModel.studyUnitNames.toMutableList()

        // Preselects the current unit. For example, with units A, B, C and unit B, the index is 1;
        // if the unit is absent or null, indexOf gives -1 and item 0 is preselected.
        val selectIndex = studyUnitList.indexOf(viewModel.unit.value).let {
            if (it == -1) {
                0
            } else {
                it
            }
        }
        // The free-text dialog is built now but shown only from the neutral Add button. Empty
        // input is ignored, so the unit keeps its old value.
        val inputBinding: ReviewCommentInputBinding = ReviewCommentInputBinding.inflate(layoutInflater)
        val confirmDialog = MaterialAlertDialogBuilder(this)
            .setTitle(LearningMaterialStrings.unitAddTitle)
            .setView(inputBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                inputBinding.commentEditText.text?.let { it ->
                    if (it.isNotEmpty()) {
                        viewModel.unit.value = it.toString()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        // Tapping an item sets the unit and dismisses at once, since this dialog has no OK button.
        MaterialAlertDialogBuilder(this)
            .setTitle(LearningMaterialStrings.unitSelectTitle)
            .setSingleChoiceItems(
                studyUnitList.toTypedArray(),
                selectIndex
            ) { dialog, which ->
                viewModel.unit.value = studyUnitList[which]
                dialog.dismiss()
            }
            .setNeutralButton(LearningMaterialStrings.add) { _, _ ->
                confirmDialog.show()
            }
            .show()
    }

    /**
     * Runs in a lifecycleScope coroutine and returns its Job. The category list is fetched again
     * each time the dialog opens.
     */
    private fun showCategoryDialog(view: View) = lifecycleScope.launchWhenCreated {
        // カテゴリのリスト取得
        val categories = viewModel.getCategoryList()
        val categoryItems = categories.map { it.categoryName }.toTypedArray()

        // indexOf compares whole category objects by equals, so a current category not equal to
        // any fetched entry falls back to index 0.
        val selectIndex = categories.indexOf(viewModel.category.value).let {
            if (it == -1) {
                0
            } else {
                it
            }
        }

        MaterialAlertDialogBuilder(this@LearningMaterialEditOriginalActivity).apply {
            setTitle(LearningMaterialStrings.categoryTitle)
            setSingleChoiceItems(categoryItems, selectIndex) { dialog, which ->
                viewModel.category.value = categories[which]
                dialog.dismiss()
            }
            // Opens the category input screen. This dialog's list is not refreshed, so a new
            // category shows up the next time showCategoryDialog fetches the list.
            setNeutralButton(LearningMaterialStrings.add) { _, _ ->
                startActivity(
                    LearningMaterialCategoryInputActivity.createIntent(
                        this@LearningMaterialEditOriginalActivity
                    )
                )
            }
            show()
        }
    }

    /**
     * 状態選択ダイアログ
     */
    private fun showStatusDialog(view: View) {
        // Items appear in enum declaration order, labelled through getLabelRes string resources.
        val statuses = CampaignStatus.values()
        val statusItems =
            statuses.map { getString(it.getLabelRes()) }.toTypedArray()
        // An unset or unknown status gives -1 and preselects the first enum constant.
        val selectIndex = statuses.indexOf(viewModel.status.value).let {
            if (it == -1) {
                0
            } else {
                it
            }
        }

        MaterialAlertDialogBuilder(this).apply {
            setTitle(LearningMaterialStrings.statusTitle)
            setSingleChoiceItems(statusItems, selectIndex) { dialog, which ->
                viewModel.status.value = statuses[which]
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * エラーダイアログ押下時のリスナー
     */
    class ErrorDialogListener : DialogInterface.OnClickListener {

        /**
         * Does nothing, so tapping OK only closes the dialog, which AlertDialog buttons do by
         * default.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            // 処理なし
        }
    }

    /**
     * エラーダイアログ押下時のリスナー
     */
    class ErrorDismissListener : DialogInterface.OnClickListener {

        /**
         * Same empty handler as ErrorDialogListener, but it accepts a nullable dialog.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // 処理なし
        }
    }

    /**
     * Ignores modelClass and always returns factory.create(materialCode) cast to T, so it only
     * fits LearningMaterialEditOriginalViewModel.
     */
    private class ViewModelFactory(
        private val factory: LearningMaterialEditOriginalViewModel.Factory,
        private val materialCode: String?
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            @Suppress("UNCHECKED_CAST")
            return factory.create(materialCode) as T
        }
    }

    companion object {
        /**
         * Leaving materialCode as its default null opens create mode. The extra key is the same
         * text as the materialCode property name.
         */
        fun createIntent(context: Context, materialCode: String? = null): Intent =
            Intent(
                context,
                LearningMaterialEditOriginalActivity::class.java
            ).apply {
                putExtra("materialCode", materialCode)
            }
    }
}
