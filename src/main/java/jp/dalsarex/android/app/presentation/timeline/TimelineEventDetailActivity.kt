/*
 * Shows one timeline event in detail: its event card, a posted image, the users who liked it, its
 * comments and related for-school records, with an edit and delete menu when the event is the
 * user's own. The event type and ID come from the launching intent, and both go into the injected
 * factory that builds the view model. The activity then observes the view model's LiveData streams
 * and renders each one. Data is fetched again on every onStart, and each rendered event rebuilds
 * the options menu, because which menu appears depends on viewModel.isOwnEvent.
 */
package jp.dalsarex.android.app.presentation.timeline

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityTimelineEventDetailBinding
import jp.dalsarex.android.app.databinding.LayoutStudyRecordCommentBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.FeedItemType as TimelineFeedType
import jp.dalsarex.android.app.entity.network.StudyRecordComment
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.GoalNavigator
import jp.dalsarex.android.app.extension.toStringRes
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity
import jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate as ActivityExtra
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.adapter.LikeUserAdapter
import jp.dalsarex.android.app.ui.common.binding.TimelineRecordBindings
import jp.dalsarex.android.app.ui.common.binding2.ChallengePartBinding
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialReviewBinding
import jp.dalsarex.android.app.ui.common.binding2.QuizResultBinding
import jp.dalsarex.android.app.ui.common.binding2.StudyAchievementPartBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemStudyRecordPartBinding
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.forschool.StudyRecordView
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.image.ImageViewerActivity
import jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity
import jp.dalsarex.android.app.ui.quiz.QuizTopActivity
import jp.dalsarex.android.app.ui.record.StudyRecordEditActivity
import jp.dalsarex.android.app.ui.timeline.LikeUsersActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import retrofit2.HttpException

class TimelineEventDetailActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    @Inject
    lateinit var learningMaterialRouter: BookshelfNavigator

    @Inject
    lateinit var fsRouter: GoalNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var factory: TimelineEventDetailViewModel.Factory

    private val feedType: TimelineFeedType by ActivityExtra()
    private val eventId: Int by ActivityExtra()
    /**
     * The view model is created lazily, on first access during binding setup after super.onCreate,
     * so the injected factory is already set. The cast is unchecked because factory.create always
     * returns a TimelineEventDetailViewModel, whatever modelClass asks for.
     */
    private val viewModel by viewModels<TimelineEventDetailViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(eventId, feedType) as T
        }
    }

    private lateinit var binding: ActivityTimelineEventDetailBinding

    /**
     * Lazy, so the system service is looked up only when the keyboard is first hidden.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_event_detail)
        // A lifecycle owner is needed so that LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // A resource ID of zero or less means this feed type has no title string, so the
            // toolbar keeps its default title.
            val titleResId = feedType.toStringRes()
            if (titleResId > 0) {
                setTitle(titleResId)
            }

            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // An event ID of 0 is treated as invalid. The method returns before any observer or
        // adapter is attached, so nothing is rendered, and the dialog closes the activity.
        if (eventId == 0) {
            // Invalid event ID
            showMissingContentDialog()
            return
        }

        viewModel.commentPosted.observe(this) { hideKeyboardOnSubmit(it) }
        viewModel.commentError.observe(this) { onCommentError(it) }
        // Delete failures are shown as a snackbar, not a dialog. An empty valueOnce is skipped.
        viewModel.deleteErrors.observe(this) { result -> result.valueOnce?.let { showErrorSnackbarFor(it) } }

        viewModel.event.observe(this) { renderEvent(it) }
        viewModel.eventState.observe(this) { onEventLoadResult(it) }

        binding.avatarImage.setOnClickListener { onEventUserClicked() }
        binding.actionButton.setOnClickListener { onLikeUsersClicked() }
        // Tapping a liker opens that user's profile. The adapter's list follows viewModel.likers.
        binding.likeUserList.adapter = LikeUserAdapter { username ->
            userDetailRouter.openProfile(this, username)
        }.also { adapter ->
            viewModel.likers.observe(this) {
                adapter.submitList(it)
            }
        }

        // Tapping a comment row asks to delete it only when the user owns the event or the
        // comment. For anyone else the tap does nothing.
        binding.commentList.adapter = CommentAdapter(
            commentDeleteFunc = { comment ->
                val isOwnComment = viewModel.isOwnedBy(comment.username)
                if (viewModel.isOwnEvent || isOwnComment) {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.comment_delete)
                        .setPositiveButton(R.string.do_delete) { _, _ ->
                            viewModel.onCommentDelete(comment.commentId)
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            },
            userClickFunc = { username -> userDetailRouter.openProfile(this, username) }
        ).also { adapter ->
            viewModel.comments.observe(this) { adapter.submitList(it) }
        }

        // Delete results close the screen; see onDeleteResult.
        viewModel.deleteState.observe(this) {
            onDeleteResult(it)
        }

        viewModel.studyRecords.observe(this) {
            renderForSchoolRecords(it)
        }

        // Record comments link URLs; achievements have no comment UI
        when (feedType) {
            TimelineFeedType.STUDY_RECORD -> {
                binding.forSchoolText.autoLinkMask = Linkify.WEB_URLS
            }
            TimelineFeedType.STUDY_ACHIEVEMENT -> {
                // For achievements, all six comment views are hidden. Other feed types keep the
                // visibility set by the layout.
                val visible = false
                binding.commentDivider.setVisibleIf(visible)
                binding.commentTitleLayout.setVisibleIf(visible)
                binding.commentList.setVisibleIf(visible)

                binding.commentInputDivider.setVisibleIf(visible)
                binding.commentInput.setVisibleIf(visible)
                binding.sendButton.setVisibleIf(visible)
            }
            else -> {
            }
        }
    }

    /**
     * The keyboard is hidden only after a successful post, so after a failure it stays open for a
     * retry.
     */
    private fun hideKeyboardOnSubmit(success: Boolean) {
        if (success) {
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A server error message, when present, is shown in a dialog. Without one, the throwable goes
     * to the generic snackbar path.
     */
    private fun onCommentError(result: Event<Throwable?>) {
        val throwable = result.valueOnce ?: return
        val message = throwable.toErrorResponse()?.errorMessage
        if (message.isNullOrEmpty()) {
            showErrorSnackbarFor(FailureStatus(throwable))
        } else {
            MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * The message is chosen in this order: a non-empty failure.message first, then by throwable
     * type, then the generic error. For example, a SocketTimeoutException is an IOException, so it
     * gets error_network. A failure with no message and no throwable gets CommonR.string.error.
     */
    private fun showErrorSnackbarFor(failure: FailureStatus) {
        val view = binding.root
        val msg = if (failure.message.isNotEmpty()) {
            failure.message
        } else {
            failure.throwable?.let {
                getString(
                    when (it) {
                        is IOException, is TimeoutException -> CommonR.string.error_network
                        else -> CommonR.string.error
                    }
                )
            } ?: getString(CommonR.string.error)
        }
        // The OK action has an empty body; tapping it only dismisses the snackbar.
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    /**
     * Taps made before the event has loaded are ignored.
     */
    private fun onEventUserClicked() {
        val event = viewModel.event.value ?: return
        userDetailRouter.openProfile(this, event.username)
    }

    private fun onLikeUsersClicked() {
        startActivity(LikeUsersActivity.createTimelineEventIntent(this, eventId))
    }

    /**
     * This runs again after each event render through invalidateOptionsMenu, because ownership is
     * known only then. For the owner, records, achievements and quizzes get edit and delete,
     * challenges get edit only, and share reviews get delete only. Everyone else gets the default
     * menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val isOwnEvent = viewModel.isOwnEvent
        return when {
            isOwnEvent && feedType == TimelineFeedType.STUDY_RECORD ||
                isOwnEvent && feedType == TimelineFeedType.STUDY_ACHIEVEMENT ||
                isOwnEvent && feedType == TimelineFeedType.QUIZ -> {
                menuInflater.inflate(R.menu.menu_edit_and_delete, menu)
                true
            }
            isOwnEvent && feedType == TimelineFeedType.STUDY_CHALLENGE -> {
                menuInflater.inflate(R.menu.menu_edit, menu)
                true
            }
            isOwnEvent && feedType == TimelineFeedType.SHARE_REVIEW -> {
                menuInflater.inflate(R.menu.menu_delete, menu)
                true
            }
            else -> super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button behaves like the back button. Returning true below marks the handled
            // items as consumed.
            android.R.id.home -> onBackPressed()
            R.id.action_edit -> openEditScreen()
            R.id.action_delete -> confirmDelete()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * If the feed type has no name resource, this returns silently and no dialog appears.
     * Otherwise the entity name is inserted into the confirmation text.
     */
    private fun confirmDelete() {
        val entityNameResId = feedType.toStringRes()
        if (entityNameResId <= 0) return

        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.format_delete_confirm, getString(entityNameResId)))
            .setPositiveButton(R.string.do_delete, this::onDeleteConfirmed)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun onDeleteConfirmed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        // Only starts the request; the outcome arrives through deleteState and onDeleteResult.
        viewModel.deleteEvent()
    }

    /**
     * Success closes the screen. An error shows a dialog that cannot be dismissed, and its OK
     * button also closes the screen, so the activity ends either way. Other states, such as
     * loading, are ignored.
     */
    private fun onDeleteResult(result: Event<NetworkState>) {
        val state = result.valueOnce ?: return
        when (state.status) {
            LoadState.SUCCESS -> finish()
            LoadState.ERROR -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(CommonR.string.error_network)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        finish()
                    }
                    .setCancelable(false)
                    .show()
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Picks the edit screen that matches the loaded event's type. A challenge without a
     * challengeRewardId, a share review or any other type returns without starting anything.
     */
    private fun openEditScreen() {
        val data = viewModel.event.value ?: return
        startActivity(
            when (data) {
                is TimelineRecord ->
                    StudyRecordEditActivity.createIntent(
                        this,
                        data.recordId,
                        data.coverImageUrl
                    )
                is TimelineChallenge -> {
                    StudyChallengeCommentEditActivity.createIntent(
                        this,
                        data.studyChallenge?.challengeRewardId ?: return,
                        data.studyChallenge?.comment
                    )
                }
                is TimelineAchievement -> StudyAchievementInputActivity.createEditIntent(this, data)
                is TimelineQuiz -> QuizResultEditActivity.createIntent(this, data.eventId, data.quizResult.comment)
                else -> return // Can not be edited
            }
        )
    }

    /**
     * A 404 means the event no longer exists, which leads to the closing missing-content dialog.
     * Any other error shows the shared network error dialog. States other than ERROR are ignored.
     */
    private fun onEventLoadResult(result: Event<NetworkState>) {
        val state = result.valueOnce ?: return
        if (state.status == LoadState.ERROR) {
            val ex = state.throwable
            if (ex is HttpException && ex.code() == 404) {
                showMissingContentDialog()
            } else {
                showNetworkErrorDialog()
            }
        }
    }

    /**
     * The dialog cannot be dismissed, so OK is the only way out, and it finishes the activity.
     */
    private fun showMissingContentDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.missing_content)
            .setPositiveButton(android.R.string.ok, this::onMissingContentDismissed)
            .setCancelable(false)
            .show()
    }

    private fun onMissingContentDismissed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        finish()
    }

    private fun renderEvent(event: ShareReviewData?) {
        // Recomputes the menu, since isOwnEvent may only now be known.
        invalidateOptionsMenu()

        // Remove previous data view
        binding.cardEventItem.removeAllViews()
        when (event) {
            is TimelineRecord -> {
                TimelineRecordBindings.bindRecordCard(binding.timelineEventCard, event)
                // The record part is inflated only when bindRecordCard has left the event card
                // visible.
                if (binding.timelineEventCard.visibility == View.VISIBLE) {
                    val cardBinding: TimelineItemStudyRecordPartBinding = TimelineItemStudyRecordPartBinding.inflate(layoutInflater, binding.cardEventItem, true)
                    cardBinding.setRecord(event)
                    cardBinding.learningMaterialThumbnail.root.setOnClickListener { onRecordTextClicked(event) }
                }
                // Only the first image is shown, and the viewer opens with that same image.
                if (event.images.isNotEmpty()) {
                    binding.userPostedImage.setVisibleIf(true)
                    binding.userPostedImage.loadImage(event.images[0].url)
                    binding.userPostedImage.setOnClickListener { onEventImageClicked(event) }
                } else {
                    binding.userPostedImage.setVisibleIf(false)
                }
            }
            is TimelineChallenge -> {
                val cardBinding: ChallengePartBinding = ChallengePartBinding.inflate(layoutInflater, binding.cardEventItem, true)
                cardBinding.setChallenge(event.studyChallenge)
            }
            is TimelineAchievement -> {
                val cardBinding: StudyAchievementPartBinding = StudyAchievementPartBinding.inflate(layoutInflater, binding.cardEventItem, true)
                cardBinding.setStudyAchievement(event.studyAchievement)
            }
            is TimelineShareReview -> {
                // A share without a review shows a plain text label instead of a review card.
                if (event.learningMaterialReview == null) {
                    val label = TextView(this).apply {
                        setText(R.string.share_nothing)
                    }
                    binding.cardEventItem.addView(label)
                } else {
                    val cardBinding: LearningMaterialReviewBinding = LearningMaterialReviewBinding.inflate(layoutInflater, binding.cardEventItem, true)
                    cardBinding.setLearningMaterialReview(event.learningMaterialReview)
                    cardBinding.image.setOnClickListener { onReviewAuthorClicked(cardBinding) }
                }
            }
            is TimelineQuiz -> {
                val cardBinding: QuizResultBinding = QuizResultBinding.inflate(layoutInflater, binding.cardEventItem, true)
                cardBinding.setResult(event.quizResult)
                // For quizzes, the toolbar title set from the feed type is replaced with the
                // quiz's own title.
                supportActionBar?.title = event.quizResult.quizTitle

                val quizPublicId = event.quizResult.quizPublicId
                // An empty public ID leaves the button unclickable and without a listener, so the
                // quiz cannot be opened.
                if (quizPublicId.isEmpty()) {
                    cardBinding.button.isClickable = false
                } else {
                    cardBinding.button.isClickable = true
                    cardBinding.button.setOnClickListener { onQuizJoinClicked(quizPublicId, event) }
                }
            }
        }
    }

    /**
     * Opens the quiz and logs a tap event with two string parameters. The cast holds because this
     * is only wired up in the TimelineQuiz branch.
     */
    private fun onQuizJoinClicked(quizPublicId: String, event: ShareReviewData) {
        startActivity(QuizTopActivity.createIntent(this, quizPublicId))
        analytics.logEvent(
            getString(R.string.fa_event_tap_quiz),
            Bundle(2).apply {
                putString(
                    getString(R.string.fa_param_key_quiz_action_type),
                    getString(R.string.fa_param_value_quiz_type_timeline_join)
                )
                putString(
                    getString(R.string.fa_param_key_quiz_title),
                    UserAnalytics.nonEmptyOrPlaceholder((event as TimelineQuiz).quizResult.quizTitle)
                )
            }
        )
    }

    private fun onRecordTextClicked(event: ShareReviewData) {
        // The cast holds because this listener is only set for TimelineRecord. With no material
        // code, nothing opens.
        val materialCode = (event as TimelineRecord).materialCode ?: return // no material code
        learningMaterialRouter.openMaterial(this, materialCode)
    }

    private fun onEventImageClicked(event: ShareReviewData) {
        // images[0] exists because this listener is only attached when images is not empty.
        val record = event as TimelineRecord
        startActivity(
            ImageViewerActivity.createIntent(
                this,
                record.images[0].url,
                record.recordComment,
                record.userImageUrl,
                record.nickname
            )
        )
    }

    private fun onReviewAuthorClicked(item: LearningMaterialReviewBinding) {
        // A null anywhere in the review, author or username chain cancels the navigation.
        val review = item.learningMaterialReview ?: return
        val author = review.author ?: return
        val username = author.username ?: return
        userDetailRouter.openProfile(this@TimelineEventDetailActivity, username)
    }

    override fun onStart() {
        super.onStart()
        // Fetched on every start, not once in onCreate, so edits made on other screens appear when
        // the user comes back.
        viewModel.fetchEventData()
    }

    private fun renderForSchoolRecords(items: List<FsStudyRecord>?) {
        // A null or empty list hides the divider and the layout. Otherwise the layout is cleared
        // and rebuilt, so repeated emissions do not add duplicate views.
        val visible = if (items.isNullOrEmpty()) {
            binding.forSchoolDivider.setVisibleIf(false)
            false
        } else {
            binding.forSchoolLayout.removeAllViews()

            val filteredItems = items
                .filterNot { it.commentCount == 0 && it.likeCount == 0 }
            filteredItems.forEach {
                val view = StudyRecordView(this)
                view.bind(it, eventId, fsRouter)
                binding.forSchoolLayout.addView(view)
            }
            binding.forSchoolDivider.setVisibleIf(true)
            true
        }
        binding.forSchoolLayout.setVisibleIf(visible)
    }

    /**
     * Comment list adapter. Rows count as the same item when their commentId matches, and as
     * unchanged when the whole objects are equal.
     */
    class CommentAdapter(
        private val commentDeleteFunc: (StudyRecordComment) -> Unit,
        private val userClickFunc: (String) -> Unit
    ) : ListAdapter<StudyRecordComment, TypedBindingViewHolder<LayoutStudyRecordCommentBinding>>(
        object : DiffUtil.ItemCallback<StudyRecordComment>() {
            override fun areItemsTheSame(oldItem: StudyRecordComment, newItem: StudyRecordComment): Boolean =
                oldItem.commentId == newItem.commentId
            override fun areContentsTheSame(oldItem: StudyRecordComment, newItem: StudyRecordComment): Boolean =
                oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypedBindingViewHolder<LayoutStudyRecordCommentBinding>(
                parent.inflate2(R.layout.layout_study_record_comment)
            )

        // If the holder has no binding, the row is left unbound. Tapping the row goes to
        // commentDeleteFunc, which decides whether deletion is allowed, and tapping the avatar
        // opens the profile.
        override fun onBindViewHolder(holder: TypedBindingViewHolder<LayoutStudyRecordCommentBinding>, position: Int) {
            holder.binding?.apply {
                val comment: StudyRecordComment = getItem(position)
                setComment(comment)
                root.setOnClickListener {
                    commentDeleteFunc(comment)
                }
                userImage.setOnClickListener {
                    userClickFunc(comment.username)
                }
                // Applies the bindings right away, so a recycled row never shows the previous
                // comment's data.
                executePendingBindings()
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            timelineFeedType: TimelineFeedType,
            eventId: Int
        ): Intent {
            // The keys "feedType" and "eventId" match the names of the delegated properties that
            // this activity reads.
            return Intent(context, TimelineEventDetailActivity::class.java).apply {
                putExtra("feedType", timelineFeedType)
                putExtra("eventId", eventId)
            }
        }
    }
}
