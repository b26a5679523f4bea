/*
 * Holds the form state for entering a new study achievement, or editing an existing one, under a
 * study goal. The goal key decides the category: college goals load exam types and departments
 * when the view model is built, and other goals use a free score field. When editing, init fills
 * the date, score and memo from the existing achievement. After the college lists arrive, it also
 * restores the selected department and exam type. buildRequest turns the current LiveData values
 * into a request, which createAchievement or updateAchievement sends.
 */
package jp.dalsarex.android.app.ui.achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import jp.dalsarex.android.app.entity.network.CollegeExamType
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.entity.network.request.StudyAchievementsCreateRequest
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.repository.StudyAchievementsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class StudyAchievementInputViewModel @AssistedInject constructor(
    @Assisted private val isEditing: Boolean,
    @Assisted private val studyGoal: StudyGoal,
    @Assisted private val achievement: StudyAchievement?,
    private val repository: StudyAchievementsRepository
) : ViewModel() {

    val date = MutableLiveData(LocalDate.now())

    /**
     * Plain lists rather than LiveData, so changes to them are not observable; they are filled
     * only once loading goes back to false after a successful fetch.
     */
    val collegeExamTypes = mutableListOf<CollegeExamType>()
    val collegeDepartments = mutableListOf<StudyAchievementCollegeDepartment>()

    val selectedExamType = MutableLiveData<CollegeExamType?>()
    var selectedDepartment = MutableLiveData<StudyAchievementCollegeDepartment?>()
        private set

    /**
     * The check is a substring match, so any goal key containing "college" anywhere counts as
     * COLLEGE; every other key is OTHER.
     */
    val examType = if (studyGoal.key.contains("college")) {
        StudyAchievement.AchievementCategory.COLLEGE
    } else {
        StudyAchievement.AchievementCategory.OTHER
    }

    val loading = MutableLiveData(false)
    val goalType = studyGoal.label
    val memo = MutableLiveData<String?>()
    val score = MutableLiveData<String?>()

    val isCollege = examType == StudyAchievement.AchievementCategory.COLLEGE
    val isOther = examType == StudyAchievement.AchievementCategory.OTHER
    /**
     * Recomputed from date whenever date changes, using the long date format.
     */
    val dateText = date.map { TimeFormatter.longDateFormatter.format(it) }

    val error = MutableLiveData<Event<Throwable>>()

    init {
        if (examType == StudyAchievement.AchievementCategory.COLLEGE) {
            fetchCollegeExamAndDepartment()
        }

        // 編集の場合は既存の実績を表示する
        if (isEditing && achievement != null) {
            // An empty achievedAt falls back to today; any other value must be an ISO date such as
            // "2020-04-01", or LocalDate.parse throws while the view model is constructed.
            date.value = if (achievement.achievedAt.isEmpty()) {
                LocalDate.now()
            } else {
                LocalDate.parse(achievement.achievedAt)
            }
            // Only OTHER achievements carry a score, and buildRequest always sends a null score
            // for COLLEGE.
            if (examType != StudyAchievement.AchievementCategory.COLLEGE) {
                // スコア
                score.value = achievement.score ?: ""
            }
            memo.value = achievement.comment
        }
    }

    suspend fun updateAchievement() {
        // Precondition: the view model must have been created with a non-null achievement, or the
        // !! throws NullPointerException.
        repository.updateStudyAchievement(achievement!!.id, buildRequest())
    }

    suspend fun createAchievement() {
        repository.createStudyAchievement(buildRequest())
    }

    /**
     * Both branches send the goal key, the ISO-formatted date and the memo, with null memo
     * becoming "". Only the category-specific fields differ.
     */
    private fun buildRequest() = when (examType) {
        StudyAchievement.AchievementCategory.COLLEGE -> StudyAchievementsCreateRequest(
            studyGoalKey = studyGoal.key,
            achievedAt = date.value?.let { it.formatIsoDate() },
            comment = memo.value ?: "",
            departmentNumber = selectedDepartment.value?.departmentNumber,
            examType = selectedExamType.value?.value,
            score = null
        )
        // A blank score becomes null; "80" becomes 80; text such as "8.5" throws
        // NumberFormatException out of createAchievement or updateAchievement.
        StudyAchievement.AchievementCategory.OTHER -> StudyAchievementsCreateRequest(
            studyGoalKey = studyGoal.key,
            achievedAt = date.value?.let { it.formatIsoDate() },
            comment = memo.value ?: "",
            departmentNumber = null,
            examType = null,
            score = score.value?.takeIf { it.isNotBlank() }?.toInt()
        )
    }

    @AssistedFactory
    interface Factory {
        /**
         * Supplies the three assisted arguments; the repository is injected separately.
         */
        fun create(isEditing: Boolean, studyGoal: StudyGoal, achievement: StudyAchievement?): StudyAchievementInputViewModel
    }

    private fun fetchCollegeExamAndDepartment() {
        // Exam types are fetched before departments, so a failure in the first call skips the
        // second.
        viewModelScope.launch {
            loading.value = true
            try {
                // 試験種別の取得
                val examTypes = repository.fetchCollegeExamTypes()
                collegeExamTypes.clear()
                collegeExamTypes.addAll(examTypes.collegeExamTypes)

                // 学部・学科一覧の情報の取得
                val departments = repository.fetchCollegeDepartments(studyGoal.key)
                collegeDepartments.clear()
                collegeDepartments.addAll(departments.collegeDepartments)
            } catch (t: Throwable) {
                error.value = Event(t)
                loading.value = false
                return@launch
            }

            // Runs only after both lists are loaded. It matches by departmentNumber and exam type
            // value, and leaves a selection null when nothing matches.
            if (isEditing) {
                selectedDepartment.value = collegeDepartments.firstOrNull { it.departmentNumber == achievement?.department?.departmentNumber }
                selectedExamType.value = collegeExamTypes.firstOrNull { it.value == achievement?.examType?.value }
            }

            loading.value = false
        }
    }
}
