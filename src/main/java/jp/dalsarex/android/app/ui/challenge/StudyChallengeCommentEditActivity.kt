/*
 * Edits the comment of a study challenge identified by an id. createIntent puts the id and comment
 * into the intent, and the two extra delegates read them back. The view-model factory passes both
 * values to the injected CommentInputViewModel.Factory, so the view model starts with the existing
 * comment. onCreate binds the layout to that view model, and the submit button runs submitComment
 * in the lifecycle scope: on success the screen finishes, and on failure a Snackbar shows an error
 * message.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeFragmentBinding
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import kotlinx.coroutines.launch

class StudyChallengeCommentEditActivity : DaggerAppCompatActivity() {

    private val idDelegate: ActivityExtraDelegate<Int> = ActivityExtraDelegate()
    private val commentDelegate: ActivityExtraDelegate<String> = ActivityExtraDelegate()

    private val id by idDelegate
    private val comment by commentDelegate

    companion object {
        fun createIntent(
            context: Context,
            id: Int,
            comment: String?
        ): Intent {
            return Intent(
                context,
                StudyChallengeCommentEditActivity::class.java
            ).apply {
                putExtra("id", id)
                // A null comment is stored as an empty string, so the extra always holds a String.
                putExtra("comment", comment ?: "")
            }
        }
    }

    @Inject
    lateinit var factory: CommentInputViewModel.Factory

    /**
     * The view model is created lazily, on its first access at the setViewModel call in onCreate.
     * That access comes after super.onCreate, where DaggerAppCompatActivity injects factory.
     */
    private val viewModel by viewModels<CommentInputViewModel> {
        ViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChallengeFragmentBinding>(
            this,
            R.layout.activity_study_challenge_comment_edit
        )
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.studychallenge_experience_edit)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }
        binding.submitButton.setOnClickListener { onSubmitClick(binding, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in onCreate and acts like back, leaving without
        // submitting.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onSubmitClick(binding: ChallengeFragmentBinding, view: View) {
        lifecycleScope.launch {
            runCatching {
                viewModel.submitComment()
            }.fold(
                onSuccess = {
                    finish()
                },
                onFailure = { e ->
                    val throwable = FailureStatus(e)
                    val tmsg =
                        when {
                            // A non-empty FailureStatus message wins. Otherwise, an IOException or
                            // TimeoutException gets the network error text and anything else gets
                            // the generic text. For example, a SocketTimeoutException with an
                            // empty message falls under IOException and shows error_network.
                            throwable.message.isNotEmpty() -> throwable.message
                            throwable.throwable != null ->
                                getString(
                                    when (throwable.throwable) {
                                        is IOException, is TimeoutException -> R.string.error_network
                                        else -> R.string.error
                                    }
                                )
                            else -> getString(R.string.error)
                        }
                    Snackbar.make(binding.root, tmsg, Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok, SnackbarActionListener())
                        .show()
                }
            )
        }
    }

    private class ViewModelFactory(
        private val activity: StudyChallengeCommentEditActivity
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory can only build CommentInputViewModel, and the
            // unchecked cast relies on that.
            return activity.factory.create(activity.id, activity.comment) as T
        }
    }

    /**
     * The OK action needs a click listener to appear. This one does nothing, because the Snackbar
     * dismisses itself when its action is tapped.
     */
    private class SnackbarActionListener : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }
}
