/*
 * Hosts the form for writing a review of one learning material, passed in as an intent extra and
 * handed to the view model's injected factory. The layout binds to that view model, which holds
 * the form state, the sending flag and the share toggle. On save, a coroutine submits the review.
 * On success it opens the reviews list and closes this screen; on failure it shows the server's
 * message in a dialog, or a fallback text in a snackbar. Errors posted by the view model itself
 * are shown through the same fallback rules. Turning on the share toggle without a linked external
 * service clears it and starts another screen, and any account returned from there is passed to
 * the view model.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.SnsAccount as SocialAuth
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewFormBaseBinding
import kotlinx.coroutines.launch

class LearningMaterialReviewCreateActivity : DaggerAppCompatActivity() {

    companion object Navigator {
        /**
         * The extra key "learningMaterial" matches the name of the delegated property below.
         */
        fun createIntent(context: Context, learningMaterial: LearningMaterial): Intent {
            val intent = Intent(context, LearningMaterialReviewCreateActivity::class.java)
            intent.putExtra("learningMaterial", learningMaterial)
            return intent
        }
    }

    private val learningMaterial: LearningMaterial by ActivityExtraDelegate()

    @Inject lateinit var walkthroughRouter: ResultNavigator

    @Inject lateinit var factory: LearningMaterialReviewCreateViewModel.Factory

    /**
     * The view model is created lazily on first access. That happens in onCreate, after injection
     * has set factory. The factory ignores modelClass and always builds
     * LearningMaterialReviewCreateViewModel, which is why the cast is unchecked.
     */
    private val viewModel by viewModels<LearningMaterialReviewCreateViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(learningMaterial) as T
            }
        }
    }

    // Receives the social account linked on the auth screen
    private val authLauncher = registerActivityResultCallback { result ->
        val data = result.data
        // A cancelled result, or one without data, leaves the view model unchanged.
        if (result.isResultOk() && data != null) {
            // The extra is cast to the SnsAccount entity, imported here as SocialAuth.
            val account = data.getSerializableExtra("auth_result_data") as SocialAuth
            viewModel.connectTwitter(account)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ReviewFormBaseBinding>(
            this,
            R.layout.activity_learning_material_review_create
        ).also {
            it.lifecycleOwner = this
            it.reviewViewModel = viewModel
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_learning_material_reviews)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_home_as_up)
        }
        binding.twitterShare.setOnClickListener {
            // When a service is already linked, the click adds nothing and the toggle keeps its
            // new state.
            if (!viewModel.isExternalServiceLinked) {
                // The toggle is cleared before navigating, so it is not left on while no account
                // is linked yet. connectTwitter is only called later, from authLauncher.
                viewModel.isCheckedTwitter.value = false
                walkthroughRouter.openSuccessResult(this, authLauncher)
            }
        }
        binding.saveButton.setOnClickListener {
            // The coroutine is tied to the activity's lifecycle.
            lifecycleScope.launch {
                // isSending stays true for the whole submit and is reset at the end, whichever
                // branch fold takes.
                viewModel.isSending.value = true
                runCatching {
                    viewModel.submitReview()
                }.fold(
                    onSuccess = {
                        startActivity(
                            LearningMaterialReviewMaterialsActivity.createIntent(
                                this@LearningMaterialReviewCreateActivity,
                                getString(R.string.title_activity_learning_material_reviews),
                                false,
                                false
                            )
                        )
                        finish()
                    },
                    onFailure = { e ->
                        val errorResponse = e.toErrorResponse()
                        if (errorResponse?.errorMessage.isNullOrEmpty()) {
                            // This branch runs when toErrorResponse gives null or a response
                            // without a message text.
                            val status = FailureStatus(e)
                            val throwable = status.throwable
                            // The message is chosen in order. A non-empty status message is used
                            // first. If it is empty, an IOException or TimeoutException gives the
                            // network error text, and any other throwable gives the generic one.
                            // With no throwable, the generic text is used as well.
                            val errorMessage = if (status.message.isNotEmpty()) {
                                status.message
                            } else if (throwable != null) {
                                getString(
                                    if (throwable is IOException || throwable is TimeoutException)
                                        jp.dalsarex.android.app.ui.common.R.string.error_network
                                    else
                                        jp.dalsarex.android.app.ui.common.R.string.error
                                )
                            } else {
                                getString(jp.dalsarex.android.app.ui.common.R.string.error)
                            }
                            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                                .setAction(android.R.string.ok) {}
                                .show()
                        } else {
                            // errorResponse can't be null here, because isNullOrEmpty returned
                            // false for its message, so the !! holds.
                            MaterialAlertDialogBuilder(this@LearningMaterialReviewCreateActivity)
                                .setMessage(errorResponse!!.errorMessage)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        }
                    }
                )
                // This runs after fold on both the success and the failure path. After success,
                // finish() has already been called.
                viewModel.isSending.value = false
            }
        }

        // Events for which getValueOnce returns null are skipped. Others get the same message
        // choice as a failed submit.
        viewModel.error.observe(this) { event ->
            val status = event.getValueOnce() ?: return@observe
            val throwable = status.throwable
            val errorMessage = if (status.message.isNotEmpty()) {
                status.message
            } else if (throwable != null) {
                getString(
                    if (throwable is IOException || throwable is TimeoutException)
                        jp.dalsarex.android.app.ui.common.R.string.error_network
                    else
                        jp.dalsarex.android.app.ui.common.R.string.error
                )
            } else {
                getString(jp.dalsarex.android.app.ui.common.R.string.error)
            }
            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok) {}
                .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
