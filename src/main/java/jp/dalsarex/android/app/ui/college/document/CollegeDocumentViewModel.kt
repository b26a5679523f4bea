/*
 * Backs the college-document screens. It loads pages of documents for a search condition and lets
 * the user select up to REQUEST_LIMIT of them. It also loads the shipping address and the request
 * history, and submits the selected documents' keys. The selection lives in a plain list that is
 * copied into selectedDocumentsLiveData after each change. Three MediatorLiveData item lists
 * combine their own source documents with that selection to flag each item as selected. Document
 * paging and history paging each keep a next-page counter and two boolean guards, which stop a new
 * fetch while one is running or after the last page.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.StudyGoalInviteType
import jp.dalsarex.android.app.entity.StudyGoalRequestType
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.CollegeDocument
import jp.dalsarex.android.app.entity.network.CollegeDocumentRequestHistory
import jp.dalsarex.android.app.entity.network.ShippingAddress
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsResponse
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import jp.dalsarex.android.app.repository.CollegeDocumentsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.college.search.SchoolOwnership
import jp.dalsarex.android.app.college.search.SchoolType
import jp.dalsarex.android.app.college.search.SearchCondition
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

/**
 * 大学資料ViewModel.
 */
class CollegeDocumentViewModel(
    private val documentsRepository: CollegeDocumentsRepository,
    private val detailsRepository: CollegeDetailsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {
    companion object {
        /**
         * Upper bound on the selection: toggleDocumentSelection refuses to add at this size, and
         * hasSelectableDocuments is false above it.
         */
        private const val REQUEST_LIMIT = 20
    }

    /**
     * Only showError sets this to true and only clearError sets it to false.
     */
    val hasLoadedFlag = MutableLiveData<Boolean>()
    val recommendErrorEventState = MutableLiveData<Event<FailureStatus>>()
    val recommendErrorEvent = MutableLiveData<Event<FailureStatus>>()

    // 送付先情報
    val shippingAddressData = MutableLiveData<ShippingAddress?>()

    val isShippingEditable = MutableLiveData<Boolean>()

    /**
     * 送付先が入力済みか.
     */
    val hasShippingAddress = shippingAddressData.map {
        // A null address, as before the first load, counts as missing, and so does an address
        // whose filledOut is false.
        it != null && it.filledOut
    }

    /**
     * Either source can change, so both recompute the same expression. It stays unset until one
     * source emits, and it is true only when an address is filled out and editing is on.
     */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        addSource(hasShippingAddress) {
            value = hasShippingAddress.value == true && isShippingEditable.value == true
        }
        addSource(isShippingEditable) {
            value = hasShippingAddress.value == true && isShippingEditable.value == true
        }
    }

    val shippingErrorEvent = MutableLiveData<Event<FailureStatus>>()
    val shippingStateEvent = MutableLiveData<Event<NetworkState>>()

    val searchKeyword = MutableLiveData("")
    val searchKeywordValue: String
        get() = searchKeyword.value ?: ""

    val isNationalFilter = MutableLiveData(false)
    val isPublicFilter = MutableLiveData(false)
    val isProprietaryFilter = MutableLiveData(false)
    /**
     * Lookup table for setSelectedCodes; any code not found in it is dropped.
     */
    private val filterCodes = Prefecture.CollegeTypeFactory.create(false)
    /**
     * Mutable backing list. applySelectedFilters is its only writer and publishes a copy to
     * selectedCodesState.
     */
    private val selectedCodes = mutableListOf<Prefecture>()
    val selectedCodesState = MutableLiveData<List<Prefecture>>(listOf())
    val selectedCodeList: List<Int>
        get() = selectedCodes.map { it.code }

    val currentUser: User
        get() = preferencesRepository.getOwnerData()

    val recommendedColleges = MutableLiveData<List<CollegeDetail>>()
    val hasRecommendedColleges = recommendedColleges.map { it.isNotEmpty() }

    private val studyGoalState = MutableLiveData<NetworkState>()
    val studyGoalsNotEmpty = studyGoalState.map { it == NetworkState.loading }

    // 大学一覧(おすすめ)
    val collegeDetails = MutableLiveData<List<CollegeDetail>>()
    val hasCollegeDetails = collegeDetails.map { it.isNotEmpty() }
    /**
     * Accumulates every loaded page of the current search, de-duplicated by id.
     * selectedDocumentsState receives a copy after each change.
     */
    private val selectedDocumentsBuffer = mutableListOf<CollegeDocument>()
    private val selectedDocumentsState = MutableLiveData<List<CollegeDocument>>()

    /**
     * 選択した資料のリスト.
     */
    private val selectedDocuments = mutableListOf<CollegeDocument>()
    /**
     * Receives a fresh copy after each change to selectedDocuments, so observers never hold the
     * mutable list.
     */
    private val selectedDocumentsLiveData = MutableLiveData<List<CollegeDocument>>()
    /**
     * Reads the plain list, so it is current even before the LiveData copy is dispatched.
     */
    val selectedDocumentCount: Int
        get() = selectedDocuments.size
    val selectedCount = selectedDocumentsLiveData.map { it.size }
    val isSelectionEmpty = selectedDocumentsLiveData.map { it.isNotEmpty() }
    /**
     * True for 1 to REQUEST_LIMIT selected documents. For example, 20 gives true and 0 gives
     * false.
     */
    val hasSelectableDocuments = selectedDocumentsLiveData.map { it.isNotEmpty() && it.size <= REQUEST_LIMIT }

    /**
     * Rebuilt whenever the loaded documents or the selection change. An item counts as selected
     * when the selection holds a document equal to it by ==, not by id.
     */
    val documentItems = MediatorLiveData<List<CollegeDocumentListItem>>().apply {
        fun updateList() {
            // Gives an empty list until the first page arrives.
            value = selectedDocumentsState.value?.map { item ->
                CollegeDocumentListItem(item, selectedDocumentsLiveData.value?.any { it == item } == true)
            } ?: listOf()
        }
        addSource(selectedDocumentsState) {
            updateList()
        }
        addSource(selectedDocumentsLiveData) {
            updateList()
        }
    }

    /**
     * Only first-page loads toggle this, so fetching later pages does not show the full loading
     * state.
     */
    val isRequestingDocuments = MutableLiveData<Boolean>()
    // 以下は資料リクエストで使うAPI
    private var currentRequest: SearchCondition? = null
    /**
     * Next page to fetch, taken from the response's nextPage. A failed fetch leaves it unchanged,
     * so a retry asks for the same page.
     */
    private var currentPage = 1
    /**
     * Set to true once a response reports no next page. After that, every paging call returns at
     * the guard until startRequest clears it.
     */
    private var isDocumentsLoading = false
    /**
     * True while a page fetch is in flight, so overlapping calls return early.
     */
    private var isPagingLoading = false

    fun retryFetchDocuments() = getDocumentByPage(currentRequest, currentPage)

    // 大学資料をページ単位で取得
    private fun getDocumentByPage(
        condition: SearchCondition?,
        page: Int
    ) {
        if (isDocumentsLoading || isPagingLoading || condition == null) return
        viewModelScope.launch {
            if (page == 1) {
                isRequestingDocuments.value = true
            }
            isPagingLoading = true
            runCatching {
                documentsRepository.fetchCollegeDocumentsPaging(condition, page)
            }.onSuccess {
                // A first page replaces the accumulated documents instead of being appended.
                if (page == 1) selectedDocumentsBuffer.clear()
                currentPage = it.nextPage
                isDocumentsLoading = !it.hasNextPage
                selectedDocumentsBuffer.addAll(it.collegeDocuments)
                // 重複を削除
                val distinctList = selectedDocumentsBuffer
                    .fold(Pair(hashSetOf<Long>(), listOf<CollegeDocument>())) { acc, document ->
                        with(acc) {
                            if (first.add(document.id)) {
                                Pair(first, second + document)
                            } else {
                                Pair(first, second)
                            }
                        }
                    }
                    .second
                selectedDocumentsBuffer.clear()
                selectedDocumentsBuffer.addAll(distinctList)
                selectedDocumentsState.value = selectedDocumentsBuffer.toList()
            }.onFailure {
                // On failure the buffer and currentPage are left as they were.
                recommendErrorEvent.value = Event(FailureStatus(throwable = it))
            }
            // runCatching has already caught any failure, so this cleanup runs after both
            // outcomes.
            if (page == 1) {
                isRequestingDocuments.value = false
            }
            isPagingLoading = false
        }
    }

    fun clearError() {
        hasLoadedFlag.value = false
    }

    /**
     * Empties both the loaded results and the selection and publishes empty copies of each, so
     * every item list built from them becomes empty.
     */
    fun clearSelectedDocuments() {
        selectedDocumentsBuffer.clear()
        selectedDocumentsState.value = selectedDocumentsBuffer.toList()
        selectedDocuments.clear()
        selectedDocumentsLiveData.value = selectedDocuments.toList()
    }

    fun showError() {
        hasLoadedFlag.value = true
    }

    fun requestByCollegeId(collegeId: Long) = startRequest(SearchCondition.CollegeId(collegeId))

    // 大学資料のリクエストを開始
    private fun startRequest(condition: SearchCondition) {
        currentRequest = condition
        currentPage = 1
        // Cleared so that a previous search that reached its last page does not block the new one.
        isDocumentsLoading = false
        // If a page is still loading, this call returns at the guard. The new condition is then
        // only stored, to be fetched later by retryFetchDocuments.
        getDocumentByPage(condition, 1)
    }

    // フィルターでの検索
    fun requestDocumentsByFilter() {
        // The filter LiveData values are read at call time, and null flags count as off. With no
        // ownership flag set, categories is an empty list.
        startRequest(
            SearchCondition.Condition(
                categories = ArrayList<Int>().apply {
                    if (isNationalFilter.value == true) {
                        add(SchoolOwnership.NATIONAL.code)
                        add(SchoolOwnership.PUBLIC.code)
                    }
                    if (isPublicFilter.value == true) {
                        add(SchoolOwnership.PROPRIETARY.code)
                    }
                }.toList(),
                division = if (isProprietaryFilter.value == true) SchoolType.JUNIOR_COLLEGE.code else SchoolType.UNKNOWN.code,
                prefectures = selectedCodeList
            )
        )
    }

    // キーワードでの検索
    fun requestDocumentsByKeyword() {
        startRequest(SearchCondition.Keyword(searchKeywordValue))
    }

    /**
     * Unknown codes are dropped by mapNotNull. Known codes keep their input order, and a repeated
     * code yields a repeated entry.
     */
    fun setSelectedCodes(codes: List<Int>) {
        applySelectedFilters(
            codes.mapNotNull { code ->
                filterCodes.find { it.code == code }
            }
        )
    }

    // 地域フィルターを適用
    private fun applySelectedFilters(codes: List<Prefecture>) {
        selectedCodes.clear()
        selectedCodes.addAll(codes)
        selectedCodesState.value = selectedCodes.toList()
    }

    /**
     * Failures are swallowed: recommendedColleges keeps its previous value and the state still
     * moves to success.
     */
    private fun getStudyGoals() {
        viewModelScope.launch {
            studyGoalState.value = NetworkState.loading
            runCatching {
                detailsRepository.getStudyGoals()
            }.onSuccess {
                recommendedColleges.value = it
            }
            studyGoalState.value = NetworkState.success
        }
    }

    /**
     * A failure leaves collegeDetails unchanged and raises no error event.
     */
    fun getRecommendColleges() {
        viewModelScope.launch {
            runCatching {
                detailsRepository.getRecommendColleges(StudyGoalInviteType.REFERRED_WITH_SAME_STUDY_GOAL)
            }.onSuccess {
                collegeDetails.value = it
            }
        }
    }

    // 送付先を取得
    fun getShippingAddress() {
        viewModelScope.launch {
            // A thrown exception and a null result both end here. Each posts a generic failure
            // event and leaves the address unchanged.
            val response = runCatching { documentsRepository.fetchShippingAddress() }.getOrNull() ?: run {
                recommendErrorEventState.value = Event(FailureStatus())
                return@launch
            }
            // Every completed response sets an address value, an empty ShippingAddress when there
            // is no usable body. This lets hasShippingAddress and the mediators built on it
            // recompute.
            if (response.isSuccessful) {
                shippingAddressData.value = response.body() ?: ShippingAddress()
            } else {
                shippingAddressData.value = ShippingAddress()
                // A 400 status goes to shippingErrorEvent; every other error status goes to
                // recommendErrorEventState.
                if (response.code() == 400) {
                    shippingErrorEvent.value = Event(FailureStatus())
                } else {
                    recommendErrorEventState.value = Event(FailureStatus())
                }
            }
        }
    }

    // 送付先を削除
    fun deleteShippingAddress() {
        viewModelScope.launch {
            shippingStateEvent.value = Event(NetworkState.loading)
            runCatching {
                documentsRepository.clearUserDestination()
            }.onSuccess {
                shippingStateEvent.value = Event(NetworkState.success)
                // Marks the address as not filled out, so hasShippingAddress turns false and
                // canSubmit and canRequestDocuments turn false with it.
                shippingAddressData.value = ShippingAddress(filledOut = false)
            }.onFailure {
                shippingStateEvent.value = Event(NetworkState.failure(it))
            }
        }
    }

    fun setIsDocumentsRequested(isRequested: Boolean) {
    }

    // 以下は履歴で使うAPI
    private val requestHistoryBuffer = mutableListOf<CollegeDocumentRequestHistory>()
    val requestHistories = MutableLiveData<List<CollegeDocumentRequestHistory>>()
    val hasRequestHistories = requestHistories.map { it.isNotEmpty() }
    private var historyPage = 1
    private var isHistoryLoading = false
    private var isHistoryPageLoading = false

    fun retryFetchHistory() = getHistoryByPage(historyPage)
    // リクエスト履歴を取得
    private fun getHistoryByPage(page: Int) {
        // Uses the same two-flag guard as document paging, but pages are appended without
        // de-duplication.
        if (isHistoryLoading || isHistoryPageLoading) return
        viewModelScope.launch {
            isHistoryPageLoading = true
            // Failures are ignored. historyPage stays where it was, so retryFetchHistory repeats
            // the same page.
            runCatching {
                documentsRepository.fetchCollegeDocumentsHistory(page = page)
            }.onSuccess {
                if (page == 1) requestHistoryBuffer.clear()
                historyPage = it.nextPage
                isHistoryLoading = !it.hasNextPage
                requestHistoryBuffer.addAll(it.histories)
                requestHistories.value = requestHistoryBuffer.toList()
            }
            isHistoryPageLoading = false
        }
    }

    /**
     * Clears the end-of-list flag so a fully loaded history can be fetched again from page 1. If a
     * page is still in flight, the call returns at the guard.
     */
    fun reloadFirstPage() {
        historyPage = 1
        isHistoryLoading = false
        getHistoryByPage(historyPage)
    }

    // フィルターなどのリセット
    fun resetFilters() {
        isNationalFilter.value = false
        isPublicFilter.value = false
        isProprietaryFilter.value = false
        // Also empties the region selection and publishes the empty list.
        applySelectedFilters(listOf())
    }

    // 資料の選択・解除
    fun toggleDocumentSelection(item: CollegeDocumentListItem) {
        val document = item.document
        if (item.isSelected) {
            // 選択解除
            val targetIndex = selectedDocuments.indexOfFirst { it.id == document.id }
            // Deselecting a document that is not in the list changes nothing and publishes
            // nothing.
            if (targetIndex < 0) return
            selectedDocuments.removeAt(targetIndex)
        } else {
            // 選択
            if (selectedDocuments.size >= REQUEST_LIMIT) return
            selectedDocuments.add(document)
            // 重複を削除
            selectedDocuments.distinctBy { it.id }.run {
                selectedDocuments.clear()
                selectedDocuments.addAll(this)
            }
        }
        selectedDocumentsLiveData.value = selectedDocuments.toList()
    }

    // 大学資料のリクエスト
    suspend fun requestDocuments() {
        // Sends the selected keys in selection order. The selection is not cleared afterwards, and
        // repository exceptions propagate to the suspending caller.
        selectedDocuments.map {
            it.key
        }.also {
            documentsRepository.buyCollegeDocuments(it)
        }
    }

    // 選択した資料のキーで資料を取得
    suspend fun fetchDocumentsResponse(): CollegeDocumentsResponse {
        // Uses the same keys, in the same order, as requestDocuments.
        return selectedDocuments.map {
            it.key
        }.let {
            documentsRepository.fetchCollegeDocuments(it, StudyGoalRequestType.REQUESTED_WITH_SAME_STUDY_GOAL)
        }
    }

    private val documentsPending = MutableLiveData<List<CollegeDocument>>()
    /**
     * Same combining pattern as documentItems, but over documentsPending.
     */
    val pendingDocumentItems = MediatorLiveData<List<CollegeDocumentListItem>>().apply {
        fun updateList() {
            value = documentsPending.value?.map { item ->
                CollegeDocumentListItem(item, selectedDocumentsLiveData.value?.any { it == item } == true)
            } ?: listOf()
        }
        addSource(documentsPending) {
            updateList()
        }
        addSource(selectedDocumentsLiveData) {
            updateList()
        }
    }

    /**
     * Without an argument it snapshots the current selection. Later toggles then change the
     * selected flags, but not which documents are listed.
     */
    fun setDocumentSelection(list: List<CollegeDocument>? = null) {
        documentsPending.value = list ?: selectedDocuments.toList()
    }

    // 検索結果一覧
    val searchKeywordState = MutableLiveData("")

    val pagedDocuments = MutableLiveData<List<CollegeDocument>>()
    /**
     * Same combining pattern, over pagedDocuments. Stays empty until pagedDocuments is set.
     */
    val pagedDocumentItems = MediatorLiveData<List<CollegeDocumentListItem>>().apply {
        fun updateList() {
            value = pagedDocuments.value?.map { item ->
                CollegeDocumentListItem(item, selectedDocumentsLiveData.value?.any { it == item } == true)
            } ?: listOf()
        }
        addSource(pagedDocuments) {
            updateList()
        }
        addSource(selectedDocumentsLiveData) {
            updateList()
        }
    }

    val canSubmitState = MutableLiveData<Boolean>()
    /**
     * True when at least one document is selected and the address is filled out. The elvis
     * operator binds tighter than >, so a null count is treated as 0.
     */
    val canRequestDocuments = MediatorLiveData<Boolean>().apply {
        addSource(selectedCount) {
            value = selectedCount.value ?: 0 > 0 && hasShippingAddress.value == true
        }
        addSource(hasShippingAddress) {
            value = selectedCount.value ?: 0 > 0 && hasShippingAddress.value == true
        }
    }

    // すべてのプロパティの初期化後に読み込みを開始
    init {
        // Each call launches its own coroutine, so the three results can arrive in any order.
        getStudyGoals()
        reloadFirstPage()
        getShippingAddress()
    }
}
