/*
 * Shows one community topic with its responses in a list, and lets the user reply, attach an
 * image, edit, delete and page through more responses. The fragment builds its views in
 * onViewCreated, hands user actions to CommunityTopicDetailViewModel and redraws from that view
 * model's LiveData. The topic value sets the toolbar title, items fills the list, replies opens a
 * dialog, and error, topicState and snackbarError report failures or close the screen. Image
 * picking runs through ImageRouter and comes back in onActivityResult, which stores the chosen
 * path in the view model so the attach menu can offer deletion. Every way out of the screen goes
 * through closeIfNoBackStack.
 */
package jp.dalsarex.android.app.ui.community.topic

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.AttachmentTarget
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.AttachmentType
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.CommunityTopicResponse
import jp.dalsarex.android.app.entity.network.response.TopicResponsesRepliesResponse
import jp.dalsarex.android.app.core.ui.extension.observeNonNull
import jp.dalsarex.android.app.core.ui.extension.showError
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.core.router.ImageRouter
import jp.dalsarex.android.app.core.router.UserRouter
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.view.EndlessScrollListener
import jp.dalsarex.android.app.ui.community.CommunityLayouts
import jp.dalsarex.android.app.ui.community.CommunityStrings
import jp.dalsarex.android.app.ui.community.IdRes
import jp.dalsarex.android.app.ui.community.MenuRes
import jp.dalsarex.android.app.ui.community.databinding.CommunityTopicDetailBinding
import jp.dalsarex.android.app.ui.community.databinding.CommunityTopicResponseBinding
import retrofit2.HttpException

/**
 * DaggerFragment injects the lateinit fields during attach, before the view exists, so factory is
 * ready by the time viewModel is first read in onViewCreated.
 */
class CommunityTopicDetailFragment : DaggerFragment() {
    @Inject
    lateinit var factory: ViewModelFactory<CommunityTopicDetailViewModel>

    @Inject
    lateinit var imageRouter: ImageRouter

    @Inject
    lateinit var storage: UserRouter

    /**
     * Created lazily through the injected factory and scoped to this fragment, so it outlives view
     * recreation while the observers below are registered again against each new
     * viewLifecycleOwner.
     */
    private val viewModel: CommunityTopicDetailViewModel by viewModels { factory }
    /**
     * Supplies communityId and topicId; topicId is checked at the end of onViewCreated before any
     * load starts.
     */
    private val navArgs: TopicDetailDirections by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only inflates here; the binding is attached to the returned view in onViewCreated.
        return inflater.inflate(CommunityLayouts.fragment_community_topic_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CommunityTopicDetailBinding.bind(view)
        // Without a lifecycle owner the LiveData expressions in the layout would not update; using
        // the view's owner stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The cast requires an AppCompatActivity host, whose action bar is then replaced by this
        // layout's toolbar.
        val appCompatActivity = requireActivity() as AppCompatActivity

        appCompatActivity.setSupportActionBar(binding.appBar.toolbar)

        val supportActionBar = appCompatActivity.supportActionBar
        if (supportActionBar != null) {
            // The title stays blank until the topic observer below fills in topicTitle.
            supportActionBar.title = ""
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }

        binding.menuButton.setOnClickListener { menuView ->
            val menu =
                PopupMenu(requireContext(), menuView).apply {
                    // The popup is rebuilt on every tap, so it shows the variant with a delete
                    // entry only while an image path is set; after a delete, the next tap shows
                    // the plain menu again.
                    inflate(
                        if (viewModel.selectedImagePath.value ==
                            null
                        ) {
                            MenuRes.menu_choose_image
                        } else {
                            MenuRes.menu_choose_image_with_delete
                        },
                    )
                    setOnMenuItemClickListener { item ->
                        return@setOnMenuItemClickListener when (item.itemId) {
                            IdRes.action_take_picture -> {
                                // Passing this fragment lets the picture result come back to
                                // onActivityResult here.
                                imageRouter.take(
                                    this@CommunityTopicDetailFragment,
                                    AttachmentTarget.ATTACH_TO_COMMENT,
                                    AttachmentType.NONE,
                                )
                                true
                            }
                            IdRes.action_choose_image -> {
                                imageRouter.choose(
                                    this@CommunityTopicDetailFragment,
                                    AttachmentTarget.ATTACH_TO_COMMENT,
                                    AttachmentType.NONE,
                                )
                                true
                            }
                            IdRes.action_delete_image -> {
                                // Clearing the path is all that delete does; nothing else is
                                // reset.
                                viewModel.selectedImagePath.value = null
                                true
                            }
                            else -> false
                        }
                    }
                }
            menu.show()
        }

        // RecyclerViewの設定
        val recyclerView = binding.recyclerView
        val adapter = GroupAdapter<GroupieViewHolder>()
        recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Whenever the scroll listener reaches the end of the list, it asks the view model for the
        // next page, and the new rows arrive through items.
        binding.recyclerView.addOnScrollListener(
            EndlessScrollListener { viewModel.loadMore() },
        )

        viewModel.topic.observeNonNull(viewLifecycleOwner) { topic ->
            val actionBar = appCompatActivity.supportActionBar
            actionBar?.title = topic.topicTitle
        }

        // A 404 from the server is taken to mean the topic was deleted; any other error gets a
        // generic dialog. Tapping OK in either dialog closes the screen.
        viewModel.error.observeNonNull(viewLifecycleOwner) { error ->
            if (error is HttpException && error.code() == 404) {
                DialogHelper.showConfirmDialog(
                    requireActivity(),
                    null,
                    getString(CommunityStrings.deleted_community_topic),
                    getString(android.R.string.ok),
                    { _: DialogInterface, _: Int -> closeIfNoBackStack() },
                    null,
                    null,
                )
            } else {
                DialogHelper.showAlertDialog(
                    requireActivity(),
                    getString(android.R.string.ok),
                    DialogInterface.OnClickListener { _, _ -> closeIfNoBackStack() },
                )
            }
        }

        // Plain observe is used so that a null list clears the adapter; update then diffs the new
        // rows against the old ones.
        viewModel.items.observe(
            viewLifecycleOwner,
            Observer { items ->
                adapter.update(
                    (items ?: emptyList()).map {
                        // Topic rows only need a delete callback, while response rows get delete,
                        // edit, reply and image callbacks. Reply only records the username and id
                        // in the view model, and tapping a response opens its first attached image
                        // along with the text and author.
                        when (it) {
                            is TopicDetailItem.Topic -> it.toItem(viewModel::deleteTopic)
                            is TopicDetailItem.Response ->
                                it.toItem(
                                    onDeleteClick = { responseId: Int ->
                                        viewModel.deleteResponse(responseId)
                                    },
                                    onEditClick = { responseId: Int ->
                                        viewModel.selectResponse(responseId)
                                    },
                                    onReplyClick = { username: String, responseId: Int ->
                                        viewModel.replyUsername.value = username
                                        viewModel.replyResponseId.value = responseId
                                    },
                                    onResponseClick = { topicResponse: CommunityTopicResponse ->
                                        imageRouter.showImage(
                                            requireContext(),
                                            topicResponse.attachedImages!![0].url,
                                            topicResponse.responseContent,
                                            topicResponse.authorUserImageUrl,
                                            topicResponse.authorUsername,
                                        )
                                    },
                                )
                        }
                    },
                )
            },
        )

        // FinishedSuccess closes the screen, Empty means there is nothing to report, and any other
        // result is shown as an error on the root view.
        viewModel.topicState.observeNonNull(viewLifecycleOwner) {
            if (it == ActionResult.FinishedSuccess) {
                closeIfNoBackStack()
            } else if (it != ActionResult.Empty) {
                showError(binding.root, ErrorInfo(it))
            }
        }

        viewModel.snackbarError.observeNonNull(viewLifecycleOwner) { t ->
            showError(binding.root, ErrorInfo(t))
        }

        // Each new replies value opens its own dialog for that reply.
        viewModel.replies.observeNonNull(viewLifecycleOwner) { replies ->
            showResponseDialog(replies)
        }

        // An id of zero or below is treated as a missing topic, so no load starts and the
        // deleted-topic dialog is shown instead.
        if (navArgs.topicId > 0) {
            viewModel.loadTopic(navArgs.communityId, navArgs.topicId)
        } else {
            DialogHelper.showConfirmDialog(
                requireActivity(),
                null,
                getString(CommunityStrings.deleted_community_topic),
                getString(android.R.string.ok),
                { _: DialogInterface, _: Int -> closeIfNoBackStack() },
                null,
                null,
            )
        }
    }

    /**
     * Only the up button is handled here, and it leaves the same way the dialogs do.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                closeIfNoBackStack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this flag, the up item would not be passed to this fragment's
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with this request code are used. A missing intent or extra stores null,
        // which the menu treats as no image.
        if (requestCode == 8621 && resultCode == Activity.RESULT_OK) {
            val imagePath = data?.getStringExtra("key_result_extra_image_file_path")
            viewModel.selectedImagePath.value = imagePath
        }
    }

    /**
     * Shows one reply in a dialog that reuses the list-row layout, so the reply's fields are
     * copied into a CommunityTopicResponse that the binding can take.
     */
    private fun showResponseDialog(response: TopicResponsesRepliesResponse) {
        val dialogBinding =
            DataBindingUtil.inflate<CommunityTopicResponseBinding>(
                layoutInflater,
                CommunityLayouts.recycler_item_community_topic_response,
                null,
                false,
            )

        val item =
            CommunityTopicResponse(
                responseId = response.responseId,
                responseContent = response.responseContent,
                authorUsername = response.authorUsername,
                authorUserImageUrl = response.authorUserImageUrl,
                authorNickname = response.authorNickname,
                attachedImages = response.attachedImages,
                parentResponse = response.parentResponse,
                createdAt = response.createdAt,
            )
        dialogBinding.response = item
        dialogBinding.isSelected = false
        // Falls back to false while the community has not been loaded yet.
        dialogBinding.isJoining = viewModel.community.value?.isJoining ?: false

        dialogBinding.attachedImage.setOnClickListener {
            imageRouter.showImage(
                requireContext(),
                item.attachedImages!![0].url,
                item.responseContent,
                item.authorUserImageUrl,
                item.authorUsername,
            )
        }

        // Sets the reply target the same way the list rows do, with an empty username when the
        // author is null; the dialog stays open.
        dialogBinding.replyButton.setOnClickListener {
            viewModel.replyUsername.value = item.authorUsername ?: ""
            viewModel.replyResponseId.value = item.responseId
        }

        // The dialog is built before the delete listener is set, because that listener has to
        // dismiss it.
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()

        dialogBinding.deleteButton.setOnClickListener {
            // The selection goes to the parent response's id, not to this reply's own id; with no
            // parent nothing is selected, but the dialog still closes.
            item.parentResponse?.let { viewModel.selectResponse(it.responseId) }
            dialog.dismiss()
        }
    }

    /**
     * Pops the navigation back stack; when there is nothing to pop, this fragment is the first
     * destination, so the whole activity is finished instead.
     */
    private fun closeIfNoBackStack() {
        val navController = findNavController()
        if (!navController.popBackStack()) {
            activity?.finish()
        }
    }
}
