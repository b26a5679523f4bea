/*
 * Lets the user add one learning material, named by a code in the launching intent, after choosing
 * its status, unit and category. onCreate binds each view-model LiveData to its view and starts
 * the load. It also makes the status, unit and category rows open picker screens for a result.
 * onActivityResult writes each picked value back into the matching LiveData, and the observers
 * then redraw the row. Tapping add disables the button until a retryable error is dismissed.
 * Success logs an analytics event and moves to the material list.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.core.common.EnumArgumentDelegate
import jp.dalsarex.android.app.core.common.extension.ErrorResponseParser
import jp.dalsarex.android.app.core.common.extension.ImageBindings
import jp.dalsarex.android.app.core.common.extension.LiveDataObserver
import jp.dalsarex.android.app.core.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.core.navigation.HomeRouter
import jp.dalsarex.android.app.entity.ActionResultStatus
import jp.dalsarex.android.app.entity.BookshelfStatus
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.MaterialUtils
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.learningmaterial.CategoryIconMapper
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.databinding.AddLearningMaterialBinding
import jp.dalsarex.android.app.ui.learningmaterial.util.StatusLabels

class AddLearningMaterialActivity : DaggerAppCompatActivity() {

    companion object {
        private const val EXTRA_KEY_MATERIAL_CODE = "materialCode"

        /**
         * Launch this screen through here so that the intent carries the material code under
         * EXTRA_KEY_MATERIAL_CODE.
         */
        fun createIntent(context: Context, materialCode: String): Intent {
            return Intent(context, AddLearningMaterialActivity::class.java).apply {
                putExtra(EXTRA_KEY_MATERIAL_CODE, materialCode)
            }
        }
    }

    // Dagger Injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddLearningMaterialViewModel>

    @Inject
    lateinit var homeRouter: HomeRouter

    /**
     * The factory lambda runs only on first access, which comes in onCreate after super.onCreate
     * has run Dagger injection; reading viewModel earlier would touch viewModelFactory before it
     * is set.
     */
    private val viewModel by ViewModelLazy(AddLearningMaterialViewModel::class, { viewModelStore }, { viewModelFactory })

    private val materialCode by EnumArgumentDelegate<String>()

    /**
     * Fires again each time the screen returns to the front, including after each picker screen
     * closes.
     */
    override fun onResume() {
        super.onResume()
        ReproTracker.track(getString(R.string.repro_event_register_material_screen))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AddLearningMaterialBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_learning_material)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.run {
            D(R.string.title_activity_add_learning_material)
            s(true)
            y(true)
        }
        // The add button is enabled here, once the material data has arrived, so adding is only
        // possible for a loaded material.
        LiveDataObserver.observe(viewModel.material(), this) {
            ImageBindings.loadImage(binding.imageView, it.imageUrl())
            binding.titleTextView.text = it.title()
            binding.addButton.isEnabled = true
        }
        LiveDataObserver.observe(viewModel.status(), this) {
            binding.statusTextView.text = getString(StatusLabels.labelResId(it))
        }
        LiveDataObserver.observe(viewModel.unit(), this) {
            binding.unitTextView.text = it
        }
        LiveDataObserver.observe(viewModel.category(), this) {
            binding.categoryTextView.text = it.name()
            Glide.with(this)
                .load(CategoryIconMapper.iconFor(it.iconKey()))
                .into(binding.categoryImageView)
        }
        // Starts loading with the intent's code; the material, status, unit, category and error
        // results come back through the LiveData observed around this call.
        viewModel.load(materialCode)
        LiveDataObserver.observe(viewModel.loadError(), this) {
            // With nothing loaded there is nothing to add, so dismissing the message closes the
            // screen.
            DialogHelper.showMessage(this, getString(android.R.string.ok)) { _, _ -> finish() }
        }
        // Result statuses other than SUCCESS and ERROR are ignored, and the add button stays
        // disabled until a final status arrives.
        LiveDataObserver.observe(viewModel.addResult(), this) {
            when (it.status()) {
                ActionResultStatus.SUCCESS -> {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this@AddLearningMaterialActivity)
                    firebaseAnalytics.logEvent(getString(R.string.fa_event_material_add), Bundle(1).apply {
                        // The material code is passed through MaterialUtils.encode before it goes
                        // into the analytics parameter.
                        putString(getString(R.string.fa_param_key_material_add_material_code), MaterialUtils.encode(materialCode))
                    })
                    homeRouter.navigateToMaterialList(this@AddLearningMaterialActivity)
                    // Finishing here keeps back navigation from the list from returning to this
                    // screen.
                    finish()
                }
                ActionResultStatus.ERROR -> {
                    val errorResponse = ErrorResponseParser.parse(it.error())
                    // 102: the bookshelf cannot hold more materials
                    if (errorResponse?.code() == 102) {
                        // The add button stays disabled in this case, so OK only closes the dialog
                        // and the same add cannot be retried.
                        DialogHelper.showDialog(
                            this,
                            null,
                            getString(R.string.learning_material_add_error_bookshelf_exceed),
                            getString(android.R.string.ok),
                            DialogInterface.OnClickListener { _, _ -> },
                            null,
                            null
                        )
                        return@observe
                    }
                    // For any other error, dismissing the message re-enables the button so the
                    // user can try again.
                    DialogHelper.showMessage(this@AddLearningMaterialActivity, getString(android.R.string.ok)) { _, _ ->
                        binding.addButton.isEnabled = true
                    }
                }
                else -> Unit
            }
        }
        // Each picker row uses its own request code, and onActivityResult uses it to route the
        // returned value.
        binding.statusLayout.setOnClickListener {
            startActivityForResult(ChoiceLearningMaterialStatusActivity.createIntent(this), REQUEST_CODE_CHOICE_LEARNING_MATERIAL_STATUS)
        }
        binding.unitLayout.setOnClickListener {
            startActivityForResult(ChoiceLearningMaterialUnitActivity.createIntent(this), REQUEST_CODE_CHOICE_LEARNING_MATERIAL_UNIT)
        }
        binding.categoryLayout.setOnClickListener {
            startActivityForResult(LearningMaterialCategorySelectActivity.createIntent(this), REQUEST_CODE_CHOICE_LEARNING_MATERIAL_CATEGORY)
        }
        binding.addButton.setOnClickListener {
            ReproTracker.track(getString(R.string.repro_event_register_material_save))
            // The button is disabled before the request so repeated taps cannot send duplicate
            // adds while one is pending.
            binding.addButton.isEnabled = false
            viewModel.add()
        }
    }

    /**
     * The toolbar's up arrow behaves the same as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored, so the current selection
        // stays.
        if (resultCode == Activity.RESULT_OK && null != data) {
            when (requestCode) {
                // These extra keys must match the ones each picker puts; the status key equals
                // ResultExtraStatus in ChoiceLearningMaterialStatusActivity.
                REQUEST_CODE_CHOICE_LEARNING_MATERIAL_STATUS -> viewModel.status().l(data.getSerializableExtra("key_result_extra_status") as BookshelfStatus)
                REQUEST_CODE_CHOICE_LEARNING_MATERIAL_UNIT -> viewModel.unit().l(data.getStringExtra("key_result_extra_unit"))
                REQUEST_CODE_CHOICE_LEARNING_MATERIAL_CATEGORY -> viewModel.category().l(data.getSerializableExtra("key_result_extra_category") as BookshelfCategory)
            }
        }
    }
}

/**
 * The three codes must differ so that onActivityResult can tell which picker answered.
 */
private const val REQUEST_CODE_CHOICE_LEARNING_MATERIAL_STATUS = 1000
private const val REQUEST_CODE_CHOICE_LEARNING_MATERIAL_UNIT = 1001
private const val REQUEST_CODE_CHOICE_LEARNING_MATERIAL_CATEGORY = 1002
