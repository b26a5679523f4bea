/*
 * Shows one of three lists (notifications, follow requests or what's-new entries), chosen by the
 * serializable "type" argument that newInstance puts in the arguments bundle. The view model is
 * built by the injected factory from that type. onViewCreated attaches the matching adapter and
 * observes the matching LiveData stream; each delivered list clears the loading indicator and goes
 * to the adapter. Pull-to-refresh calls reset on the view model. Two event streams show snackbars,
 * one for accept or decline results and one for failures, and each event is read through
 * valueOnce.
 */
package jp.dalsarex.android.app.presentation.home.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FragmentNotificationListBinding
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.entity.network.Notification
import jp.dalsarex.android.app.entity.network.User as FollowerRequest
import jp.dalsarex.android.app.entity.network.WhatsNew as LearningActivity
import jp.dalsarex.android.app.presentation.home.notification.NotificationTab as NotificationListType
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener

class NotificationListFragment : DaggerFragment(R.layout.fragment_notification_list) {

    @Inject
    lateinit var factory: NotificationListViewModel.Factory

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    /** リストの種類 */
    private val type: NotificationListType by FragmentArgumentDelegate()

    /**
     * The provider factory ignores modelClass and returns factory.create(type) for any request, so
     * the cast is unchecked. Because type comes from the fragment arguments, those arguments must
     * be set before viewModel is first accessed.
     */
    private val viewModel: NotificationListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(type) as T
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentNotificationListBinding.bind(view)
        // Loading stays on until the first list or error arrives; the submit methods and
        // showErrorSnackbar are what turn it off.
        binding.setLoading(true)

        when (type) {
            NotificationListType.NOTIFICATION -> {
                val adapter = NotificationAdapter()
                // PREVENT_WHEN_EMPTY holds back a saved scroll position until the adapter has
                // items. The position is therefore applied once the first list arrives, instead of
                // being spent on the empty adapter.
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.recyclerView.adapter = adapter
                // Only the notification and follow request branches add an InfiniteScrollListener
                // that calls loadNextPage. The what's-new branch adds none, so it shows only what
                // whatsNewData delivers.
                binding.recyclerView.addOnScrollListener(
                    InfiniteScrollListener { viewModel.loadNextPage() }
                )
                viewModel.notificationsData.observe(viewLifecycleOwner) {
                    submitNotifications(binding, adapter, it)
                }
            }
            NotificationListType.FOLLOWER_REQUEST -> {
                // The three callbacks are, in order, accept, decline and open the profile by
                // username. The accept and decline outcomes come back through requestActionResult.
                val adapter = FollowRequestAdapter(
                    { viewModel.acceptRequest(it) },
                    { viewModel.declineRequest(it) },
                    { userDetailRouter.openProfile(requireContext(), it.username) },
                )
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.recyclerView.adapter = adapter
                binding.recyclerView.setEmptyString(R.string.empty_follow_request_list)
                binding.recyclerView.addOnScrollListener(
                    InfiniteScrollListener { viewModel.loadNextPage() }
                )
                viewModel.followerRequestsData.observe(viewLifecycleOwner) {
                    submitFollowRequests(binding, adapter, it)
                }
            }
            NotificationListType.WHATS_NEW -> {
                val adapter = WhatsNewAdapter()
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.recyclerView.adapter = adapter
                binding.recyclerView.setEmptyString(R.string.empty_what_new_list)
                viewModel.whatsNewData.observe(viewLifecycleOwner) {
                    submitWhatsNew(binding, adapter, it)
                }
            }
        }

        // This listener is set for all three list types, so a pull resets whichever list is shown.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshNotifications(binding)
        }

        viewModel.requestActionResult.observe(viewLifecycleOwner) {
            showFollowResultSnackbar(binding, it)
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            showErrorSnackbar(binding, it)
        }
    }

    /**
     * Each submit method clears loading for every delivery, including an empty list, and then
     * hands the list to the adapter.
     */
    private fun submitNotifications(
        binding: FragmentNotificationListBinding,
        adapter: NotificationAdapter,
        list: List<Notification>,
    ) {
        binding.setLoading(false)
        adapter.submitList(list)
    }

    private fun submitFollowRequests(
        binding: FragmentNotificationListBinding,
        adapter: FollowRequestAdapter,
        list: List<FollowerRequest>,
    ) {
        binding.setLoading(false)
        adapter.submitList(list)
    }

    private fun submitWhatsNew(
        binding: FragmentNotificationListBinding,
        adapter: WhatsNewAdapter,
        list: List<LearningActivity>,
    ) {
        binding.setLoading(false)
        adapter.submitList(list)
    }

    private fun refreshNotifications(binding: FragmentNotificationListBinding) {
        viewModel.reset()
        // The swipe spinner is hidden as soon as reset is called. The binding's loading state is
        // not turned on again, so no indicator shows while the reset data reloads.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /** 承認、拒否操作の結果を表示する */
    private fun showFollowResultSnackbar(binding: FragmentNotificationListBinding, result: Event<Boolean>) {
        // If valueOnce gives null, the method returns without a snackbar. A true value selects the
        // accept message and false selects the decline message.
        val isApprove = result.valueOnce ?: return

        val message = if (isApprove) {
            R.string.cmn_snackbar_accept_follow_request
        } else {
            R.string.cmn_snackbar_decline_follow_request
        }

        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // The OK action has an empty body, so tapping it only dismisses the snackbar.
        snackbar.setAction(android.R.string.ok) {
            // no-op
        }
        snackbar.show()
    }

    /** 読み込みや承認、拒否の失敗を表示する */
    private fun showErrorSnackbar(binding: FragmentNotificationListBinding, error: Event<Throwable>) {
        // A failed first page delivers no list, so the loading indicator clears here too. The
        // message is shown once, not again after the view is rebuilt.
        binding.setLoading(false)
        error.valueOnce ?: return
        Snackbar.make(binding.root, R.string.error, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { }
            .show()
    }

    companion object {
        fun newInstance(type: NotificationListType): NotificationListFragment {
            val f = NotificationListFragment()
            // Bundle(1) sizes the bundle for its single entry. putSerializable requires the type
            // to be Serializable.
            val args = Bundle(1)
            args.putSerializable("type", type)
            f.arguments = args
            return f
        }
    }
}
