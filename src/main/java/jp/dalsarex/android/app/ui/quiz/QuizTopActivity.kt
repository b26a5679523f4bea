/*
 * Screen for one quiz, identified by the public id in its intent extras. Its QuizViewModel is
 * created through QuizTopViewModelFactoryProvider and QuizTopSavedStateFactory, which read the
 * injected factory and quizPublicId. The view model must therefore not be accessed before
 * super.onCreate performs injection. The toolbar starts with an empty title and shows the quiz
 * title once quizDetail emits.
 */
package jp.dalsarex.android.app.ui.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.QuizDetail
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.quiz.databinding.QuizTopBindingBase

class QuizTopActivity : DaggerAppCompatActivity() {

    internal val quizPublicId by ActivityExtraDelegate<String>()

    @Inject
    lateinit var factory: QuizViewModel.Factory

    private val viewModel by ViewModelLazy(
        QuizViewModel::class,
        QuizTopViewModelStoreProvider(this),
        QuizTopViewModelFactoryProvider(owner = this, activity = this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<QuizTopBindingBase>(this, R.layout.activity_quiz_top)
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                // Cleared so that no text shows until the detail arrives.
                title = ""
            }
        }
        // Tied to this activity's lifecycle, so updates stop after destroy and the latest detail
        // is delivered again after recreation.
        viewModel.quizDetail.observe(this, Observer {
            onDetailLoaded(it)
        })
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

    private fun onDetailLoaded(detail: QuizDetail) {
        supportActionBar?.title = detail.title
    }

    companion object {
        /**
         * The "quizPublicId" key must match the extra read by quizPublicId.
         */
        fun createIntent(context: Context, quizPublicId: String): Intent {
            return Intent(context, QuizTopActivity::class.java).also {
                it.putExtra("quizPublicId", quizPublicId)
            }
        }
    }
}
