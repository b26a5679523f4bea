/*
 * Loads the college study goals and the college index when created, and exposes them as list items
 * for a selection screen. The init coroutine fills two response LiveData, which map into study
 * goal items and college items. A first mediator joins these under two header items, and
 * displayItems filters that joined list by searchQuery. loadState and errorEvent report how the
 * fetch ended, and saveSelection stores the chosen key through the settings repository.
 */
package jp.dalsarex.android.app.ui.goal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.xwray.groupie.viewbinding.BindableItem as a
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.response.CollegesIndexResponse
import jp.dalsarex.android.app.entity.network.response.StudyGoalsChildrenResponse
import jp.dalsarex.android.app.repository.CollegesRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.repository.StudyGoalsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

/**
 * numberVisible and selectedStudyGoals are passed to every item built here; a key or slug found in
 * selectedStudyGoals yields a disabled item.
 */
class StudyGoalCollegeViewModel(
    val numberVisible: Boolean,
    val selectedStudyGoals: List<String>,
    context: Context,
    private val studyGoalsRepository: StudyGoalsRepository,
    private val collegesRepository: CollegesRepository,
    private val settingsRepository: SettingsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Starts as LOADING and is changed only by the init coroutine, to SUCCESS or to an error
     * state.
     */
    val loadState = MutableLiveData(NetworkState.LOADING)

    /**
     * True only while loadState equals a fresh NetworkState.LOADING, so this relies on value
     * equality of loading states.
     */
    val loading = loadState.map { it == NetworkState.LOADING }

    val errorEvent = MutableLiveData<Event<FailureStatus>>()

    val sortOrder = preferencesRepository.jobCode

    /**
     * Created on first use and then reused, so every rebuilt list holds the same header instance.
     */
    private val popularCollegesTitle by lazy {
        StudyGoalCollegeHeaderItem(context.getString(R.string.study_goal_title_popular_colleges))
    }
    private val initialCollegesTitle by lazy {
        StudyGoalCollegeHeaderItem(context.getString(R.string.study_goal_title_initial_colleges))
    }

    private val studyGoalsChildrenResponse = MutableLiveData<StudyGoalsChildrenResponse>()

    private val collegesIndexResponse = MutableLiveData<CollegesIndexResponse>()

    /**
     * Each study goal is enabled only if its key is not already in selectedStudyGoals.
     */
    private val studyGoalItems = studyGoalsChildrenResponse.map { response ->
        response.studyGoalList.map {
            StudyGoalPopularCollegeItem(it, numberVisible, !selectedStudyGoals.contains(it.key))
        }
    }

    /**
     * Empty string when the response has no questionPart.
     */
    val questionText = studyGoalsChildrenResponse.map {
        it.questionPart?.questionTitle ?: ""
    }

    /**
     * Flattens the initial groups in order; only the first college of each group carries the
     * initial, so a group "A" with three colleges gives the labels "A", "", "".
     */
    private val collegeItems = collegesIndexResponse.map { response ->
        response.byInitial.flatMap { college ->
            college.colleges.mapIndexed { index, it ->
                StudyGoalFilterCollegeItem(
                    it,
                    if (index == 0) college.initial else "",
                    numberVisible,
                    !selectedStudyGoals.contains(it.slug)
                )
            }
        }
    }

    val searchQuery = MutableLiveData("")

    /**
     * Both sources run the same rebuild, so the list is current whichever response arrives; a part
     * not yet loaded counts as empty, so before the colleges arrive the list is both headers with
     * only the study goals.
     */
    private val studyGoalCollegeItems: LiveData<List<a<*>>> = MediatorLiveData<List<a<*>>>().apply {
        addSource(studyGoalItems) { _ ->
            val id = studyGoalItems.value
            val id2 = collegeItems.value
            value = mutableListOf<a<*>>().apply {
                add(popularCollegesTitle)
                addAll(id ?: emptyList())
                add(initialCollegesTitle)
                addAll(id2 ?: emptyList())
            }
        }
        addSource(collegeItems) { _ ->
            val id = studyGoalItems.value
            val id2 = collegeItems.value
            value = mutableListOf<a<*>>().apply {
                add(popularCollegesTitle)
                addAll(id ?: emptyList())
                add(initialCollegesTitle)
                addAll(id2 ?: emptyList())
            }
        }
    }

    // With a search query, only matching college items are shown, without their initial letters.
    val displayItems: LiveData<List<a<*>>> = MediatorLiveData<List<a<*>>>().apply {
        // Reruns the filter on each query change; with a query, the headers and study goal items
        // are dropped because only StudyGoalFilterCollegeItem passes the cast.
        addSource(searchQuery) { _ ->
            val query = searchQuery.value
            val items = studyGoalCollegeItems.value
            value = if (query.isNullOrEmpty()) {
                items ?: emptyList()
            } else {
                // copy keeps the item id, which comes from collegeNumber, while clearing the
                // initial label.
                items
                    .orEmpty()
                    .mapNotNull { it as? StudyGoalFilterCollegeItem }
                    .filter { it.matchesFilter(query) }
                    .map { it.copy(initial = "") }
            }
        }
        // Same computation as the query source, so newly arrived responses are filtered by the
        // current query.
        addSource(studyGoalCollegeItems) { _ ->
            val query = searchQuery.value
            val items = studyGoalCollegeItems.value
            value = if (query.isNullOrEmpty()) {
                items ?: emptyList()
            } else {
                items
                    .orEmpty()
                    .mapNotNull { it as? StudyGoalFilterCollegeItem }
                    .filter { it.matchesFilter(query) }
                    .map { it.copy(initial = "") }
            }
        }
    }

    init {
        // The fetches run one after the other: if the study goal fetch throws, the colleges are
        // not fetched; if the college fetch throws, the study goals stay set alongside the error
        // state.
        viewModelScope.launch {
            try {
                studyGoalsChildrenResponse.value = studyGoalsRepository.fetchCollegeStudyGoalsChildren()
                collegesIndexResponse.value = collegesRepository.fetchColleges()
                loadState.value = NetworkState.SUCCESS
            } catch (e: Throwable) {
                loadState.value = NetworkState.errorFrom(e)
                errorEvent.value = Event(FailureStatus(e))
            }
        }
    }

    /**
     * Replaces the saved study goals with a one-element list holding studyGoalKey; it must be
     * called from a coroutine.
     */
    suspend fun saveSelection(studyGoalKey: String) {
        settingsRepository.updateStudyGoals(listOf(studyGoalKey))
    }

    /**
     * Takes only the two screen-specific arguments; the other constructor parameters are left to
     * the implementation.
     */
    interface StudyGoalCollegeViewModelFactory {
        fun create(numberVisible: Boolean, selectedStudyGoals: List<String>): StudyGoalCollegeViewModel
    }
}
