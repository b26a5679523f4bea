/*
 * Screen for editing the comment on a quiz result. It reads a timeline event id and a starting
 * comment from its intent extras, binds them through QuizResultEditViewModel, and saves the edited
 * comment when the submit button is pressed. The view model is built lazily by
 * QuizResultEditActivityViewModelFactory, which reads the injected viewModelFactory and both
 * extras, so it can only be created after injection in onCreate. During a save, mode moves from
 * LOADING to SUCCESS or an error state, and a Snackbar reports the result.
 */
package jp.dalsarex.android.app.ui.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.quiz.databinding.QuizCommentEditBinding
import kotlinx.coroutines.launch

class QuizResultEditActivity : DaggerAppCompatActivity() {

    /**
     * Read from the "timelineEventId" extra put by createIntent, so the two keys must match.
     */
    internal val timelineEventId by ActivityExtraDelegate<Int>()

    internal val comment by ActivityExtraDelegate<String>()

    @Inject
    lateinit var viewModelFactory: QuizResultEditViewModel.Factory

    /**
     * First accessed in onCreate after super.onCreate has run injection. After a configuration
     * change the store returns the existing view model, and the factory lambda is not called
     * again.
     */
    private val viewModel by ViewModelLazy(
        QuizResultEditViewModel::class,
        QuizResultEditViewModelStoreProvider(this),
        { QuizResultEditActivityViewModelFactory(this) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<QuizCommentEditBinding>(this, R.layout.activity_quiz_comment_edit)
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setTitle(R.string.quiz_result_edit_title)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_clear)
            }
            lifecycleOwner = this@QuizResultEditActivity
            setViewModel(this@QuizResultEditActivity.viewModel)

            this.submitButton.setOnClickListener {
                onSaveClick(binding, it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * mode is set to LOADING before save runs. Any exception from save, including one from a null
     * comment, goes to onFailure. On success the screen stays open until the Snackbar's OK is
     * pressed.
     */
    private fun onSaveClick(binding: QuizCommentEditBinding, view: View) {
        lifecycleScope.launch {
            viewModel.mode.value = NetworkState.LOADING
            runCatching {
                viewModel.save()
            }.onSuccess {
                viewModel.mode.value = NetworkState.SUCCESS
                Snackbar.make(binding.root, R.string.thank_you, Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok) {
                            finish()
                        }.show()
            }.onFailure { e ->
                viewModel.mode.value = NetworkState.errorFrom(e)
                // Uses the server's message unless it is missing or empty. For example, an
                // errorMessage of "" falls back to R.string.error_network.
                val errorMessage = e.toErrorResponse()?.errorMessage?.takeUnless { it.isEmpty() }
                        ?: getString(R.string.error_network)
                Snackbar.make(binding.container, errorMessage, Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok) {
                        }.show()
            }
        }
    }

    companion object {
        fun createIntent(context: Context, timelineEventId: Int, comment: String?): Intent {
            val intent = Intent(context, QuizResultEditActivity::class.java)
            intent.putExtra("timelineEventId", timelineEventId)
            intent.putExtra("comment", comment)
            return intent
        }
    }
}
