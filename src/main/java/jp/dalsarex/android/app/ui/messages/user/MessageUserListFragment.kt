/*
 * Shows a paged list of users and opens a conversation with whichever one is tapped. On view
 * creation it adds an ad view to a frame layout and ties that ad view to the view lifecycle. It
 * also sets the shared title and loading flag on the activity-scoped view model. Paged users come
 * from the fragment-scoped view model and are handed to the adapter while the view lifecycle
 * lasts.
 */
package jp.dalsarex.android.app.ui.messages.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.messages.DmStrings
import jp.dalsarex.android.app.ui.messages.MessageResources
import jp.dalsarex.android.app.ui.messages.MessageViewModel
import jp.dalsarex.android.app.ui.messages.databinding.MessageUserListBindingBase as MessageUserListBinding

class MessageUserListFragment : DaggerFragment(MessageResources.messageUserList) {

  @Inject
  lateinit var factory: ViewModelFactory<MessageUserListViewModel>

  @Inject
  lateinit var activityFactory: ViewModelFactory<MessageViewModel>

  private val viewModel: MessageUserListViewModel by viewModels { factory }
  /**
   * Scoped to the activity, so the title and loading values set here are shared with every other
   * user of that view model.
   */
  private val activityViewModel: MessageViewModel by activityViewModels { activityFactory }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = MessageUserListBinding.bind(view)

    val adImpl = AdManagerAdView(requireContext())

    // Configures the ad using the current user from the activity view model.
    adImpl.applyAdPlacement(AdPlacement.FOLLOWER_CHOICE, activityViewModel.getCurrentUser())

    binding.frameLayout.addView(adImpl)
    // Registering the observer lets AdLifecycleObserver receive this fragment view's lifecycle
    // events for the ad view.
    viewLifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(adImpl))

    // Replaces the shared title with the user-list title and clears the loading flag.
    activityViewModel.username.value = getString(DmStrings.title)
    activityViewModel.loading.value = false

    // Each tap navigates with the tapped user's username as the conversation argument.
    val adapter = MessageUserAdapter { user ->
      findNavController().navigate(
          MessageUserListFragmentDirections.actionUserListToConversation(user.username)
      )
    }.apply {
      // Holds back scroll-position restoration until the adapter has items, so a restored position
      // is not lost while the first page loads.
      stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    binding.recyclerView.adapter = adapter
    binding.recyclerView.setEmptyString(DmStrings.emptyMessage)
    viewModel.users.observe(viewLifecycleOwner) {
      // submitData runs on the given lifecycle, so passing the view lifecycle stops the update
      // when the view is destroyed.
      adapter.submitData(viewLifecycleOwner.lifecycle, it)
    }
  }
}
