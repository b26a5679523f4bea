/*
 * Backs a walkthrough screen where the user finds or types a high school and saves it with a
 * visibility setting. Text in highSchoolName drives a delayed search whose results appear in
 * highSchools. Picking a result through selectHighSchool records it and sets nameMatched. save
 * stores the picked school and saveManual stores the typed manualName. Both report progress
 * through saveStatus. At start, init loads the user's current visibility into
 * spinnerPrivacyHighSchoolSelect.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InputPromotionHighSchoolNameViewModel(
    private val context: Context,
    private val repository: SettingsRepository,
    private val educationalBackgroundRepository: EducationalBackgroundRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {

    val highSchoolName: MutableLiveData<String> = MutableLiveData()

    val spinnerPrivacyHighSchoolSelect: MutableLiveData<ConnectionPolicy> = MutableLiveData()

    val highSchools: LiveData<List<EducationalBackgroundHighSchool>>

    /**
     * Becomes true only through selectHighSchool, and becomes false once the text no longer equals
     * the picked school's formatted name.
     */
    val nameMatched = MediatorLiveData<Boolean>()
    val saveStatus: MutableLiveData<Lazy<NetworkState>> = MutableLiveData()
    val manualName = MutableLiveData<String?>()

    /**
     * Holds the pending search so that the next change to the text can cancel it.
     */
    private var job: Job? = null
    private var selectedHighSchool: EducationalBackgroundHighSchool? = null

    /**
     * Is false for a null or blank manual name.
     */
    val nameValid: LiveData<Boolean> = Transformations.map(manualName) { name ->
        TextUtils.isBlank(name).not()
    }

    init {
        viewModelScope.launch {
            runCatching {
                repository.getUser()
            }.onSuccess { user ->
                spinnerPrivacyHighSchoolSelect.value = ConnectionPolicy.fromCode(user.educationalBackground?.highSchoolVisibility) ?: ConnectionPolicy.OPEN
            }
        }

        // Each text change hands observers a new LiveData, so results from an earlier query are no
        // longer observed.
        highSchools = Transformations.switchMap(highSchoolName) { text ->
            val result = MutableLiveData<List<EducationalBackgroundHighSchool>>()
            // Empty text cancels any pending search and returns a LiveData that never emits.
            job?.cancel()
            if (text.isNotEmpty()) {
                job = viewModelScope.launch {
                    // Debounce typing before searching
                    delay(500)
                    // A failed search is dropped, so the returned LiveData keeps no value.
                    runCatching {
                        educationalBackgroundRepository.getHighSchools(text)
                    }.onSuccess { response ->
                        result.value = response.highSchools
                    }
                }
            }
            result
        }

        nameMatched.addSource(highSchoolName) { name ->
            val selected = selectedHighSchool
            // For example, after picking a school shown as "Kita (Osaka)", editing the text to
            // "Kita (Osa" sets false. Text equal to the formatted name leaves the value as it was.
            if (selected == null || formatSchoolName(selected) != name) {
                nameMatched.value = false
            }
        }
    }

    fun save() {
        // Without a picked school nothing is saved and saveStatus does not change.
        val selectedSchool = selectedHighSchool ?: return
        viewModelScope.launch {
            saveStatus.value = Lazy(NetworkState.LOADING)
            runCatching {
                repository.updateHighSchool(selectedSchool, spinnerPrivacyHighSchoolSelect.value!!)
                // The event is logged only after the update returns, and a throw from either call
                // goes to onFailure.
                analytics.logEvent(
                    context.getString(WalkthroughStrings.highSchoolSavedEvent),
                    Bundle(1).apply {
                        putString(context.getString(WalkthroughStrings.highSchoolNameParam), selectedSchool.name)
                    }
                )
            }.onSuccess {
                saveStatus.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                saveStatus.value = Lazy(NetworkState.errorFrom(it))
            }
        }
    }

    fun saveManual() {
        viewModelScope.launch {
            saveStatus.value = Lazy(NetworkState.LOADING)
            runCatching {
                // A manually typed school is sent with id -1 and the current manualName.
                val school = EducationalBackgroundHighSchool(-1, manualName.value)
                repository.updateHighSchool(school, spinnerPrivacyHighSchoolSelect.value!!)
                analytics.logEvent(
                    context.getString(WalkthroughStrings.highSchoolSavedEvent),
                    Bundle(1).apply {
                        putString(context.getString(WalkthroughStrings.highSchoolNameParam), manualName.value)
                    }
                )
            }.onSuccess {
                saveStatus.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                saveStatus.value = Lazy(NetworkState.errorFrom(it))
            }
        }
    }

    fun selectHighSchool(highSchool: EducationalBackgroundHighSchool) {
        selectedHighSchool = highSchool
        // Setting the text runs the nameMatched source, which only ever sets false, so true is set
        // explicitly afterwards.
        highSchoolName.value = formatSchoolName(highSchool)
        nameMatched.value = true
    }

    private fun formatSchoolName(highSchool: EducationalBackgroundHighSchool): String {
        // For a school with name "Kita" and location "Osaka", this returns "Kita (Osaka)".
        return "${highSchool.name} (${highSchool.location})"
    }
}
