/*
 * Holds the educational background edited on a profile settings screen. At creation it loads
 * settings from the repository, stores the returned background as selectedBackground and pushes it
 * into a private LiveData that every displayed name and flag is mapped from. The update methods
 * change that one object in place and re-emit it. save sends the object to the repository and
 * reports the outcome once through saveResult.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.EducationalBackground
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollegeDepartment
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingProfileSchoolViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    /**
     * Only setBackground assigns this; the update methods change fields of the object it refers to
     * rather than replacing it.
     */
    var selectedBackground: EducationalBackground? = null
        private set
    private val backgroundLiveData = MutableLiveData<EducationalBackground>()

    val loading = MutableLiveData(true)

    val errorEvent = MutableLiveData<Lazy<Throwable>>()

    init {
        viewModelScope.launch {
            runCatching {
                repository.getSetting()
            }.fold(
                onSuccess = { setting ->
                    setBackground(setting.educationalBackground)
                    backgroundLiveData.value = selectedBackground

                    loading.value = false
                },
                onFailure = { e ->
                    errorEvent.value = Lazy(e)
                }
            )
        }
    }

    /**
     * Each of these maps recomputes whenever backgroundLiveData is set, so a missing high school,
     * college or department shows as an empty name and a false flag.
     */
    val schoolNameLiveData: LiveData<String> = backgroundLiveData.map {
        it.highSchool?.name ?: ""
    }

    val hasSchoolLiveData: LiveData<Boolean> = backgroundLiveData.map {
        it.highSchool != null
    }

    val collegeNameLiveData: LiveData<String> = backgroundLiveData.map {
        it.college?.name ?: ""
    }

    val hasCollegeLiveData: LiveData<Boolean> = backgroundLiveData.map {
        it.college != null
    }

    val hasCollegeIdLiveData: LiveData<Boolean> = backgroundLiveData.map {
        val college = it.college
        // A college whose collegeNumber is -1 gives true for hasCollegeLiveData but false here.
        college != null && college.collegeNumber != -1
    }

    val departmentNameLiveData: LiveData<String> = backgroundLiveData.map {
        it.college?.department?.name ?: ""
    }

    val hasDepartmentLiveData: LiveData<Boolean> = backgroundLiveData.map {
        it.college?.department != null
    }

    val saveResult = MutableLiveData<Lazy<NetworkState>>()


    /**
     * 教育背景Modelのupdate
     */
    fun updateCollege(college: EducationalBackgroundCollege?) {
        selectedBackground?.college = college
        // Setting the same reference again still dispatches to observers, which is what makes the
        // mapped values refresh after the in-place change.
        backgroundLiveData.value  = selectedBackground
    }

    fun updateDepartment(department: EducationalBackgroundCollegeDepartment?) {
        // If no college is selected, the model is left unchanged, but the value is still
        // re-emitted.
        selectedBackground?.college?.department = department
        backgroundLiveData.value  = selectedBackground
    }

    fun updateHighSchool(school: EducationalBackgroundHighSchool?) {
        selectedBackground?.highSchool = school
        backgroundLiveData.value  = selectedBackground
    }

    fun setBackground(background: EducationalBackground?) {
        selectedBackground = background
    }

    fun save() {
        loading.value = true
        viewModelScope.launch {
            runCatching {
                repository.updateEducationalBackground(selectedBackground)
            }.fold(
                onSuccess = {
                    saveResult.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = { e ->
                    saveResult.value = Lazy(NetworkState.errorFrom(e))
                }
            )
            // This runs after both outcomes because fold has already caught any failure from the
            // repository call.
            loading.value = false
        }
    }
}
