/*
 * Builds the row list for the learning-material search top screen and exposes it, sorted by each
 * row's viewType, through LiveData. The init block fixes a set of default banner and header rows,
 * and they depend on the registration flag and the stored job code. fetchData rebuilds the working
 * list from those defaults. It appends tie-up rows from remote config, then runs two review
 * requests in parallel and appends their rows as each one finishes. Loading state and errors from
 * those requests are published separately, and the remaining methods hand first-view and tutorial
 * flags to the preferences and tutorial collaborators.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.HomeFeatureType
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsReviewsResponse
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.RemoteConfigRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LearningMaterialSearchTopViewModel @AssistedInject constructor(
    @Assisted isRegister: Boolean,
    private val learningMaterialsRepository: LearningMaterialsRepository,
    private val firebaseRemoteConfigRepository: RemoteConfigRepository,
    private val preferencesRepository: PreferencesRepository,
    private val userDetailRouter: AccountPageNavigator,
    private val tutorialPresenter: TutorialPresenter
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(isRegister: Boolean): LearningMaterialSearchTopViewModel
    }

    /**
     * defaultItems is filled once in init and copied into currentItems at the start of each
     * fetchData, so repeated fetches start again from the same base rows.
     */
    private val defaultItems = arrayListOf<SearchRow>()
    private val currentItems = arrayListOf<SearchRow>()

    private val mutableItems = MutableLiveData<List<SearchRow>>()
    /**
     * The rows are appended in whatever order the requests complete, so this sort by viewType
     * alone decides what the screen shows; sortedBy is stable for rows with equal viewType.
     */
    val items: LiveData<List<SearchRow>> =
        mutableItems.map { list -> list.sortedBy { it.viewType } }

    /**
     * This block must stay below the mutableItems declaration, because property initializers and
     * init blocks run in source order. With isRegister false the list has four rows; with true it
     * has five.
     */
    init {
        defaultItems.add(SearchRow.RecentSearchHeader)
        defaultItems.add(SearchRow.SearchHeader)
        defaultItems.add(SearchRow.RegisterBanner(isRegister))
        defaultItems.add(SearchRow.LinkageAppBanner(isRegister))
        if (isRegister) {
            // 学校用教科書の検索ボタンが出現する条件
            val hasSchoolJob =
                SchoolGrade.isPreCollegeGrade(preferencesRepository.jobCode)
            defaultItems.add(SearchRow.OriginalTextBookBanner(hasSchoolJob))
        }
        mutableItems.value = defaultItems
    }

    private val mutableLoadingState = MutableLiveData<NetworkState>()
    private val loadingState: LiveData<Boolean> = mutableLoadingState.map {
        it == NetworkState.LOADING
    }
    private val mutableErrors = MutableLiveData<Event<FailureStatus>>()

    val errors: MutableLiveData<Event<FailureStatus>>
        get() = mutableErrors

    val isLoading: LiveData<Boolean>
        get() = loadingState

    val user: User
        get() = preferencesRepository.ownerData

    /**
     * Returns nothing when the response has no materials, so neither a subtitle nor a divider
     * appears. Otherwise it returns a subtitle, then one row per material with a divider before
     * every item except the first. For example, three materials with totalItem 5 give six rows,
     * and the more button shows because 5 > 3.
     */
    private fun createSearchRows(
        response:
        LearningMaterialsReviewsResponse,
        isRegisterPopular: Boolean
    ): List<SearchRow> {
        if (response.learningMaterials.isNullOrEmpty()) return emptyList()
        val reviews = response.learningMaterials
        return reviews.let {
            buildList {
                val title = if (isRegisterPopular) {
                    SearchRow.PopularReviewSubtitle(isMoreButtonVisible = response.totalItem > 3)
                } else {
                    SearchRow.NewestReviewSubtitle(isMoreButtonVisible = response.totalItem > 3)
                }
                add(title)
                it.forEachIndexed { index, learningMaterial ->
                    val reviewItem = if (isRegisterPopular) {
                        SearchRow.PopularReviewItem(
                            learningMaterial = learningMaterial,
                            userDetailRouter = userDetailRouter
                        )
                    } else {
                        SearchRow.NewestReviewItem(
                            learningMaterial = learningMaterial,
                            userDetailRouter = userDetailRouter
                        )
                    }
                    // タイトルの後には区切り線は不要
                    if (index != 0) {
                        // The divider takes the following item's viewType as its index, so the
                        // viewType sort keeps it grouped with that kind of review row.
                        add(
                            SearchRow.DividerItem(
                                index = reviewItem.viewType
                            )
                        )
                    }
                    add(reviewItem)
                }
            }
        }
    }

    /**
     * Requests page 1 with three entries through getReviewsPopular, then builds NewestReview rows
     * from the result. It appends them and republishes the same shared list.
     */
    private suspend fun fetchNewArrivalReview() {
        // 新着レビュー
        val newArrivalLearningMaterialReviewsListResponse = learningMaterialsRepository
            .getReviewsPopular(
                perPage = 3,
                page = 1
            )
        currentItems.addAll(
            createSearchRows(
                response = newArrivalLearningMaterialReviewsListResponse,
                isRegisterPopular = false
            )
        )
        mutableItems.value = currentItems
    }

    /**
     * Requests page 1 with three entries through getReviews, then builds PopularReview rows from
     * the result. Like the method above, it appends to and republishes the shared currentItems.
     */
    private suspend fun fetchPopularReviews() {
        // 人気教材レビュー
        val popularLearningMaterialReviewsListResponse = learningMaterialsRepository
            .getReviews(
                perPage = 3,
                page = 1
            )
        currentItems.addAll(
            createSearchRows(
                response = popularLearningMaterialReviewsListResponse,
                isRegisterPopular = true
            )
        )
        mutableItems.value = currentItems
    }

    private fun addTieUpItems(isRegister: Boolean) {
        // When the remote config has no tie-up data, the method returns without adding rows or
        // republishing.
        val response = firebaseRemoteConfigRepository.tieUpPeriods ?: return
        val periods = response.tieUpCompanies.filter { it.isWithinPeriod() }
        val items = periods.map {
            SearchRow.TieUpItem(
                isRegister = isRegister,
                tieUpCompanyData = it
            )
        }
        currentItems.addAll(items)
        mutableItems.value = currentItems
    }

    fun fetchData(isRegister: Boolean) {
        currentItems.clear()
        currentItems.addAll(defaultItems)
        // Tie-up rows are added synchronously, before any network call, so they appear along with
        // the defaults straight away.
        addTieUpItems(isRegister)
        viewModelScope.launch {
            try {
                mutableLoadingState.value = NetworkState.LOADING
                // coroutineScope waits for both child requests to finish. If either one throws,
                // the other is cancelled and the exception reaches the catch below, so SUCCESS is
                // set only when both succeed.
                coroutineScope {
                    launch { fetchPopularReviews() }
                    launch { fetchNewArrivalReview() }
                }
                mutableLoadingState.value = NetworkState.SUCCESS
            } catch (e: Throwable) {
                mutableLoadingState.value = NetworkState.errorFrom(e)
                // The failure is wrapped in Event, so an observer can consume it once.
                errors.value = Event(FailureStatus(e))
            }
        }
    }

    fun firstViewed(type: HomeFeatureType) {
        viewModelScope.launch {
            preferencesRepository.setFirstViewed(type)
        }
    }

    /**
     * This returns whatever isFirstViewed reports for the type, and firstViewed above records that
     * value.
     */
    fun canRegisterMaterial(type: HomeFeatureType): Boolean = preferencesRepository.isFirstViewed(type)

    fun onDisplayedRegisterMaterial() {
        viewModelScope.launch {
            tutorialPresenter.markStudyMaterialShown()
        }
    }
}
