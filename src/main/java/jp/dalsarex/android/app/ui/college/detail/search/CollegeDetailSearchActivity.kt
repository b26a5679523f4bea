/*
 * Hosts a college search screen that inflates a data-bound layout, ties the toolbar to a
 * navigation host and reports view-model errors in a snackbar. onCreate binds the injected view
 * model and observes its error event. onStart reloads study goals and viewed colleges whenever the
 * screen becomes visible. The viewModel delegate reads factory on first access, so injection must
 * be complete before onCreate touches it.
 */
package jp.dalsarex.android.app.ui.college.detail.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.college.binding.CollegeSearchToolbarBinding
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class CollegeDetailSearchActivity : DaggerAppCompatActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, CollegeDetailSearchActivity::class.java)
        }

        private fun showError(activity: CollegeDetailSearchActivity, binding: CollegeSearchToolbarBinding, event: Event<*>) {
            // A null value ends the call with no snackbar, while a non-null value that is not a
            // Throwable makes the cast throw.
            val error = event.getValueOnce() as Throwable? ?: return
            val status = FailureStatus(error)
            // A non-empty status message wins. Otherwise an IOException or TimeoutException gets
            // error_network, and any other or absent throwable gets error. For example, a
            // SocketTimeoutException with an empty message is an IOException, so it shows
            // error_network.
            val message = if (status.message.isNotEmpty()) {
                status.message
            } else if (status.throwable != null) {
                when (status.throwable) {
                    is IOException, is TimeoutException -> activity.getString(ResourceIds.error_network)
                    else -> activity.getString(ResourceIds.error)
                }
            } else {
                activity.getString(ResourceIds.error)
            }
            Snackbar.make(
                binding.root,
                message,
                Snackbar.LENGTH_LONG
            ).apply {
                // Pressing OK finishes the whole activity, not just the snackbar.
                setAction(android.R.string.ok) {
                    activity.finish()
                }
            }.show()
        }

    }

    @Inject
    lateinit var factory: ViewModelFactory<CollegeDetailSearchViewModel>
    private val viewModel by viewModels<CollegeDetailSearchViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: CollegeSearchToolbarBinding =
            DataBindingUtil.setContentView(this, CollegeLayoutIds.activity_college_detail_search)
        binding.lifecycleOwner = this

        binding.setViewModel(viewModel)

        val navController = findNavController(CollegeViewIds.nav_host_fragment)
        val activity = this

        with(binding) {
            // With no top-level destinations the toolbar offers Up everywhere, and when the
            // controller cannot navigate up the fallback presses back and returns true.
            val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
                .setFallbackOnNavigateUpListener {
                    activity.onBackPressed()
                    true
                }
                .build()
            toolbar.setupWithNavController(navController, appBarConfiguration)
        }

        viewModel.errorEvent.observe(this) {
            showError(this@CollegeDetailSearchActivity, binding, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true keeps the superclass from handling home as well.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both loads repeat on every return to the foreground, not only on creation.
        viewModel.loadStudyGoals()
        viewModel.loadViewHistoryColleges()
    }

}
