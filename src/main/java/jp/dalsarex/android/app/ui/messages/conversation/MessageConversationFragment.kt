/*
 * Shows a paged message conversation with the user named in the navigation arguments, and lets the
 * user send text, send cropped images, and block or unblock that user. A fragment-scoped
 * conversation view model owns the messages, the relationship and the send state. An
 * activity-scoped message view model receives the partner name and the agreement flag from it. The
 * relationship LiveData drives the options menu through relationStatus and invalidateOptionsMenu.
 * The sendStatus LiveData drives a progress dialog and refreshes the paging adapter on success.
 * Picked images return through imageLauncher, which asks for confirmation before sending.
 */
package jp.dalsarex.android.app.ui.messages.conversation

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.RelationStatus
import jp.dalsarex.android.app.entity.Status
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.getFailureResult
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.messages.MessageViewModel
import jp.dalsarex.android.app.ui.messages.R
import jp.dalsarex.android.app.ui.messages.databinding.MessageConversationBinding

class MessageConversationFragment : DaggerFragment(R.layout.fragment_conversation) {

    private val args: MessageConversationFragmentArgs by navArgs()

    /**
     * Built lazily on first access by the injected factory with args.username. DaggerFragment
     * injects in onAttach, so factory is set by the time onViewCreated reads this.
     */
    private val conversationViewModel: MessageConversationViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the factory returns a MessageConversationViewModel
                // whatever modelClass is requested.
                return factory.create(args.username) as T
            }
        }
    })

    /**
     * Shared with the host activity, and this fragment writes username and loading into it.
     */
    private val messageViewModel: MessageViewModel by activityViewModels { activityFactory }

    @Inject
    lateinit var factory: MessageConversationViewModel.Factory

    @Inject
    lateinit var activityFactory: ViewModelFactory<MessageViewModel>

    @Inject
    lateinit var imageRouter: ReviewNavigator

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    /**
     * Holds the latest relationship value. It stays null until the first emission, and while it is
     * null no menu is inflated.
     */
    private var relationStatus: RelationStatus? = null

    /**
     * Handles the result of the crop screen opened from the attach popup. A result that is not OK,
     * or data that parseReview cannot turn into a path, ends the callback with no message shown.
     */
    private val imageLauncher =
        registerActivityResultCallback { result ->
            if (!result.isResultOk()) {
                return@registerActivityResultCallback
            }
            val reviewPath = imageRouter.parseReview(result.data) ?: return@registerActivityResultCallback
            // The dialog view is inflated here, so findViewById works on it before the dialog is
            // shown.
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.image_dialog, null)
            val imageView =
                view.findViewById<ImageView>(R.id.image_view)

            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.image_send_title)
                .setView(view)
                .setPositiveButton(
                    R.string.image_send_confirm
                ) { _, _ ->
                    ReproTracker.trackEvent(getString(R.string.repro_event_send_message))
                    // Progress and errors for this send come back through the sendStatus observer,
                    // the same one used for text messages.
                    conversationViewModel.sendImage(reviewPath)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                .show()

            // Loads the preview after show(), into the view the dialog already holds.
            imageView!!.loadImage(reviewPath)
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A BLOCKING status picks blocking_menu, and any other non-null status picks options_menu.
        relationStatus?.let {
            if (it == RelationStatus.BLOCKING) {
                inflater.inflate(R.menu.blocking_menu, menu)
            } else {
                inflater.inflate(R.menu.options_menu, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Blocking asks for confirmation first, while unblocking acts at once.
            R.id.block_menu_item -> {
                showBlockDialog()
                true
            }
            R.id.unblock_menu_item -> {
                unblockUser()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)

        val binding = MessageConversationBinding.bind(view)
        // Lets data-binding expressions on LiveData update only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(conversationViewModel)

        conversationViewModel.partnerName.observe(viewLifecycleOwner, Observer {
            messageViewModel.username.value = it
        })

        conversationViewModel.isAgreed.observe(viewLifecycleOwner, Observer {
            messageViewModel.loading.value = it
        })

        // insertTopCallback scrolls to position 0 whenever the adapter reports items inserted at
        // the top, so new entries are not left off screen.
        val adapter = MessageConversationAdapter(
            messageViewModel.getSavedUsername(),
            userImageClickListener = {
                userDetailRouter.openProfile(requireContext(), it.username)
            },
            dmImageClickListener = {
                imageRouter.openReviewShare(requireContext(), it.dmAttachment!!.imageUrl, null, it.nickname, null)
            },
            insertTopCallback = {
                binding.messageList.scrollToPosition(0)
            }
        ).apply {
            // Defers restoring the saved scroll position until the adapter has items, so the
            // position survives the first page load.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Runs on every load-state change. The refresh spinner follows only the refresh state, not
        // append or prepend.
        adapter.addLoadStateListener { loadState ->
            binding.refreshLayout.isRefreshing = loadState.refresh is LoadState.Loading

            // When getFailureResult returns null, no Snackbar appears.
            loadState.getFailureResult()?.let {
                val failureStatus = FailureStatus(it.error)
                Snackbar.make(
                    binding.root,
                    if (failureStatus.message.isNotEmpty()) {
                        failureStatus.message
                    } else {
                        getString(
                            if (failureStatus.throwable is IOException || failureStatus.throwable is TimeoutException) {
                                CommonR.string.error_network
                            } else {
                                CommonR.string.error
                            }
                        )
                    },
                    Snackbar.LENGTH_LONG
                ).setAction(android.R.string.ok) {}.show()
            }
        }

        binding.messageList.adapter = adapter

        // Pull-to-refresh reloads both the view model's own data and the paged list.
        binding.refreshLayout.setOnRefreshListener {
            conversationViewModel.refresh()
            adapter.refresh()
        }

        // Each emission stores the status and rebuilds the menu, which swaps between the block and
        // unblock menus.
        conversationViewModel.relationship.observe(viewLifecycleOwner, Observer {
            relationStatus = it
            activity?.invalidateOptionsMenu()
        })

        val inputMethodManager =
            ContextCompat
                .getSystemService(requireContext(), InputMethodManager::class.java)

        // Hides the keyboard when the input loses focus. If the service lookup returned null,
        // nothing happens.
        binding.messageInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                inputMethodManager
                    ?.hideSoftInputFromWindow(
                        v.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
            }
        }

        // Sending needs a stored agreement. The dialog cannot be cancelled, so it closes only
        // through agree or later, and later drops this send.
        binding.sendButton.setOnClickListener {
            if (!conversationViewModel.isAgreedToMessages()) {
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.agreement_title)
                    .setMessage(R.string.agreement_message)
                    .setPositiveButton(
                        R.string.agree
                    ) { _, _ ->
                        // Re-runs this listener once the agreement is stored, so the send goes back
                        // through the same agreement check instead of a separate path.
                        conversationViewModel.setAgreedMessageAgreement(true)
                            .invokeOnCompletion { binding.sendButton.callOnClick() }
                    }
                    .setNeutralButton(R.string.later, null)
                    .setCancelable(false)
                    .show()
                return@setOnClickListener
            }

            ReproTracker.trackEvent(getString(R.string.repro_event_send_message))
            // sendMessage takes no arguments, so it sends whatever state the view model currently
            // holds.
            conversationViewModel.sendMessage()
        }

        // One dialog serves the view's lifetime. hide() keeps it for reuse, and dismiss() at view
        // destruction releases its window.
        val progressDialog = ProgressDialog(requireActivity()).apply {
            setMessage(getString(R.string.sending_message))
        }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                progressDialog.dismiss()
            }
        })
        // SUCCESS refreshes the list so the sent message appears. ERROR shows the status message
        // in a dialog. Any other status only hides the dialog if it is showing.
        conversationViewModel.sendStatus.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    adapter.refresh()
                    progressDialog.hide()
                }
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.ERROR -> {
                    progressDialog.hide()
                    MaterialAlertDialogBuilder(requireActivity())
                        .setMessage(it.msg)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                else -> {
                    if (progressDialog.isShowing) {
                        progressDialog.hide()
                    }
                }
            }
        })

        // Both attach options return through imageLauncher with the same size type and crop shape.
        // They differ only in the router method they call.
        binding.imageButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), it)
            popup.inflate(R.menu.attach_menu)
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.attach_to_study_record -> {
                        imageRouter.openCrop(
                            requireContext(),
                            imageLauncher,
                            ImageSizeType.ATTACH_TO_STUDY_RECORD,
                            CropShape.NONE
                        )
                        true
                    }
                    R.id.attach_image -> {
                        imageRouter.openCropForResult(
                            requireContext(),
                            imageLauncher,
                            ImageSizeType.ATTACH_TO_STUDY_RECORD,
                            CropShape.NONE
                        )
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }

        conversationViewModel.messages.observe(viewLifecycleOwner, Observer {
            // Passing the view lifecycle stops paging submission when the view is destroyed, and a
            // new emission replaces the previous data.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        })
    }

    /**
     * block() runs only after the user confirms, and cancel closes the dialog with no action.
     */
    private fun showBlockDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.block_title)
            .setMessage(R.string.block_message)
            .setPositiveButton(
                R.string.block_confirm
            ) { _, _ ->
                conversationViewModel.block()
            }
            .setNeutralButton(R.string.cancel, null)
            .show()
    }

    /**
     * The menu changes only once relationship emits the new status.
     */
    private fun unblockUser() {
        conversationViewModel.unBlock()
    }
}
