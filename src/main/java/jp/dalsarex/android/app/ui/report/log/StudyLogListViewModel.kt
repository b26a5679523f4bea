/*
 * Keeps a user's study-log filter state and exposes paged study records for it. The user's
 * bookshelf is fetched once at construction, and the category and material picker lists are built
 * from it, each with an "all" label at index 0. Changing either selected index rewrites a private
 * RequestState through a MediatorLiveData. Each new state switches userRecordPages to a fresh
 * paging stream. Fetch failures go to errors wrapped in Lazy, and a timeline event id can be
 * looked up for a single record.
 */
package jp.dalsarex.android.app.ui.report.log

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.StudyRecordsRepository
import jp.dalsarex.android.app.repository.UserRecordRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.report.R
import kotlinx.coroutines.launch

class StudyLogListViewModel @AssistedInject constructor(
    @Assisted private val username: String,
    context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val userRecordsRepository: UserRecordRepository,
    private val studyRecordRepository: StudyRecordsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Both labels are resolved once from the context, and each becomes the first entry of its
     * option list.
     */
    private val allCategoryLabel = context.getString(R.string.study_log_list_all_category)

    private val allMaterialLabel = context.getString(R.string.study_log_list_all_material)

    private val requestState = MediatorLiveData<RequestState>()

    /**
     * Every new RequestState replaces the previous paging stream, and cachedIn keeps the loaded
     * pages within viewModelScope.
     */
    val userRecordPages = requestState.switchMap {
        userRecordsRepository.recordPagingData(
            username,
            it.materialCode,
            it.category,
            it.categoryName
        ).cachedIn(viewModelScope)
            .asLiveData()
    }

    val errors = MutableLiveData<Lazy<FailureStatus>>()

    /**
     * This is only set by the fetch in init, so categories, materials and both option lists emit
     * nothing until the fetch succeeds.
     */
    private val bookshelfResponse = MutableLiveData<BookshelfResponse>()

    private val categories = bookshelfResponse.map { it.categories }

    /**
     * For example, two categories named A and B give the options "all", A, B, so index 2 maps back
     * to categories[1].
     */
    val categoryOptions = categories.map { source ->
        listOf(allCategoryLabel) + source.map { category -> category.categoryName }
    }

    val selectedCategoryIndex = MutableLiveData(0)

    private val materials = bookshelfResponse.map { response ->
        gatherMaterials(response)
    }

    val materialOptions = materials.map { source ->
        listOf(allMaterialLabel) + source.map { category -> category.materialTitle }
    }

    val selectedMaterialIndex = MutableLiveData(0)

    init {
        viewModelScope.launch {
            // Both outcomes are assigned through value on the main-thread launch, so no postValue
            // is needed.
            runCatching { bookshelfRepository.fetchBookshelf(username, null) }
                .onSuccess(bookshelfResponse::setValue)
                .onFailure { errors.value = Lazy(FailureStatus(it)) }
        }

        // The initial state is set before the sources are added, so each apply function has a base
        // state to copy.
        requestState.value = RequestState()
        requestState.addSource(selectedCategoryIndex) { index ->
            applyCategorySelection(index)
        }
        requestState.addSource(selectedMaterialIndex) { index ->
            applyMaterialSelection(index)
        }
    }

    private fun applyCategorySelection(index: Int?) {
        val currentState = requestState.value ?: RequestState()
        // Index 0 is the "all" entry, so the list entries start at 1.
        val selectedCategory = when (index) {
            0 -> null
            else -> categories.value!![index!! - 1]
        }
        // userCategoryId is converted with toInt to match RequestState.category.
        val newState = currentState.copy(
            category = selectedCategory?.userCategoryId?.toInt(),
            categoryName = selectedCategory?.categoryName
        )
        requestState.value = newState

        // While requestState is observed, this reset makes the material source run
        // applyMaterialSelection(0), which clears materialCode after every category change.
        selectedMaterialIndex.value = 0
    }

    private fun applyMaterialSelection(index: Int?) {
        val currentState = requestState.value ?: RequestState()
        val newState = currentState.copy(
            materialCode = when (index) {
                0 -> null
                else -> materials.value!![index!! - 1]
            }?.materialCode
        )
        requestState.value = newState
    }

    private fun gatherMaterials(
        response: BookshelfResponse
    ): List<LearningMaterialNetwork> {
        // The entries are destructured positionally, and flatten keeps them in that order.
        val (prepMaterials, otherMaterials, futureMaterials) = response.bookshelfEntries
        return listOf(prepMaterials, otherMaterials, futureMaterials).flatten()
    }

    fun getCurrentUser() = preferencesRepository.ownerData

    /**
     * This returns null when the fetched record has no timeline event.
     */
    suspend fun getTimelineEventId(recordId: Int): Int? = studyRecordRepository
        .fetchStudyRecord(recordId, true, false, 0, false, 0)
        .timelineEvent?.eventId

    /**
     * The all-null default is the state for the two "all" selections.
     */
    private data class RequestState(
        val materialCode: String? = null,
        val category: Int? = null,
        val categoryName: String? = null
    )

    /**
     * Only username is supplied at creation, and the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(username: String): StudyLogListViewModel
    }
}
