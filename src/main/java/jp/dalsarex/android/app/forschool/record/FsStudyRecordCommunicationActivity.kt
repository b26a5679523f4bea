/*
 * An Android screen that shows one timeline study record together with the likes and comments a
 * single organization left on it, and lets the user send and delete comments. The activity builds
 * its view model from the injected factory using the event id and organization key, then observes
 * its live data. Record updates rebuild the whole list, the comment state drives the
 * pull-to-refresh spinner, and each error stream can raise the same generic alert. List rows are
 * private Groupie items for the record card, section titles, user cards, comments and a closing
 * caution text. Tapping a comment goes through a permission check and a confirmation dialog before
 * `deleteComment` is called.
 */
package jp.dalsarex.android.app.forschool.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityForSchoolStudyRecordCommunicationBinding
import jp.dalsarex.android.app.databinding.LayoutStudyRecordCommentBinding
import jp.dalsarex.android.app.databinding.ListItemCautionTextBinding
import jp.dalsarex.android.app.databinding.CardStudyRecordPartBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.StudyRecordComment
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.binding2.ImageTextBinding
import jp.dalsarex.android.app.ui.common.binding2.LabelBinding
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event

class FsStudyRecordCommunicationActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * Puts the event id, organization key and organization name into the intent as extras
         * under the plain string keys shown.
         */
        fun createIntent(
            context: Context,
            timelineEventId: Int,
            organizationKey: String,
            organizationName: String
        ) = Intent(context, FsStudyRecordCommunicationActivity::class.java).also {
            it.putExtra("timelineEventId", timelineEventId)
            it.putExtra("organizationKey", organizationKey)
            it.putExtra("organizationName", organizationName)
        }
    }

    private val timelineEventId: Int by ActivityExtraDelegate()
    private val organizationKey: String by ActivityExtraDelegate()
    private val organizationName: String by ActivityExtraDelegate()

    /**
     * Dagger fills this field because the activity extends `DaggerAppCompatActivity`, so it is set
     * before `viewModel` is first read in `onCreate`.
     */
    @Inject
    lateinit var factory: FsStudyRecordCommunicationViewModel.ViewModelFactory
    /**
     * `viewModels` creates the instance lazily on first access and keeps it across configuration
     * changes, so `factory.create` runs once per view model store. The factory ignores
     * `modelClass` and casts, so it only serves this one view model type.
     */
    private val viewModel: FsStudyRecordCommunicationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
                timelineEventId,
                organizationKey
            ) as T
        }
    }
    /**
     * Looked up lazily, so the system service is fetched only on the first send click.
     */
    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityForSchoolStudyRecordCommunicationBinding>(
            this,
            R.layout.activity_for_school_study_record_communication
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = organizationName
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The lifecycle owner lets live data used in the layout's binding expressions update the
        // views.
        binding.lifecycleOwner = this
        binding.setRecordViewModel(viewModel)

        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            // The list is filled only after `timelineRecords` emits, so scroll-state restoration
            // waits until the adapter has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter

        // A pull starts a fetch; the spinner is turned off again by the `commentState` observer,
        // not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetch()
        }
        viewModel.timelineRecords.observe(this) { bindTimeline(adapter, it) }
        viewModel.commentState.observe(this) { setRefreshing(binding, it) }
        viewModel.fetchError.observe(this) { showFetchError(it) }
        binding.actionButton.setOnClickListener { onSendClick(binding) }
        viewModel.sendError.observe(this) { showSendError(it) }
        viewModel.deleteError.observe(this) { showDeleteError(it) }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setRefreshing(binding: ActivityForSchoolStudyRecordCommunicationBinding, commentState: NetworkState) {
        // The spinner shows only while the state is `LOADING`; any other state hides it, including
        // a spinner the user started by pulling.
        binding.swipeRefreshLayout.isRefreshing = commentState == NetworkState.LOADING
    }

    /**
     * Returns early when `valueOnce` is null, so only an emission carrying a failure shows a
     * dialog. The failure itself is not inspected, and every failure gets the same generic
     * message.
     */
    private fun showFetchError(error: Event<FailureStatus>) {
        if (error.valueOnce == null) return

        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setMessage(ResourceIds.error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    private fun onSendClick(binding: ActivityForSchoolStudyRecordCommunicationBinding) {
        // Hides the keyboard before sending, using the window token of the root view.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        viewModel.sendComment()
    }

    /**
     * Same pattern as `showFetchError`, applied to failures from `sendComment`.
     */
    private fun showSendError(error: Event<FailureStatus>) {
        if (error.valueOnce == null) return

        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setMessage(ResourceIds.error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    /**
     * Same pattern again, for failures from `deleteComment`.
     */
    private fun showDeleteError(error: Event<FailureStatus>) {
        if (error.valueOnce == null) return

        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setMessage(ResourceIds.error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    /**
     * Rebuilds the list from scratch in a fixed order: the record card, an optional likes section,
     * then an optional comments section ending in a caution text. For example, an entry with
     * `likeCount` 2, two likes and `commentCount` 0 yields four rows: the card, the likes title
     * and two user cards.
     */
    private fun bindTimeline(adapter: GroupAdapter<GroupieViewHolder>, record: TimelineRecord) {
        adapter.clear()
        adapter.add(StudyRecordEntity(record))

        // Requires `fs2` to contain an entry for this organization key. A null `fs2` becomes an
        // empty list, and with no match `first` throws.
        val fsStudyRecord = record.fs2.orEmpty().first { it.organizationKey == organizationKey }

        // A section appears only when its count is non-zero and its list is non-empty. The title
        // shows the count field, which can differ from the number of rows listed under it.
        if (fsStudyRecord.likeCount != 0 && fsStudyRecord.likes.isNotEmpty()) {
            adapter.add(
                TitleEntity(
                    R.drawable.ic_thumb_up_black_24dp,
                    getString(R.string.like_count, fsStudyRecord.likeCount)
                )
            )
            // Each like is copied into a `User`; a null nickname or username becomes an empty
            // string.
            fsStudyRecord.likes.forEach {
                adapter.add(
                    UserCardEntity(
                        User(
                            nickname = it.nickname.orEmpty(),
                            username = it.username.orEmpty(),
                            userImageUrl = it.userImageUrl
                        )
                    )
                )
            }
        }

        if (fsStudyRecord.commentCount != 0 && fsStudyRecord.comments.isNotEmpty()) {
            adapter.add(
                TitleEntity(
                    R.drawable.ic_comment_black_24dp,
                    getString(R.string.comment_count, fsStudyRecord.commentCount)
                )
            )

            fsStudyRecord.comments.forEach {
                adapter.add(
                    CommentEntity(
                        StudyRecordComment(
                            commentId = it.commentId?.hashCode() ?: 0,
                            username = it.username.orEmpty(),
                            nickname = it.nickname.orEmpty(),
                            userImageUrl = it.userImageUrl,
                            comment = it.comment,
                            commentDatetime = it.commentDatetime
                        )
                    ) {
                        // The click handler uses the original nullable id and username with `!!`,
                        // so tapping a row that lacks either one throws.
                        confirmDelete(it.commentId!!, it.username!!)
                    }
                )
            }
            // The caution text is added only inside the comments section, after the last comment.
            adapter.add(
                CautionTextEntity(
                    getString(
                        R.string.for_school_communication_comment_caution,
                        organizationName
                    )
                )
            )
        }
    }

    /**
     * If the view model does not allow action on this username, the tap does nothing. Otherwise
     * deletion happens only through the positive button of the confirmation dialog.
     */
    private fun confirmDelete(commentId: String, commentUsername: String) {
        if (!viewModel.isCommentAllowed(commentUsername)) {
            return
        }

        val message = getString(
            R.string.format_delete_confirm,
            getString(R.string.comment)
        )

        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(R.string.do_delete) { _, _ ->
                viewModel.deleteComment(commentId)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Section header row. As a data class, it compares equal by icon and text.
     */
    private data class TitleEntity(
        private val iconResId: Int,
        private val text: String
    ) : BindableItem<ImageTextBinding>() {
        override fun getLayout(): Int = R.layout.list_item_simple_text_with_icon

        override fun bind(viewBinding: ImageTextBinding, position: Int) {
            val context = viewBinding.root.context
            viewBinding.imageView.setImageDrawable(
                ContextCompat.getDrawable(context, iconResId).also {
                    // The safe call covers `getDrawable` returning null; the tint uses the
                    // disabled on-background color.
                    it?.setTint(ContextCompat.getColor(context, R.color.material_on_background_disabled))
                }
            )
            viewBinding.textView.text = text
            viewBinding.executePendingBindings()
        }

        override fun initializeViewBinding(view: View): ImageTextBinding {
            return ImageTextBinding.bind(view)
        }
    }

    /**
     * Hands the whole record to the card layout through its binding variable.
     */
    private data class StudyRecordEntity(
        private val studyRecord: TimelineRecord
    ) : BindableItem<CardStudyRecordPartBinding>() {
        override fun getLayout(): Int = R.layout.card_study_record_part

        override fun bind(viewBinding: CardStudyRecordPartBinding, position: Int) {
            viewBinding.setRecord(studyRecord)
            viewBinding.executePendingBindings()
        }

        override fun initializeViewBinding(view: View): CardStudyRecordPartBinding {
            return CardStudyRecordPartBinding.bind(view)
        }
    }

    /**
     * Only the image URL and nickname are shown; the username carried by `User` is not used here.
     */
    private data class UserCardEntity(
        private val user: User
    ) : BindableItem<LabelBinding>() {
        override fun getLayout(): Int = R.layout.card_user_icon_name

        override fun bind(viewBinding: LabelBinding, position: Int) {
            viewBinding.setValue(user.userImageUrl)
            viewBinding.setLabel(user.nickname)
            viewBinding.executePendingBindings()
        }

        override fun initializeViewBinding(view: View): LabelBinding {
            return LabelBinding.bind(view)
        }
    }

    private data class CautionTextEntity(private val text: String) :
        BindableItem<ListItemCautionTextBinding>() {
        override fun getLayout(): Int = R.layout.list_item_caution_text

        override fun bind(viewBinding: ListItemCautionTextBinding, position: Int) {
            viewBinding.cautionText.text = text
            viewBinding.executePendingBindings()
        }

        override fun initializeViewBinding(view: View): ListItemCautionTextBinding {
            return ListItemCautionTextBinding.bind(view)
        }
    }

    /**
     * The hashed comment id is passed to `BindableItem` as the stable item id. Because the data
     * class also holds the click lambda, which compares by reference, two separately built items
     * for the same comment are not equal.
     */
    private data class CommentEntity(
        private val recordComment: StudyRecordComment,
        private val f: () -> Unit
    ) : BindableItem<LayoutStudyRecordCommentBinding>(
        recordComment.commentId.toLong()
    ) {
        override fun initializeViewBinding(view: View): LayoutStudyRecordCommentBinding {
            // Uses `DataBindingUtil` because the layout is a data-binding layout; `!!` throws if
            // the view is not such a layout's root.
            return androidx.databinding.DataBindingUtil.bind<LayoutStudyRecordCommentBinding>(view)!!
        }

        override fun getLayout(): Int = R.layout.layout_study_record_comment

        override fun bind(viewBinding: LayoutStudyRecordCommentBinding, position: Int) {
            // The link mask is set before the comment is bound, so web URLs are linked when
            // `executePendingBindings` applies the text.
            viewBinding.commentBodyText.autoLinkMask = Linkify.WEB_URLS
            viewBinding.setComment(recordComment)
            // The listener is replaced on every bind, so a recycled row always calls the handler
            // of the item it currently shows.
            viewBinding.root.setOnClickListener {
                f()
            }
            viewBinding.executePendingBindings()
        }
    }
}
