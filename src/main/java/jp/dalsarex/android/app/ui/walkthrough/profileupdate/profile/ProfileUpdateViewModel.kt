/*
 * Backs a profile update step: on creation it loads the user's sex, prefecture, their visibility
 * settings and school data into LiveData, which the UI edits, then save or saveManual writes them
 * back. Both save paths run in order sex, prefecture, then high school, log an analytics event
 * after each update, and report LOADING then SUCCESS or an error through saveState. The high
 * school search text drives two things: a debounced search whose results appear in highSchools,
 * and highSchoolSelected, which is cleared whenever the text stops matching the chosen school.
 * selectHighSchool records the chosen school that save later sends.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.walkthrough.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileUpdateViewModel(
    context: Context,
    private val repository: SettingsRepository,
    private val educationalBackgroundRepository: EducationalBackgroundRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {

    private val appContext = context

    val sexTitleResId = MutableLiveData<Int>()
    val spinnerPrivacySexSelect = MutableLiveData<ConnectionPolicy>()

    /**
     * Built once in enum declaration order, so an index into this list is also an index into
     * Prefecture.values(), which is how prefectureIndex is read in init and save.
     */
    val prefectureNames = Prefecture.values().map {
        appContext.getString(it.resolvePrefectureNameRes())
    }
    val prefectureIndex = MutableLiveData<Int>()
    val spinnerPrivacyLocationSelect = MutableLiveData<ConnectionPolicy>()

    val highSchoolSearchText = MutableLiveData<String>()
    val spinnerPrivacyHighSchoolSelect = MutableLiveData<ConnectionPolicy>()
    /**
     * Holds the pending search so that each new text cancels it; only the text that stays
     * unchanged for 500 ms reaches the repository.
     */
    private var searchJob: Job? = null
    /**
     * Each text change yields a fresh LiveData that switchMap swaps in, so results from an earlier
     * query never reach observers. Empty text cancels the pending search and sends no request.
     */
    val highSchools: LiveData<List<EducationalBackgroundHighSchool>> =
        highSchoolSearchText.switchMap { text ->
            MutableLiveData<List<EducationalBackgroundHighSchool>>().also { liveData ->
                searchJob?.cancel()
                if (text.isNotEmpty()) {
                    searchJob = viewModelScope.launch {
                        // Cancellation during this delay ends the coroutine before any request; a
                        // failed request is swallowed by runCatching and leaves the result unset.
                        delay(500)
                        runCatching {
                            educationalBackgroundRepository.getHighSchools(text)
                        }.getOrNull()?.let { response ->
                            liveData.value = response.highSchools
                        }
                    }
                }
            }
        }

    /**
     * Only ever clears the flag, when nothing is selected or the text no longer equals the
     * selected school's formatted name; only selectHighSchool sets it true.
     */
    private fun updateSelectedFlag(text: String?, flag: MediatorLiveData<Boolean>) {
        if (selectedHighSchool == null || formatHighSchoolName(selectedHighSchool!!) != text) {
            flag.value = false
        }
    }

    /**
     * A school named A in location B yields "A (B)", which is the string updateSelectedFlag
     * compares against.
     */
    private fun formatHighSchoolName(highSchool: EducationalBackgroundHighSchool): String {
        return "${highSchool.name} (${highSchool.location})"
    }

    private var selectedHighSchool: EducationalBackgroundHighSchool? = null

    val highSchoolSelected = MediatorLiveData<Boolean>().also { flag ->
        flag.addSource(highSchoolSearchText) { updateSelectedFlag(it, flag) }
    }
    var manualInputEnabled = false
    val saveState = MutableLiveData<Lazy<NetworkState>>()
    val highSchoolNameText = MutableLiveData<String>()
    val hasHighSchoolName = highSchoolNameText.map { !TextUtils.isBlank(it) }

    /**
     * A null or unknown radio id also maps to ETC.
     */
    private fun toSex(value: Int?) = when (value) {
        R.id.radio_sex_male -> Gender.MALE
        R.id.radio_sex_female -> Gender.FEMALE
        R.id.radio_sex_other -> Gender.ETC
        else -> Gender.ETC
    }

    private fun sexToResId(sex: Gender) = when (sex) {
        Gender.MALE -> R.id.radio_sex_male
        Gender.FEMALE -> R.id.radio_sex_female
        else -> R.id.radio_sex_other
    }

    /**
     * If getUser fails, every field stays unset; a later save then fails at a !! inside
     * runCatching and shows up as an error in saveState.
     */
    init {
        viewModelScope.launch {
            repository.runCatching { getUser() }.getOrNull()?.let {
                sexTitleResId.value = sexToResId(Gender.fromValue(it.sex))
                spinnerPrivacySexSelect.value = ConnectionPolicy.fromCode(it.sexVisibility) ?: ConnectionPolicy.OPEN

                val prefecture = Prefecture.fromCode(it.locationCode)
                // A prefecture missing from values() gives -1, which is clamped to 0, the first
                // prefecture.
                prefectureIndex.value = Prefecture.values().indexOf(prefecture).let {
                    if (it < 0) 0 else it
                }
                spinnerPrivacyLocationSelect.value =
                    ConnectionPolicy.fromCode(it.locationVisibility) ?: ConnectionPolicy.OPEN

                // True only for users where getHasForSchoolUser is false and jobCode, with null
                // read as 0, is a high school grade.
                manualInputEnabled = when (it.getHasForSchoolUser()) {
                    false -> SchoolGrade.isHighSchoolGrade(it.jobCode ?: 0)
                    true -> false
                }
            }
        }
    }

    fun save() {
        // Sex and prefecture are read when save is called, while the visibility values are read
        // later inside the coroutine.
        val sex = toSex(sexTitleResId.value)
        val prefecture = Prefecture.values()[prefectureIndex.value ?: 0]
        viewModelScope.launch {
            saveState.value = Lazy(NetworkState.LOADING)
            // The updates are sequential, so a failure skips the remaining ones, while the earlier
            // updates have already been sent.
            runCatching {
                repository.updateSex(sex, spinnerPrivacySexSelect.value!!)
                analytics.logEvent(
                    appContext.getString(R.string.event_profile_update_sex),
                    Bundle(1).apply {
                        putInt(appContext.getString(R.string.param_sex), sex.code)
                    }
                )

                repository.updatePrefecture(prefecture, spinnerPrivacyLocationSelect.value!!)
                analytics.logEvent(
                    appContext.getString(R.string.event_profile_update_location),
                    Bundle(1).apply {
                        putString(
                            appContext.getString(R.string.param_location),
                            appContext.getString(prefecture.resolvePrefectureNameRes())
                        )
                    }
                )

                // Without both a manualInputEnabled flag and a selected school, only sex and
                // prefecture are saved.
                if (manualInputEnabled && selectedHighSchool != null) {
                    repository.updateHighSchool(selectedHighSchool!!, spinnerPrivacyHighSchoolSelect.value!!)
                    analytics.logEvent(
                        appContext.getString(R.string.event_profile_update_high_school),
                        Bundle(1).apply {
                            putString(appContext.getString(R.string.param_high_school), selectedHighSchool!!.name)
                        }
                    )
                }
            }.fold({
                // A new Lazy is emitted on each outcome, so two saves that end the same way still
                // produce two distinct values.
                saveState.value = Lazy(NetworkState.SUCCESS)
            }, {
                saveState.value = Lazy(NetworkState.errorFrom(it))
            })
        }
    }

    /**
     * Same first two steps as save, but always sends the typed name as a school with id -1, even
     * when the name is null.
     */
    fun saveManual() {
        val sex = toSex(sexTitleResId.value)
        val prefecture = Prefecture.values()[prefectureIndex.value ?: 0]
        viewModelScope.launch {
            saveState.value = Lazy(NetworkState.LOADING)
            runCatching {
                repository.updateSex(sex, spinnerPrivacySexSelect.value!!)
                analytics.logEvent(
                    appContext.getString(R.string.event_profile_update_sex),
                    Bundle(1).apply {
                        putInt(appContext.getString(R.string.param_sex), sex.code)
                    }
                )

                repository.updatePrefecture(prefecture, spinnerPrivacyLocationSelect.value!!)
                analytics.logEvent(
                    appContext.getString(R.string.event_profile_update_location),
                    Bundle(1).apply {
                        putString(
                            appContext.getString(R.string.param_location),
                            appContext.getString(prefecture.resolvePrefectureNameRes())
                        )
                    }
                )

                // Register manually high school
                val highSchool = EducationalBackgroundHighSchool(-1, highSchoolNameText.value)
                repository.updateHighSchool(highSchool, spinnerPrivacyHighSchoolSelect.value!!)
                analytics.logEvent(
                    appContext.getString(R.string.event_profile_update_high_school),
                    Bundle(1).apply {
                        putString(appContext.getString(R.string.param_high_school), highSchoolNameText.value)
                    }
                )
            }.fold({
                saveState.value = Lazy(NetworkState.SUCCESS)
            }, {
                saveState.value = Lazy(NetworkState.errorFrom(it))
            })
        }
    }

    /**
     * The selection is stored before the text changes because the text change makes
     * updateSelectedFlag compare against selectedHighSchool; while highSchools is observed, the
     * new text also starts a search for the formatted name.
     */
    fun selectHighSchool(highSchool: EducationalBackgroundHighSchool) {
        selectedHighSchool = highSchool
        highSchoolSearchText.value = formatHighSchoolName(highSchool)
        highSchoolSelected.value = true
    }
}
