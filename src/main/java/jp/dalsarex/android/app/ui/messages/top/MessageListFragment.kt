/*
 * Shows the paged message list with a banner ad and a button that starts a new conversation.
 * onViewCreated builds the ad view, then the adapter with callbacks that mark messages read,
 * navigate, open DmActivity or show a read/block popup. After that it wires load state handling,
 * pull to refresh, and observers for the view model's paged data and errors. Paging failures and
 * view model errors both end in a long Snackbar whose text is chosen the same way: the error's own
 * message first, then a network error for IOException or TimeoutException, otherwise an unknown
 * error.
 */
package jp.dalsarex.android.app.ui.messages.top

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.FailureResultExtractor
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.messages.DmStrings
import jp.dalsarex.android.app.ui.messages.MessageMenuIds
import jp.dalsarex.android.app.ui.messages.MessageMenuResources
import jp.dalsarex.android.app.ui.messages.MessageResources
import jp.dalsarex.android.app.ui.messages.MessageViewModel
import jp.dalsarex.android.app.ui.messages.databinding.MessageFragmentBinding
import jp.dalsarex.android.app.ui.messages.dm.DmActivity

class MessageListFragment : DaggerFragment(MessageResources.messageListFragment) {
    @Inject
    lateinit var factory: ViewModelFactory<MessageListViewModel>

    @Inject
    lateinit var activityFactory: ViewModelFactory<MessageViewModel>

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    /**
     * Fragment-scoped view model that supplies paged messages and the read and block actions.
     */
    private val viewModel: MessageListViewModel by viewModels { factory }
    /**
     * Activity-scoped view model shared with the host, used here to set the title and loading
     * flag.
     */
    private val activityViewModel: MessageViewModel by activityViewModels { activityFactory }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = MessageFragmentBinding.bind(view)

        // The ad's lifecycle observer is bound to the view lifecycle, so the ad follows this view
        // rather than the fragment instance.
        val adView = AdManagerAdView(view.context).also {
            it.applyAdPlacement(AdPlacement.MESSAGE, activityViewModel.getCurrentUser())
            viewLifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(it))
            binding.frameLayout.addView(it)
        }
        activityViewModel.username.value = getString(DmStrings.dm)
        activityViewModel.loading.value = false
        binding.floatingActionButton.setOnClickListener {
            val action = MessageListFragmentDirections.actionToUserList()
            findNavController().navigate(action)
        }
        // Read once before any ad loads, so each onAdLoaded adds the ad height to the original
        // margin instead of stacking. For example, a 16px base and a 150px ad give 166px, and a
        // second load still gives 166px.
        val baseBottomMargin =
            (binding.floatingActionButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // 広告の高さにFloatingActionButtonをかぶせないように下マージンを足す
                val height = adView.adSize?.getHeightInPixels(requireContext()) ?: 0
                binding.floatingActionButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(leftMargin, topMargin, rightMargin, baseBottomMargin + height)
                }
            }
        }

        val adapter = MessageListAdapter(
            onClickIcon = {
                userDetailRouter.openProfile(requireContext(), it.username)
            },
            onClickMessage = {
                viewModel.read(it)
                val action = MessageListFragmentDirections.actionListToConversation(it.username)
                findNavController().navigate(action)
            },
            onClickDm = {
                viewModel.read(it)
                val intent = DmActivity.createIntent(requireContext(), it)
                startActivity(intent)
            },
            onClickDmMenu = { view, dm ->
                val menu = PopupMenu(view.context, view)
                menu.menuInflater.inflate(MessageMenuResources.dmMenu, menu.menu)
                menu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // Passes true as a second argument, unlike the row taps, which call read
                        // with the message alone.
                        MessageMenuIds.read -> {
                            viewModel.read(dm, true)
                        }
                        // Blocking runs only after the user confirms in the dialog; cancel
                        // dismisses it without calling the view model.
                        MessageMenuIds.block -> {
                            // block
                            MaterialAlertDialogBuilder(requireActivity())
                                .setTitle(DmStrings.blockTitle)
                                .setMessage(DmStrings.blockMessage)
                                .setPositiveButton(DmStrings.block) { _, _ ->
                                    viewModel.block(dm)
                                }
                                .setNegativeButton(DmStrings.cancel, null)
                                .show()
                        }
                    }
                    // Returns true for every item, including ids not matched above, so the menu
                    // click always counts as handled.
                    true
                }
                menu.show()
            }
        )
        // Holds back restoring the saved scroll position until the adapter has items, so a restore
        // after recreation is not spent on an empty list before the first page arrives.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Called on every load state change. The spinner follows only the refresh state, so append
        // and prepend loads do not show it.
        adapter.addLoadStateListener {
            binding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading

            FailureResultExtractor.getFailureResult(it)?.let { errorResult ->
                val status = FailureStatus(errorResult.error)
                // For example, an empty message with an IOException gives networkError, and an
                // empty message with no throwable gives unknownError.
                val message = when {
                    status.message.isNotEmpty() -> status.message
                    status.throwable != null -> {
                        getString(
                            when (status.throwable) {
                                is IOException, is TimeoutException -> ResourceIds.networkError
                                else -> ResourceIds.unknownError
                            }
                        )
                    }
                    else -> getString(ResourceIds.unknownError)
                }

                // The OK action has an empty body and only gives the user a way to dismiss the
                // Snackbar.
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) { }
                    .show()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Reloads from the paging source; the spinner is cleared by the load state listener once
        // refresh is no longer loading.
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // submitData gets the view lifecycle, so paging collection stops when the view is
        // destroyed.
        viewModel.messages.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Errors reported by the view model get the same message choice as paging load failures
        // above.
        viewModel.errors.observe(viewLifecycleOwner) {
            val message = when {
                it.message.isNotEmpty() -> it.message
                it.throwable != null -> {
                    getString(
                        when (it.throwable) {
                            is IOException, is TimeoutException -> ResourceIds.networkError
                            else -> ResourceIds.unknownError
                        }
                    )
                }
                else -> getString(ResourceIds.unknownError)
            }
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok) { }
                .show()
        }
    }
}
