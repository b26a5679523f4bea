/*
 * Backs a settings screen where the user edits an ordered list of study goals. The init block
 * loads the saved settings into a working list. Every edit changes that list and then posts a
 * fresh immutable copy to studyGoalsMutableLiveData. On save, the key list and the recommendStatus
 * value go to the repository. After a successful save, any "college" goals that were not in the
 * loaded list lead to a document lookup, whose result always arrives through
 * collegeDocumentsEvent.
 */
package jp.dalsarex.android.app.ui.settings.goals

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.CollegeDocument
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.format.date.move
import jp.dalsarex.android.app.repository.CollegeDocumentsRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.settings.ResourceIds
import kotlinx.coroutines.launch

class SettingStudyGoalViewModel(
    private val context: Context,
    private val repository: SettingsRepository,
    private val collegeDocumentsRepository: CollegeDocumentsRepository
) : ViewModel() {

    /**
     * Holds the goals as first loaded. Save compares against this list to find newly added college
     * goals. It is assigned only when the init load succeeds.
     */
    private lateinit var oldList: List<StudyGoal>

    /**
     * The working list is changed in place. Observers only ever get snapshot copies of it, so
     * later edits never change a list they already hold.
     */
    private val studyGoals: MutableList<StudyGoal> = mutableListOf()

    val recommendStatus = MutableLiveData<ConnectionPolicy>()

    val studyGoalsMutableLiveData = MutableLiveData<List<StudyGoal>>()

    /**
     * Snapshot taken just before each removal. If nothing was removed yet, it is empty, and
     * cancelChanges would then clear the list.
     */
    private val backupGoalList = mutableListOf<StudyGoal>()

    /**
     * Becomes false once the list reaches the cap, for example at 20 goals.
     */
    val canAddGoal: LiveData<Boolean> =
        Transformations.map(studyGoalsMutableLiveData) { it.size < maxStudyGoals }

    val errorEvent = MutableLiveData<Lazy<FailureStatus>>()

    val savingState = MutableLiveData<Boolean>()

    fun addStudyGoals(goalList: List<StudyGoal>) {
        // Goals are appended without any duplicate check.
        studyGoals += goalList
        studyGoalsMutableLiveData.value = studyGoals.toList()
    }

    fun removeStudyGoal(index: Int) {
        // The backup is replaced before removeAt runs. An invalid index therefore still overwrites
        // the backup before it throws.
        backupGoalList.clear()
        backupGoalList += studyGoals
        studyGoals.removeAt(index)
        studyGoalsMutableLiveData.value = studyGoals.toList()
    }

    fun copyStudyGoals() = studyGoals.toList()

    fun moveStudyGoal(from: StudyGoal, to: StudyGoal) {
        // Goals are found by equality, so the first match wins. If either goal is missing, the
        // list is left as it is.
        val fromIndex = studyGoals.indexOf(from)
        val toIndex = studyGoals.indexOf(to)
        if (fromIndex >= 0 && toIndex >= 0) {
            studyGoals.move(fromIndex, toIndex)
            studyGoalsMutableLiveData.value = studyGoals.toList()
        }
    }

    fun save() {
        val studyGoalList = studyGoals.toList()

        // An empty list is never sent. The user gets the alert text instead.
        if (studyGoalList.isEmpty()) {
            errorEvent.value =
                Lazy(FailureStatus(context.getString(ResourceIds.setting_study_goal_alert_cancel_remove)))
            return
        }

        viewModelScope.launch {
            runCatching {
                repository.updateStudyGoalsProfile(
                    studyGoals = studyGoalList.map { it.key },
                    connectionPolicy = recommendStatus.value
                )
            }.onSuccess {
                // Example: loaded [college-5] and saved [college-5, college-9] gives only
                // [college-9].
                val newCollegeStudyGoalList: List<StudyGoal> =
                    studyGoalList.filter { studyGoal ->
                        studyGoal.key.startsWith("college") &&
                            !oldList.contains(studyGoal)
                    }.toList()
                if (newCollegeStudyGoalList.isNotEmpty()) {
                    checkRecommendCollegeDocument(newCollegeStudyGoalList)
                } else {
                    // An empty event is still posted, so observers can tell the save completed.
                    collegeDocumentsEvent.value = Lazy(emptyList())
                }
            }.onFailure {
                errorEvent.value = Lazy(FailureStatus(it))
            }
        }
    }

    val collegeDocumentsEvent =
        MutableLiveData<Lazy<List<CollegeDocument>>>()

    private fun checkRecommendCollegeDocument(studyGoals: List<StudyGoal>) {
        // College goal keys have the form "college-<id>"
        val ids = mutableListOf<Long>()
        studyGoals.forEach {
            // Example: "college-12" becomes 12.
            ids.add(it.key.replace("college-", "").toLong())
        }

        viewModelScope.launch {
            runCatching {
                collegeDocumentsRepository.fetchCollegeDocumentsByIds(ids)
            }.onSuccess {
                if (it.collegeDocuments.isNotEmpty()) {
                    collegeDocumentsEvent.value = Lazy(
                        it.collegeDocuments.map { doc ->
                            doc.copy(selected = doc.price == 0)
                        }
                    )
                } else {
                    collegeDocumentsEvent.value = Lazy(emptyList())
                }
            }.onFailure {
                // A failed fetch is reported the same way as finding no documents, not through
                // errorEvent.
                collegeDocumentsEvent.value = Lazy(emptyList())
            }
        }
    }

    /**
     * Restores the list from before the latest removal. Any additions or moves made after that
     * removal are dropped.
     */
    fun cancelChanges() {
        studyGoals.clear()
        studyGoals += backupGoalList
        studyGoalsMutableLiveData.value = studyGoals.toList()
    }

    init {
        // Stays false until the initial load succeeds, when it is set to true.
        savingState.value = false

        viewModelScope.launch {
            runCatching {
                repository.getSetting()
            }.onSuccess { setting ->
                oldList = setting.studyGoals.toList()

                studyGoals += setting.studyGoals.toList()
                studyGoalsMutableLiveData.value = studyGoals.toList()

                val connectionPolicy = ConnectionPolicy.fromCode(
                    setting.studyGoalsVisibility
                )
                // If fromCode gives null, recommendStatus keeps its previous value (null if never
                // set), and save sends that value as is.
                connectionPolicy?.let {
                    recommendStatus.value = it
                }

                savingState.value = true
            }.onFailure {
                errorEvent.value = Lazy(FailureStatus(it))
            }
        }
    }

    companion object {
        private const val maxStudyGoals = 20
    }
}
