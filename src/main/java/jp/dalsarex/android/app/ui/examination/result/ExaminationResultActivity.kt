/*
 * Shows one user's examination results as a line chart followed by a scrollable list, driven by
 * ExaminationResultViewModel. The username the activity is opened with is passed into the injected
 * factory to build the view model, and the data-bound layout observes that view model. Observers
 * here turn fetch and visibility statuses into snackbars, rebuild the Groupie list whenever the
 * examinations change, and start tracking the selected examination again each time loading ends.
 * Loading begins in onStart through initFetch, and further pages are requested by the scroll
 * listener.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.graph.GraphData
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ExaminationResultBinding
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR

class ExaminationResultActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ExaminationResultViewModel.ExaminationResultViewModelFactory

    /**
     * The factory runs lazily on first access, which happens inside onCreate, so username is read
     * only after the activity has its launching intent.
     */
    private val viewModel: ExaminationResultViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(username) as T
        }
    }

    /**
     * createIntent stores this value under the key "username".
     */
    private val username: String by ActivityExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ExaminationResultBinding>(
            this,
            R.layout.activity_examination_result
        ).apply {
            setSupportActionBar(toolbar)

            supportActionBar?.run {
                setTitle(R.string.examination_result_title)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            lifecycleOwner = this@ExaminationResultActivity
            setViewModel(this@ExaminationResultActivity.viewModel)
        }

        // A null policy is ignored; each non-null change asks the view model to recompute
        // visibility.
        val subscriptionObserver = Observer<ConnectionPolicy?> { subscribe ->
            subscribe ?: return@Observer
            viewModel.updateVisibility()
        }

        // Removing before adding keeps the same observer from being registered twice. While
        // loading is true, selection changes are not forwarded, and when it turns false the new
        // registration receives the current value at once, so updateVisibility can run
        // immediately.
        viewModel.loadingLiveData.observe(this) { loading ->
            viewModel.selectedExaminationLive.removeObserver(subscriptionObserver)
            if (!loading) {
                viewModel.selectedExaminationLive.observe(this, subscriptionObserver)
            }
        }

        // Handling stops when valueOnce yields null, and a LOADING status shows nothing.
        viewModel.fetchResult.observe(this) { event ->
            val status = event.valueOnce ?: return@observe

            if (status != NetworkState.LOADING) {
                val success = status == NetworkState.SUCCESS
                Snackbar.make(
                    binding.root,
                    when {
                        success -> getString(R.string.examination_result_fetched)
                        else -> {
                            // Message precedence: a non-empty failure message wins; otherwise an
                            // IOException or TimeoutException gives the network error text, and
                            // any other throwable, or none at all, gives the generic error text.
                            val failure = FailureStatus(status)
                            when {
                                failure.message.isNotEmpty() ->
                                    failure.message
                                else ->
                                    failure.throwable?.let {
                                        when (it) {
                                            is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                            else -> getString(CommonR.string.error)
                                        }
                                    } ?: getString(CommonR.string.error)
                            }
                        }
                    },
                    Snackbar.LENGTH_LONG
                ).setAction(android.R.string.ok) { }.show()
            }
        }

        // Only examination rows open the detail screen, passing this user and the row's keyName;
        // taps on the chart do nothing.
        val adapter = GroupieAdapter().apply {
            setOnItemClickListener { item, _ ->
                if (item !is LineChartItem && item is ExaminationItem) {
                    val intent = ExaminationResultDetailActivity.createIntent(
                        this@ExaminationResultActivity,
                        username,
                        item.examination.keyName
                    )
                    startActivity(intent)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Requests the next page when the list is scrolled near its end
        binding.recyclerView.addOnScrollListener(
            InfiniteScrollListener(3) { viewModel.fetchAdditionalData() }
        )

        // LOADING and SUCCESS stay silent, so only failures produce a snackbar, worded by the same
        // rules as the fetch result.
        viewModel.visibilityResult.observe(this) { event ->
            val status = event.valueOnce ?: return@observe

            when {
                status == NetworkState.LOADING || status == NetworkState.SUCCESS -> Unit
                else -> {
                    val failure = FailureStatus(status)
                    Snackbar.make(
                        binding.root,
                        when {
                            failure.message.isNotEmpty() ->
                                failure.message
                            else ->
                                failure.throwable?.let {
                                    when (it) {
                                        is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                        else -> getString(CommonR.string.error)
                                    }
                                } ?: getString(CommonR.string.error)
                        },
                        Snackbar.LENGTH_LONG
                    ).setAction(android.R.string.ok) { }.show()
                }
            }
        }

        // The chart is always the first item and is built from the whole list, so an empty list
        // still shows one chart item, and examination rows start at adapter position 1.
        viewModel.examinationsLive.observe(this) { list ->
            adapter.update(
                listOf(
                    LineChartItem(GraphData(list))
                ) + list.map { ExaminationItem(it) }
            )
        }

        binding.fab.run {
            // The button is shown only when the view model reports the viewer as the list's own
            // user, and it opens the organizer search screen.
            if (viewModel.isOwnUser) {
                show()
                setOnClickListener {
                    startActivity(ExaminationOrganizerSearchActivity.createIntent(this@ExaminationResultActivity))
                }
            } else {
                hide()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Respond to the action bar's Up/Back button
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible again, so initFetch is called on
        // each return, not only on first creation.
        viewModel.initFetch()
    }

    companion object {
        /**
         * Builds the launch intent; the username given here becomes the user whose results this
         * screen loads.
         */
        fun createIntent(context: Context, username: String) = Intent(
            context,
            ExaminationResultActivity::class.java
        ).apply {
            putExtra("username", username)
        }
    }
}
