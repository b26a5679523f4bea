/*
 * Lists the articles that carry one tag, which is received as an intent extra. The Dagger-injected
 * factory builds ArticlesByTagViewModel for that tag. The view model's paged LiveData is fed into
 * an ArticleAdapter, and a row tap opens ArticleDetailActivity. Paging load failures are turned
 * into a Snackbar message, and the activity closes right away when the tag is empty.
 */
package jp.dalsarex.android.app.ui.timeline.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.getFailureResult
import jp.dalsarex.android.app.ui.timeline.TimelineLayout
import jp.dalsarex.android.app.ui.timeline.binding.ArticleListBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * 特定のタグを持つ記事の一覧を表示する Activity
 */
class ArticlesByTagActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ArticlesByTagViewModel.Factory

    private val tag by ActivityExtraDelegate<String>()

    /**
     * The lambda runs only when viewModel is first read, which happens after super.onCreate, so by
     * then factory has been injected and tag can be read from the intent.
     */
    private val viewModel: ArticlesByTagViewModel by viewModels {
        object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(tag) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty tag ends the screen before any layout or view model is created.
        if (tag.isEmpty()) {
            finish()
            return
        }

        val binding =
            DataBindingUtil.setContentView<ArticleListBinding>(
                this,
                TimelineLayout.activityTimelineArticleByTag
            )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "#$tag"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Passing true means the adapter never uses the header layout for position 0.
        val adapter = ArticleAdapter(
            {
                val intent = ArticleDetailActivity.createIntent(
                    this,
                    it.id,
                    it.title
                )
                startActivity(intent)
            },
            true
        )

        // The saved scroll position is applied only once the adapter holds items. Restoring it
        // against the empty list that exists before the first page arrives would lose it.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // ローディングエラー発生時は SnackBar を表示する
        adapter.addLoadStateListener { loadState ->
            loadState.getFailureResult()?.let {
                val view = binding.root
                val failure = FailureStatus(it.error)
                // The error text is chosen in this order: the failure's own message if it is not
                // empty; otherwise the network error string for an IOException or
                // TimeoutException; otherwise the generic error string. The last case is also used
                // when no throwable is present.
                val content: String = if (failure.message.isNotEmpty()) {
                    failure.message
                } else if (failure.throwable != null) {
                    val status = if (
                        failure.throwable is IOException ||
                        failure.throwable is TimeoutException
                    ) {
                        ResourceIds.networkError
                    } else {
                        ResourceIds.error
                    }
                    getString(status)
                } else {
                    getString(ResourceIds.error)
                }

                Snackbar.make(
                    view,
                    content,
                    Snackbar.LENGTH_LONG
                ).apply {
                    // The empty action only adds an OK button, and pressing it just dismisses the
                    // bar.
                    setAction(android.R.string.ok) {}
                    show()
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        viewModel.articles.observe(
            this,
            {
                // Passing the lifecycle lets the adapter replace any earlier PagingData and stop
                // collecting it when the activity is destroyed.
                adapter.submitData(
                    lifecycle,
                    it
                )
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    companion object {

        /**
         * The extra key "tag" matches the tag property read through ActivityExtraDelegate.
         */
        fun createIntent(context: Context, tag: String): Intent {
            return Intent(
                context,
                ArticlesByTagActivity::class.java
            ).apply {
                putExtra("tag", tag)
            }
        }
    }
}
