/*
 * Lets the user pick desired departments within the genre whose key name arrives as a navigation
 * argument, and reports the outcome of saving them. The key name is handed to the injected factory
 * through a one-off ViewModelProvider.Factory. The view model's department items feed a list
 * adapter whose row toggles call back into toggleDepartment. Error events and any save state other
 * than loading or success show a long Snackbar, while a successful save logs a completion event,
 * opens login and finishes the activity.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileUpdateBinding

/**
 * 希望学部登録画面.
 */
class RegistrationDesiredDepartmentListFragment : DaggerFragment() {
    @Inject
    lateinit var factory: RegistrationDesiredDepartmentListViewModel.Factory

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private val args by navArgs<RegistrationDesiredDepartmentListFragmentArgs>()

    /**
     * The returned factory ignores modelClass and always builds this one view model type, hence
     * the unchecked cast; args is read lazily, so it is resolved only when the view model is first
     * requested.
     */
    private val viewModel by viewModels<RegistrationDesiredDepartmentListViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(args.genreKeyName) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(WalkthroughLayouts.fragment_registration_desired_department_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ProfileUpdateBinding.bind(view)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegistrationDesiredDepartmentListFragment.viewModel
        }

        // The method reference lets each row toggle its department directly in the view model.
        val adapter = DepartmentListAdapter(viewModel::toggleDepartment)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyString(WalkthroughStrings.desired_department_empty)

        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            event.valueOnce ?: return@observe
            binding.showErrorSnackbar()
        }
        viewModel.saveResult.observe(viewLifecycleOwner) { event ->
            val value = event.valueOnce ?: return@observe
            binding.showSaveResult(value)
        }

        viewModel.departmentItems.observe(
            viewLifecycleOwner,
            adapter::submitList
        )
    }

    private fun ProfileUpdateBinding.showErrorSnackbar() {
        val status = FailureStatus(getString(WalkthroughStrings.error_network))
        // The message is chosen in order: a non-empty status message wins, then the network text
        // for an IOException or TimeoutException, then the generic error text; for example, a
        // TimeoutException with an empty message yields error_network.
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

        // The OK action does nothing itself, so tapping it only dismisses the Snackbar.
        Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    private fun ProfileUpdateBinding.showSaveResult(result: NetworkState) {
        when (result) {
            NetworkState.LOADING -> {
                // nop
            }
            // Logging and opening login come first, while the fragment is still attached, because
            // getString and requireContext need an attached fragment; finishing the activity
            // afterwards closes the registration flow.
            NetworkState.SUCCESS -> {
                analytics.logEvent(getString(WalkthroughStrings.event_registration_complete), null)
                homeRouter.openLogin(requireContext())
                this@RegistrationDesiredDepartmentListFragment.activity?.finish()
            }
            else -> {
                showErrorSnackbar()
            }
        }
    }
}
