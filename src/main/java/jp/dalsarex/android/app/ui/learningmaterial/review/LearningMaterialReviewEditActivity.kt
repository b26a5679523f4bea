/*
 * Shows a form for editing one learning material review and submits the edit through the
 * ViewModel. createIntent stores the review ID and material code as extras, which the delegated
 * properties read back and ViewModelFactory hands to the injected factory. onCreate binds the
 * layout to the ViewModel, sets up the toolbar and wires the submit button. A successful update
 * closes the screen, and a failure shows either the server's message in a dialog or a fallback
 * message in a Snackbar.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.ActivityLearningMaterialReviewEditBinding
import kotlinx.coroutines.launch

/**
 * 教材レビュー編集 [Activity]
 */
class LearningMaterialReviewEditActivity : dagger.android.support.DaggerAppCompatActivity() {

    companion object {
        /**
         * The extra keys are spelled the same as the properties reviewId and materialCode, which
         * read them through ActivityExtraDelegate.
         */
        fun createIntent(context: Context, reviewId: Int, materialCode: String): Intent =
            Intent(context, LearningMaterialReviewEditActivity::class.java).apply {
                putExtra("reviewId", reviewId)
                putExtra("materialCode", materialCode)
            }
    }

    /** ViewModel */
    private val viewModel: LearningMaterialReviewEditViewModel by ViewModelLazy(
        LearningMaterialReviewEditViewModel::class,
        ViewModelStoreProvider(this),
        { ViewModelFactory(this) },
    )

    /**
     * The field is filled by injection and read only inside ViewModelFactory.create, so viewModel
     * must not be accessed before injection has run.
     */
    @javax.inject.Inject
    lateinit var factory: LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory

    /** 更新対象のレビューID */
    private val reviewId: Int by ActivityExtraDelegate()

    /** 教材コード */
    private val materialCode: String by ActivityExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerAppCompatActivity injects its fields in onCreate, so this call must come before
        // viewModel is first read on the binding line below.
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivityLearningMaterialReviewEditBinding>(
                this,
                R.layout.activity_learning_material_review_edit,
            )
        // Without a lifecycle owner, LiveData bound in the layout, such as isSaving, would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.reviewViewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.edit_review_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.close_for_detail)
        }
        // The network error dialog appears only when valueOnce returns non-null, so a null value
        // does nothing.
        viewModel.saveResult.observe(this) {
            it.valueOnce ?: return@observe
            showNetworkErrorDialog()
        }
        binding.submitButton.setOnClickListener {
            lifecycleScope.launch {
                // isSaving is set true before the call and reset after it. Because runCatching
                // catches the failure, the reset runs on both outcomes.
                viewModel.isSaving.value = true
                runCatching {
                    viewModel.updateReview()
                }.onSuccess {
                    finish()
                }.onFailure { exception ->
                    val errorResponse = exception.toErrorResponse()
                    val messageText = errorResponse?.errorMessage
                    // A non-empty message from the error response goes to a dialog. Otherwise the
                    // text falls back in order: the status message, then a network text for
                    // IOException or TimeoutException, then a generic error. For example, an
                    // IOException whose status message is empty shows error_network.
                    if (messageText.isNullOrEmpty()) {
                        val status = FailureStatus(exception)
                        val message = if (status.message.isNotEmpty()) {
                            status.message
                        } else if (status.throwable != null) {
                            when (status.throwable) {
                                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                else -> getString(CommonR.string.error)
                            }
                        } else {
                            getString(CommonR.string.error)
                        }
                        // Duration 0 equals Snackbar.LENGTH_LONG.
                        Snackbar.make(binding.root, message, 0).apply {
                            // The action does nothing itself. Tapping it just dismisses the
                            // Snackbar.
                            setAction(android.R.string.ok, DismissClickListener())
                            show()
                        }
                    } else {
                        com.google.android.material.dialog.MaterialAlertDialogBuilder(this@LearningMaterialReviewEditActivity)
                            .setMessage(messageText)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                }
                viewModel.isSaving.value = false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The close icon in the toolbar acts like the back button.
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Gives ViewModelLazy the activity's own store, so the ViewModel outlives configuration
     * changes.
     */
    private class ViewModelStoreProvider(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class ViewModelFactory(
        private val activity: LearningMaterialReviewEditActivity,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and the ViewModel is always built from the activity's extras,
         * with materialCode passed before reviewId. This works only because it is used solely for
         * LearningMaterialReviewEditViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val reviewId = activity.reviewId
            val materialCode = activity.materialCode

            @Suppress("UNCHECKED_CAST")
            return activity.factory.create(materialCode, reviewId) as T
        }
    }

    /**
     * Used only as the Snackbar's OK action.
     */
    private class DismissClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // nothing
        }
    }
}
