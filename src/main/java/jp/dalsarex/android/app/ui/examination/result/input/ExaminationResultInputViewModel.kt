/*
 * Loads an examination for the result-entry screen, either blank for a new result or pre-filled
 * from the user's saved result, and keeps the editable form state in a single InputBaseItem. Every
 * edit copies that item, stores it back and republishes it through itemLiveData. The subject
 * picker works on two shared lists: toggleSubject only changes the selected keys, and
 * updateSelectedSubjects then rebuilds the score list from them. Judgment edits need
 * setTargetJudgmentIndex to be called before updateJudgment. save sends the current item through
 * MeRepository and reports progress through saveResultLiveData.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.CollegeDepartment
import jp.dalsarex.android.app.entity.network.ExaminationJudgment
import jp.dalsarex.android.app.entity.network.ExaminationSubject
import jp.dalsarex.android.app.entity.network.ExaminationSubjectArea
import jp.dalsarex.android.app.repository.ExaminationRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle is supplied by the caller through Factory, and Dagger injects the
 * repositories.
 */
class ExaminationResultInputViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val examinationsRepository: ExaminationRepository,
    private val meRepository: MeRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun createViewModel(savedStateHandle: SavedStateHandle): ExaminationResultInputViewModel
    }

    private var isLoaded = false
    /**
     * Assigned only after a successful fetch in create or edit; name and every setter or getter
     * that touches it throw UninitializedPropertyAccessException before then.
     */
    private lateinit var item: InputBaseItem

    val error = MutableLiveData<Event<Throwable>>()
    val itemLiveData = MutableLiveData<InputBaseItem>()

    private val subjects = ArrayList<ExaminationSubjectArea>()
    val saveResultLiveData = MutableLiveData<Event<NetworkState>>()

    /**
     * The same list instance is handed to every Pair posted on subjectsAndKeysLiveData, so
     * observers see later toggles reflected in earlier values.
     */
    private val selectedSubjectKeys = ArrayList<String>()
    val subjectsAndKeysLiveData = MutableLiveData<Pair<List<ExaminationSubjectArea>, List<String>>>()

    private val mutableJudgments = ArrayList<ExaminationJudgment>()
    /**
     * Read-only view of the backing list, which stays empty until loading finishes.
     */
    val judgments: List<ExaminationJudgment>
        get() = mutableJudgments

    val name: String
        get() = item.memo

    val preferredSetting: String
        get() = preferencesRepository.username

    init {
        // All three arguments must be in the saved state; a missing one makes `!!` throw
        // NullPointerException during construction.
        val isEdit = savedStateHandle.get<Boolean>("key_isEdit")!!
        val examinationKey = savedStateHandle.get<String>("key_key")!!
        val name = savedStateHandle.get<String>("key_name")!!
        if (isEdit) {
            edit(examinationKey)
        } else {
            create(examinationKey, name)
        }
    }

    /**
     * On a failed fetch the error is posted and item stays unassigned. On success the form starts
     * with the passed name as memo and no totals, and the picker is published with nothing
     * selected.
     */
    private fun create(keyName: String, name: String) {
        viewModelScope.launch {
            val detail = try {
                examinationsRepository.fetchExamination(keyName)
            } catch (error: Throwable) {
                this@ExaminationResultInputViewModel.error.value = Event(error)
                return@launch
            }

            isLoaded = true

            // Job labels are joined with single spaces, so labels "A" and "B" become "A B".
            val examinationTarget = detail.examination.jobs.joinToString(" ") { it.label }
            item = InputBaseItem(
                detail.examination.keyName,
                name,
                detail.examination.name,
                examinationTarget,
                detail.examination.examineOn,
                null,
                null,
                null
            )
            itemLiveData.value = item

            subjects.addAll(detail.subjectAreas)
            subjectsAndKeysLiveData.value = Pair(subjects, emptyList())
            mutableJudgments.addAll(detail.examination.judgments)
        }
    }

    private fun edit(key: String) {
        viewModelScope.launch {
            // The two fetches run one after the other inside the same try, so a failure in either
            // one posts the error and skips the rest.
            val (detail, examination) = try {
                examinationsRepository.fetchExamination(key) to
                    meRepository.fetchExamination(key)
            } catch (error: Throwable) {
                this@ExaminationResultInputViewModel.error.value = Event(error)
                return@launch
            }

            isLoaded = true

            val pointList = examination.subjects.map { subject ->
                PointStructure(
                    subject.keyName,
                    subject.name,
                    subject.deviation,
                    subject.point,
                    subject.allocationOfMarks
                )
            }

            val collegeJudgments = examination.collegeJudgments.map { judgment ->
                JudgementStructure(
                    judgment.desiredRanking,
                    // The college alone: the row adds the department (label already holds both).
                    judgment.college.name,
                    judgment.collegeDepartment.name,
                    judgment.judgment.value,
                    judgment.college.collegeNumber,
                    judgment.collegeDepartment.collegeDepartmentNumber,
                    judgment.collegeDepartment.fiscalYear,
                    judgment.judgment.key
                )
            }

            // Empty slots after the registered judgments, up to the fifth desired ranking
            val emptyJudgements = (examination.collegeJudgments.size + 1..5)
                .map { i -> JudgementStructure(i) }

            // With 2 registered judgments, the empty slots cover rankings 3 to 5, giving five
            // entries. With 5 or more, the range is empty and only the registered ones remain.
            item = InputBaseItem(
                examination.keyName,
                examination.organizer.name,
                detail.examination.name,
                examination.jobs.joinToString(" ") { it.label },
                examination.examinedOn,
                examination.deviation,
                examination.point,
                examination.allocationOfMarks,
                pointList,
                collegeJudgments + emptyJudgements,
                examination.note
            )
            itemLiveData.value = item

            subjects.addAll(detail.subjectAreas)
            // Pre-checks the subjects already holding scores in the picker. `selectedSubjectKeys`
            // is seeded with the same keys.
            selectedSubjectKeys.addAll(item.pointList.map { it.keyName })
            subjectsAndKeysLiveData.value = Pair(subjects, selectedSubjectKeys)
            mutableJudgments.addAll(detail.examination.judgments)
        }
    }

    /**
     * Only the selection changes here; pointList stays as it is until updateSelectedSubjects is
     * called.
     */
    fun toggleSubject(subject: ExaminationSubject) {
        if (selectedSubjectKeys.contains(subject.subjectKey)) {
            selectedSubjectKeys.remove(subject.subjectKey)
        } else {
            selectedSubjectKeys.add(subject.subjectKey)
        }

        subjectsAndKeysLiveData.value = Pair(subjects, selectedSubjectKeys)
    }

    /**
     * LOADING is posted first, then SUCCESS or the state built from the thrown error. isEdit picks
     * between update and create of the same request.
     */
    fun save(isEdit: Boolean) {
        viewModelScope.launch {
            saveResultLiveData.value = Event(NetworkState.LOADING)

            val networkState = try {
                if (isEdit) {
                    meRepository.updateExamination(item.toRequest())
                } else {
                    meRepository.createExamination(item.toRequest())
                }
                NetworkState.SUCCESS
            } catch (error: Throwable) {
                NetworkState.errorFrom(error)
            }

            saveResultLiveData.value = Event(networkState)
        }
    }

    /**
     * Like the other setters, this replaces item with a modified copy rather than mutating it,
     * then republishes it.
     */
    fun setMemo(memo: String) {
        item = item.copy(memo = memo)
        itemLiveData.value = item
    }

    fun setDate(date: String) {
        item = item.copy(examinationDate = date)
        itemLiveData.value = item
    }

    /**
     * The key "total" addresses the overall deviation, point and allotment fields instead of a
     * subject entry.
     */
    fun updateSubjectScore(keyName: String, deviation: Double?, point: Int?, allotmentOfMarks: Int?) {
        if (keyName != "total") {
            // The key must already be in pointList; otherwise indexOfFirst returns -1 and removeAt
            // throws.
            val index = item.pointList.indexOfFirst { it.keyName == keyName }
            val pointListAsMutable = item.pointList.toMutableList()
            // Removing and re-adding at the same index replaces the entry in place, so the subject
            // order is kept.
            pointListAsMutable.add(
                index,
                pointListAsMutable.removeAt(index).copy(
                    deviation = deviation,
                    point = point,
                    allotmentOfMarks = allotmentOfMarks
                )
            )
            item = item.copy(
                pointList = pointListAsMutable
            )
        } else {
            item = item.copy(
                totalDeviation = deviation,
                totalPoint = point,
                totalAllotmentOfMarks = allotmentOfMarks
            )
        }

        itemLiveData.value = item
    }

    /**
     * For "total" a structure with an empty title is built from the item's totals. Any other key
     * must exist, or first throws NoSuchElementException.
     */
    fun getSubjectScore(keyName: String): PointStructure {
        return if (keyName == "total") {
            PointStructure(
                "total",
                "",
                item.totalDeviation,
                item.totalPoint,
                item.totalAllotmentOfMarks
            )
        } else {
            item.pointList.first { it.keyName == keyName }
        }
    }

    /**
     * Rebuilds pointList in subject-area order from the selected keys. Subjects still selected
     * keep their entered scores, newly selected ones start with null scores and the subject's
     * default allocation, and deselected ones are dropped. For example, with selections {B, C} and
     * an existing entry for A and B, the result is B with its old scores followed by a new entry
     * for C.
     */
    fun updateSelectedSubjects() {
        val pointList = item.pointList
        val subjectList = subjects.flatMap { it.subjects }
        val updatedPointList = subjectList.asSequence()
            .filter { selectedSubjectKeys.contains(it.subjectKey) }
            .map {
                pointList.firstOrNull { p ->
                    p.keyName == it.subjectKey
                } ?: PointStructure(
                    keyName = it.subjectKey,
                    title = it.subjectName,
                    deviation = null,
                    point = null,
                    allotmentOfMarks = it.allocationOfMarks
                )
            }
            .toList()

        item = item.copy(
            pointList = updatedPointList
        )

        itemLiveData.value = item
    }

    /**
     * Replaces the judgment whose order equals targetJudgmentIndex with one built from the chosen
     * college, department and judgment.
     */
    fun updateJudgment(
        collegeName: String,
        collegeNumber: Int,
        department: CollegeDepartment,
        judgment: ExaminationJudgment
    ) {
        val judgementListAsMutable = item.judgementList.toMutableList()
        val oldItem = judgementListAsMutable.firstOrNull { it.order == targetJudgmentIndex }

        if (oldItem != null) {
            judgementListAsMutable.remove(oldItem)
        }

        val judgementStructure = JudgementStructure(
            targetJudgmentIndex,
            collegeName,
            department.name,
            judgment.value,
            collegeNumber,
            department.collegeDepartmentNumber,
            department.fiscalYear,
            judgment.key
        )

        // Inserting at order minus one relies on the list being sorted by order. With order 3, the
        // old entry is removed and the new one goes to index 2. The index must fall within
        // 0..size, so an unset target of -1 makes add throw.
        judgementListAsMutable.add(targetJudgmentIndex - 1, judgementStructure)
        item = item.copy(
            judgementList = judgementListAsMutable
        )

        itemLiveData.value = item
    }

    /**
     * Holds the 1-based desired ranking being edited; -1 means none has been chosen yet.
     */
    private var targetJudgmentIndex = -1

    fun setTargetJudgmentIndex(i: Int) {
        targetJudgmentIndex = i
    }
}
