/*
 * Backs a learning-material detail screen. The constructor loads the material for materialCode
 * once, and fetchData reloads it and rebuilds one list of reviews, users of the material and
 * timeline study records. Material loading reports through loadState and errorState. The section
 * rebuild reports through likeState and errorEvents, so the two progress flags are independent.
 * Each section step appends to the shared items list and republishes it sorted by viewType, so
 * observers of itemList see partial results as each request finishes. updateLike patches one
 * review in the published list after a like request succeeds.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.DistributionChannel
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.SearchQuery.SearchByLearningMaterialQuery
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsIndexResponse
import jp.dalsarex.android.app.entity.network.response.TimelineFeedsResponse
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.TimelineFeedRepository
import jp.dalsarex.android.app.repository.UsersRepository
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * context is a constructor parameter only, not a field; the init coroutine uses it to resolve the
 * analytics event and parameter names.
 */
internal class LearningMaterialDetailViewModel(
    private val materialCode: String,
    context: Context,
    private val learningMaterialsRepository: LearningMaterialsRepository,
    private val userRepository: UsersRepository,
    private val reviewsRepository: LearningMaterialReviewRepository,
    private val userDetailRouter: AccountPageNavigator,
    private val timelineRouter: CategoryNavigator,
    private val imageRouter: ReviewNavigator,
    private val timelineRepository: TimelineFeedRepository,
    private val preferencesRepository: PreferencesRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * Implementations supply the material code that the view model then uses for every request.
     */
    interface LearningMaterialDetailViewModelFactory {
        fun create(materialCode: String): LearningMaterialDetailViewModel
    }

    /**
     * Kept in step with materialLiveData: both are assigned together on each successful load, and
     * it stays null until the first load succeeds.
     */
    private var material: LearningMaterial? = null

    val materialLiveData: MutableLiveData<LearningMaterial> = MutableLiveData()

    fun getMaterial(): LearningMaterial? = material

    fun setMaterial(material: LearningMaterial) {
        this.material = material
    }

    /**
     * True only when storeUrl is non-null and non-empty and the channel is PLAY_STORE; a null URL
     * yields false through the elvis.
     */
    val canOpenPlayStore: LiveData<Boolean> =
        materialLiveData.map { material ->
            (material.storeUrl?.isNotEmpty() ?: false) && material.materialTypeEnum == DistributionChannel.PLAY_STORE
        }

    private val loadState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Compares against a fresh NetworkState.loading(), so this relies on NetworkState equality; as
     * a mapped LiveData its value only updates while it has an active observer, and fetchData's
     * guard reads that value.
     */
    val isFetching: LiveData<Boolean> = loadState.map { state -> state == NetworkState.loading() }

    val errorState: MutableLiveData<Lazy<FailureStatus>> = MutableLiveData()

    private val likeState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Reflects the section rebuild in fetchData, not like requests; updateLike never touches
     * likeState.
     */
    val isLikeLoading: LiveData<Boolean> = likeState.map { state -> state == NetworkState.loading() }

    val errorEvents: MutableLiveData<Lazy<FailureStatus>> = MutableLiveData()

    /**
     * Read from preferences on every access, not cached.
     */
    val currentUser: User get() = preferencesRepository.getOwnerData()

    /**
     * Runs the first load as soon as the view model is created; only this path logs the view
     * event, so reloads through fetchData are not logged again.
     */
    init {
        viewModelScope.launch {
            runCatching {
                loadState.value = NetworkState.loading()
                learningMaterialsRepository.getLearningMaterial(materialCode)
            }.fold(
                onSuccess = { material ->
                    setMaterial(material)
                    materialLiveData.value = material
                    loadState.value = NetworkState.success()
                    analytics.logEvent(
                        context.getString(R.string.event_name_view),
                        bundleOf(context.getString(R.string.param_material_code) to materialCode)
                    )
                }, onFailure = {
                    loadState.value = NetworkState.failure(it)
                    errorState.value = Lazy(FailureStatus(it))
                }
            )
        }
    }

    /**
     * Accumulates the sections of the current rebuild; fetchData clears it, and each fetch step
     * appends to it before republishing.
     */
    private val items: MutableList<LearningMaterialItem> = mutableListOf()
    /**
     * Holds the running rebuild so that a new fetchData call can cancel it before clearing items.
     */
    private var sectionsJob: Job? = null
    val itemList: MutableLiveData<List<LearningMaterialItem>> = MutableLiveData()

    /**
     * Joins author names with a comma and no space, e.g. authors A and B give "A,B".
     */
    val tagsText: LiveData<String> = materialLiveData.map { it.authors.joinToString(",") }

    /**
     * Reloads the material unless it is already loading, then rebuilds the
     * review, user and timeline sections in that order.
     */
    fun fetchData() {
        // Skips a second material request while one is in flight; the section rebuild below still
        // runs.
        if (isFetching.value != true) {
            fetchLearningMaterial(materialCode)
        }

        // Cancelling first keeps two rebuilds from interleaving appends to the shared items list.
        sectionsJob?.cancel()
        // runCatching also catches the CancellationException thrown when a newer call cancels this
        // job; the failure branch ignores it, so a superseded rebuild reports no error.
        sectionsJob = viewModelScope.launch {
            runCatching {
                likeState.value = NetworkState.loading()
                items.clear()
                // The three requests run in sequence, so a failure in reviews stops users and
                // timeline, while sections already appended stay published.
                fetchReviews(materialCode)
                fetchUseUsers(materialCode)
                fetchTimeline(materialCode)
            }.fold(onSuccess = {
                likeState.value = NetworkState.success()
            }, onFailure = {
                if (it is CancellationException) return@fold
                likeState.value = NetworkState.failure(it)
                errorEvents.value = Lazy(FailureStatus(it))
            })
        }
    }

    /**
     * Same load as init but without the analytics event; launched on its own so it runs
     * concurrently with the section rebuild.
     */
    private fun fetchLearningMaterial(materialCode: String) {
        viewModelScope.launch {
            runCatching {
                loadState.value = NetworkState.loading()
                learningMaterialsRepository.getLearningMaterial(materialCode)
            }.fold(onSuccess = { material ->
                setMaterial(material)
                materialLiveData.value = material
                loadState.value = NetworkState.success()
            }, onFailure = {
                loadState.value = NetworkState.failure(it)
                errorState.value = Lazy(FailureStatus(it))
            })
        }
    }

    private suspend fun fetchTimeline(materialCode: String) {
        val response = timelineRepository.getFeeds(materialCode)
        val newItems = buildTimelineItems(response)
        items.addAll(newItems)
        // Sorting by viewType sets the on-screen order of sections regardless of fetch order;
        // sortedBy is stable, so items sharing a viewType keep their built order.
        itemList.value = items.sortedBy { it.viewType }
    }

    /**
     * Example: 5 feeds, 2 of them study records, give TimelineSubtitle(true), record, Divider,
     * record; the flag counts all feeds before filtering, and at most 3 records appear.
     */
    private fun buildTimelineItems(response: TimelineFeedsResponse): List<LearningMaterialItem> {
        val feeds = response.feeds
        if (feeds.isNullOrEmpty()) return emptyList()
        val postItems: MutableList<LearningMaterialItem> = mutableListOf()
        postItems.add(LearningMaterialItem.TimelineSubtitle(feeds.size > 3))
        feeds
            .filter { feed -> FeedItemType.lookup(feed.feedType) == FeedItemType.STUDY_RECORD }
            .mapNotNull { feed -> feed.bodyStudyRecord }
            .take(3)
            .forEachIndexed { index, studyRecord ->
                val item = LearningMaterialItem.Timeline(
                    studyRecord,
                    userDetailRouter,
                    timelineRouter,
                    imageRouter
                )
                if (index != 0) {
                    // The divider takes the viewType of the item it precedes, so sorting keeps it
                    // inside that section.
                    postItems.add(LearningMaterialItem.Divider(item.viewType))
                }
                postItems.add(item)
            }
        return postItems
    }

    private suspend fun fetchReviews(materialCode: String) {
        val response = reviewsRepository.getReviews(null, materialCode, 3, 1)
        val newItems = buildReviewItems(response)
        items.addAll(newItems)
        itemList.value = items.sortedBy { it.viewType }
    }

    private fun buildReviewItems(response: LearningMaterialReviewsIndexResponse): List<LearningMaterialItem> {
        val reviews = response.reviews
        if (reviews.isNullOrEmpty()) return emptyList()
        val reviewItems: MutableList<LearningMaterialItem> = mutableListOf()
        // The flag uses the server's totalItem, not the returned count; e.g. 7 total gives true.
        // Every returned review is shown, with dividers only between reviews.
        reviewItems.add(LearningMaterialItem.ReviewSubtitle(response.totalItem > 3))
        reviews.forEachIndexed { i, item ->
            val review = LearningMaterialItem.Review(item, userDetailRouter)
            if (i != 0) {
                reviewItems.add(LearningMaterialItem.Divider(review.viewType))
            }
            reviewItems.add(review)
        }
        return reviewItems
    }

    private suspend fun fetchUseUsers(materialCode: String) {
        val response = userRepository.searchUsers(
            SearchByLearningMaterialQuery(materialCode), 1
        )
        val newItems = buildUserItems(response)
        items.addAll(newItems)
        itemList.value = items.sortedBy { it.viewType }
    }

    private fun buildUserItems(response: UsersIndexResponse): List<LearningMaterialItem> {
        val users = response.users
        if (users.isNullOrEmpty()) return emptyList()
        val postItems: MutableList<LearningMaterialItem> = mutableListOf()
        // Shows at most 5 users with no dividers; the flag is true when totalItem exceeds 5, e.g.
        // 12 gives true and 5 gives false.
        postItems.add(LearningMaterialItem.UseUserSubtitle(response.totalItem > 5))
        postItems.addAll(users
            .take(5)
            .map { item ->
                LearningMaterialItem.UseUser(item)
            }
        )
        return postItems
    }

    /**
     * state picks the request: true calls getReviewLike and false calls getLike; any failure from
     * either is dropped, and the list is left unchanged.
     */
    fun updateLike(state: Boolean, id: Int) {
        viewModelScope.launch {
            val res = runCatching {
                if (state) {
                    reviewsRepository.getReviewLike(id)
                } else {
                    reviewsRepository.getLike(id)
                }
            }.getOrNull() ?: return@launch
            // Expects a published list holding a Review with this id; the target is found by type
            // and reviewId.
            val items = itemList.value!!
            val target
                    = items
                .filterIsInstance<LearningMaterialItem.Review>()
                .first { item -> item.review.reviewId == id }
            val index = items.indexOf(target)
            // Only likeCount and ifYouLike change, through data-class copies, so the item keeps
            // its type and position.
            val uTarget = target.copy(
                review = target.review.copy(
                    likeCount = res.likeCount,
                    ifYouLike = res.ifYouLike
                )
            )
            // A new list is published so observers receive a different instance; the backing items
            // list keeps the old review until the next fetchData clears it.
            val newItems = items.toMutableList()
            newItems[index] = uTarget
            itemList.value = newItems
        }
    }
}
