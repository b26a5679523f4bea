/*
 * Hosts the college information navigation graph for one college, identified by collegeId and
 * isCampus extras that createIntent writes. The view model is built from collegeId by the injected
 * factory, bound to the layout, and also shared with the hosted fragments. When collegeDetail
 * arrives, the graph is inflated and set, starting at the campus fragment if isCampus is true, and
 * the document button is wired to that detail. Events from errorEvent are shown as a long Snackbar
 * with a message chosen from the failure status.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeNavigationIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.college.binding.CollegeInformationBaseBinding as ActivityCollegeInformationBinding
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as event

class CollegeDetailInformationActivity : DaggerAppCompatActivity() {
    /**
     * createIntent stores extras under the keys "collegeId" and "isCampus", matching these
     * property names.
     */
    private val collegeIdProperty = ActivityExtraDelegate<Long>()
    private val collegeId by collegeIdProperty
    private val isCampusProperty = ActivityExtraDelegate<Boolean>()
    private val isCampus by isCampusProperty

    /**
     * The factory runs only on first creation; fragments using activityViewModels receive this
     * same instance.
     */
    private val viewModel: CollegeDetailInformationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = factory.create(collegeId) as T
        }
    }

    @Inject
    lateinit var factory: CollegeDetailInformationViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * isCampus defaults to false, and createCampusIntent sets it to true so the graph starts at
     * the campus fragment.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            collegeId: Long,
            isCampus: Boolean = false
        ): Intent {
            return Intent(
                context,
                CollegeDetailInformationActivity::class.java
            ).apply {
                putExtra("collegeId", collegeId)
                putExtra("isCampus", isCampus)
            }
        }

        fun createCampusIntent(
            context: Context,
            collegeId: Long
        ): Intent {
            return createIntent(
                context,
                collegeId,
                isCampus = true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityCollegeInformationBinding>(
            this,
            CollegeLayoutIds.activity_college_information
        ).apply {
            // Needed so LiveData referenced in the layout's bindings updates the views.
            setLifecycleOwner(this@CollegeDetailInformationActivity)
            setViewModel(viewModel)
        }

        val navController = findNavController(CollegeViewIds.nav_host_fragment)

        // With an empty set of top-level destinations, the Up arrow appears everywhere; when
        // navigateUp has nothing to pop, the fallback runs onBackPressed and reports the event as
        // handled.
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(
                emptySet(),
                fallbackOnNavigateUpListener = {
                    onBackPressed()
                    true
                }
            )
        )

        // Every emission sets the graph again, which resets the back stack to the start
        // destination and replaces the button listener with one holding the latest detail.
        viewModel.collegeDetail.observe(this) { detail ->
            setupNavigation(
                navController,
                this,
                binding,
                detail
            )
        }

        viewModel.errorEvent.observe(this) {
            showError(
                this,
                binding,
                it
            )
        }
    }

    /**
     * The home item goes back; any other item returns false and is left unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    private fun setupNavigation(
        navController: NavController,
        activity: CollegeDetailInformationActivity,
        binding: ActivityCollegeInformationBinding,
        detail: CollegeDetail
    ) {
        // Inflated fresh on each call; the start destination changes only for campus mode,
        // otherwise the graph's own start is kept.
        val navGraph = navController.navInflater.inflate(CollegeNavigationIds.college_detail_information_nav_graph)
        if (activity.isCampus) {
            navGraph.setStartDestination(CollegeViewIds.college_campus_fragment)
        }
        // The same CollegeDetailInformationFragmentArgs bundle is passed whichever destination is
        // the start.
        navController.setGraph(
            navGraph,
            CollegeDetailInformationFragmentArgs(activity.collegeId).toBundle()
        )

        binding.button.setOnClickListener {
            openDocument(
                detail,
                activity,
                it
            )
        }
    }

    private fun openDocument(
        detail: CollegeDetail,
        activity: CollegeDetailInformationActivity,
        view: View
    ) {
        // Without documents the tap does nothing and no event is logged.
        if (!detail.hasDocuments) return

        activity.startActivity(CollegeDocumentActivity.createListIntent(activity, detail.id))
        // Logged only after the document list is started, with the source fixed to the college
        // information value.
        activity.analytics.logEvent(
            activity.getString(CollegeStrings.analytics_event_college_document),
            bundleOf(
                activity.getString(CollegeStrings.analytics_param_source) to
                    activity.getString(CollegeStrings.analytics_value_college_information),
                activity.getString(CollegeStrings.analytics_param_college_id) to
                    detail.id
            )
        )
    }

    private fun showError(
        activity: CollegeDetailInformationActivity,
        binding: ActivityCollegeInformationBinding,
        statusEvent: event<FailureStatus>
    ) {
        // When valueOnce yields null, nothing is shown.
        val status = statusEvent.valueOnce ?: return

        val view = binding.root
        val throwable = status.throwable

        // A non-empty status message wins; otherwise the throwable picks the text. For example, an
        // empty message with a SocketTimeoutException, which is an IOException, gives
        // error_network, while any other throwable or none gives error.
        val message = when {
            status.message.isNotEmpty() -> status.message
            throwable != null -> activity.getString(
                when (throwable) {
                    is IOException, is TimeoutException -> ResourceIds.error_network
                    else -> ResourceIds.error
                }
            )
            else -> activity.getString(ResourceIds.error)
        }

        Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            // The listener does nothing itself, so tapping OK only dismisses the Snackbar.
            setAction(
                android.R.string.ok,
                View.OnClickListener {
                    // no-op
                }
            )
            show()
        }
    }
}
