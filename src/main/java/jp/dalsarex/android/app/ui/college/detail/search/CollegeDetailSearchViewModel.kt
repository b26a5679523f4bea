/*
 * Holds the state of the college search form: the keyword, the ownership and junior college
 * toggles, and the selected college types and desired departments. It also holds the goal,
 * recommendation and history lists shown beside the form. init loads the department list and, for
 * a pre-college job code, preselects the user's desired departments, then ends the initial loading
 * state and fetches recommendations. Each selection lives in a private mutable list that the
 * replace helpers mirror into a LiveData snapshot. buildSearchCondition and createKeywordCondition
 * turn this state into SearchParameter values.
 */
package jp.dalsarex.android.app.ui.college.detail.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.college.search.SchoolOwnership
import jp.dalsarex.android.app.college.search.SchoolType
import jp.dalsarex.android.app.college.search.SearchParameter
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.StudyGoalInviteType
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class CollegeDetailSearchViewModel(
    private val collegeRepository: CollegeDetailsRepository,
    private val departmentsRepository: DesiredDepartmentsRepository,
    private val meRepository: MeRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * In the code shown, only a failure in the first try block of init posts to this.
     */
    val errorEvent = MediatorLiveData<Lazy<Throwable>>()
    val keyword = MutableLiveData<String>()

    private val nationalPublicSelected = MutableLiveData<Boolean>()
    private val proprietarySelected = MutableLiveData<Boolean>()
    private val juniorCollegeSelected = MutableLiveData<Boolean>()

    /**
     * Lookup table for selectCollegeTypesByCodes; codes not found in it are dropped.
     */
    private val collegeTypes = Prefecture.CollegeTypeFactory.create(false)
    private val selectedCollegeTypes = mutableListOf<Prefecture>()
    /**
     * Holds a copy made with toList, so observers never see later changes to selectedCollegeTypes.
     */
    private val selectedCollegeTypesLiveData = MutableLiveData<List<Prefecture>>(emptyList())
    /**
     * Filled once in init; until that finishes, selectDepartmentsByKeyNames can match nothing.
     */
    private val desiredDepartments = mutableListOf<DesiredDepartment>()
    private val selectedDepartments = mutableListOf<DesiredDepartment>()
    val selectedDepartmentsLiveData = MutableLiveData<List<DesiredDepartment>>(emptyList())

    /**
     * Starts as loading, so isLoading is true until init reaches its success line.
     */
    private val loadState = MutableLiveData<NetworkState>(NetworkState.loading())

    private val goals = MutableLiveData<List<CollegeDetail>>()
    val hasGoals: LiveData<Boolean> = goals.map { it.isNotEmpty() }
    private val recommendLoadState = MutableLiveData<NetworkState>()
    private val recommends = MutableLiveData<List<CollegeDetail>>()
    private val histories = MutableLiveData<List<CollegeDetail>>()
    /**
     * Both sources recompute the same OR, so the result covers both states whichever one changed.
     * recommendLoadState is null until loadStudyGoals runs, and null never equals loading.
     */
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loadState) {
            value = loadState.value == NetworkState.loading() ||
                recommendLoadState.value == NetworkState.loading()
        }
        addSource(recommendLoadState) {
            value = loadState.value == NetworkState.loading() ||
                recommendLoadState.value == NetworkState.loading()
        }
    }
    val hasHistories: LiveData<Boolean> = histories.map { it.isNotEmpty() }
    val hasRecommends: LiveData<Boolean> = recommends.map { it.isNotEmpty() }

    init {
        viewModelScope.launch {
            try {
                desiredDepartments.addAll(departmentsRepository.getDepartments(null).desiredDepartments)

                // If fetching the departments throws, this preselection is skipped.
                if (SchoolGrade.isPreCollegeGrade(preferencesRepository.getJobCode())) {
                    replaceSelectedDepartments(meRepository.getDesiredDepartments())
                }
            } catch (e: Throwable) {
                errorEvent.value = Lazy(e)
            }

            // Set even after a failure, so the initial loading state always ends; the error itself
            // goes through errorEvent.
            loadState.value = NetworkState.success()

            try {
                // On failure recommends stays unset, so hasRecommends never emits.
                recommends.value = collegeRepository.getRecommendColleges(StudyGoalInviteType.REQUESTED_WITH_SAME_STUDY_GOAL)
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    fun getSelectedCollegeTypesLiveData() = selectedCollegeTypesLiveData
    fun getSelectedCollegeTypeIds() = selectedCollegeTypes.map { it.code }
    fun getJuniorCollegeSelectedLiveData() = juniorCollegeSelected
    fun getNationalPublicSelectedLiveData() = nationalPublicSelected
    fun getProprietarySelectedLiveData() = proprietarySelected

    fun getGoalsLiveData() = goals
    fun getRecommendsLiveData() = recommends
    fun getHistoriesLiveData() = histories

    fun getUser(): User = preferencesRepository.getOwnerData()

    fun getKeywordText() = keyword.value.orEmpty()

    fun getSelectedDepartmentNames(): List<String> = selectedDepartments.map { it.keyName }

    fun loadStudyGoals() {
        viewModelScope.launch {
            // Set before the request, so isLoading is true while the goals load.
            recommendLoadState.value = NetworkState.loading()
            try {
                val result = collegeRepository.getStudyGoals()
                goals.value = result
                recommendLoadState.value = NetworkState.success()
            } catch (e: Throwable) {
                recommendLoadState.value = NetworkState.errorFrom(e)
            }
        }
    }

    fun loadViewHistoryColleges() {
        viewModelScope.launch {
            try {
                val result = collegeRepository.getHistory()
                // History entries without a collegeDetail are dropped.
                histories.value = result.mapNotNull { it.collegeDetail }
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    /**
     * Clears the toggles and selections but leaves the keyword unchanged.
     */
    fun reset() {
        nationalPublicSelected.value = false
        proprietarySelected.value = false
        juniorCollegeSelected.value = false
        replaceSelectedCollegeTypes(emptyList())
        replaceSelectedDepartments(emptyList())
    }

    fun selectDepartmentsByKeyNames(keyNames: List<String>) {
        // Each key name maps to the first department with that name. Unknown names are skipped, so
        // ["a", "x"] with no "x" yields only department "a"; a name given twice is selected twice.
        val departments = keyNames.mapNotNull { keyName -> desiredDepartments.find { it.keyName == keyName } }
        replaceSelectedDepartments(departments)
    }

    fun selectCollegeTypesByCodes(codes: List<Int>) {
        val types = codes.mapNotNull { code -> collegeTypes.find { it.code == code } }
        replaceSelectedCollegeTypes(types)
    }

    /**
     * Unset toggles count as off. With national-public and proprietary on and junior college off,
     * ownerships are the NATIONAL, PUBLIC and PROPRIETARY codes in that order, and schoolType is
     * SchoolType.UNKNOWN's code.
     */
    fun buildSearchCondition(): SearchParameter.Conditions {
        val schoolOwnerships = mutableListOf<Int>()
        if (nationalPublicSelected.value == true) {
            schoolOwnerships.add(SchoolOwnership.NATIONAL.code)
            schoolOwnerships.add(SchoolOwnership.PUBLIC.code)
        }
        if (proprietarySelected.value == true) {
            schoolOwnerships.add(SchoolOwnership.PROPRIETARY.code)
        }
        val schoolType = if (juniorCollegeSelected.value == true) SchoolType.JUNIOR_COLLEGE.code else SchoolType.UNKNOWN.code
        val collegeTypes = getSelectedCollegeTypeIds()
        val departmentNames = getSelectedDepartmentNames()

        return SearchParameter.Conditions(schoolOwnerships.toList(), schoolType, collegeTypes, departmentNames)
    }

    fun createKeywordCondition() = SearchParameter.Keyword(getKeywordText())

    /**
     * The list is cleared before addAll runs, so `value` must not be selectedDepartments itself,
     * or the selection ends up empty.
     */
    private fun replaceSelectedDepartments(value: List<DesiredDepartment>) {
        selectedDepartments.clear()
        selectedDepartments.addAll(value)
        selectedDepartmentsLiveData.value = selectedDepartments.toList()
    }

    private fun replaceSelectedCollegeTypes(value: List<Prefecture>) {
        selectedCollegeTypes.clear()
        selectedCollegeTypes.addAll(value)
        selectedCollegeTypesLiveData.value = selectedCollegeTypes.toList()
    }
}
