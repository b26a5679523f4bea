package jp.dalsarex.android.app.ui.walkthrough.registration

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.entity.ProfilePrivacyVisibility
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.format.TextUtils2
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.RegistrationRepository
import jp.dalsarex.android.app.ui.common.extensions.containsEmailAddress
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.Event
import jp.dalsarex.android.app.ui.walkthrough.BuildConfig
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import kotlinx.coroutines.launch

internal class RegistrationFsAccountViewModel(
    private val context: Context,
    private val analytics: FirebaseAnalytics,
    private val repository: RegistrationRepository,
    private val preferencesRepository: PreferencesRepository,
    private val externalServicesRepository: ExternalServicesRepository
) : ViewModel() {

    val email = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val navigationEvent = MutableLiveData<Event<RegistrationFsStep>>()
    val inputText = MutableLiveData("")
    val inputValid: LiveData<Boolean> = inputText.map { input ->
        containsEmailAddress(input)
    }

    /**
     * Set only when startSignup succeeds in sendFsCode; registration needs it to confirm the
     * signup.
     */
    private var signupToken: String? = null

    private val jobList = SchoolGrade.gradesFor(isActiveUser = true)
    /**
     * Preselects the last grade offered to inactive users, found by its position in the
     * active-user list, falling back to 0 when it is absent there.
     */
    private val selectedIndex = SchoolGrade.gradesFor(isActiveUser = true).indexOf(
        SchoolGrade.gradesFor(isActiveUser = false).last()
    ).let { if (it != -1) it else 0 }

    val jobNames: List<String> = jobList.map { it.label }
    val selectedPosition = MutableLiveData(selectedIndex)
    val spinnerSelectJobPrivacyPosition = MutableLiveData<ProfilePrivacyVisibility>()
    val canSubmit: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(inputText) {
            value = !TextUtils2.isBlank(inputText.value) && inputValid.value == false
        }
        addSource(inputValid) {
            value = !TextUtils2.isBlank(inputText.value) && inputValid.value == false
        }
    }
    val socialConnectError = MutableLiveData<Event<Throwable>>()

    fun registration() {
        // A null selection falls back to the first grade.
        val grade = jobList[selectedPosition.value ?: 0]
        val privacy = spinnerSelectJobPrivacyPosition.value ?: ProfilePrivacyVisibility.OPEN
        // A null input returns before loading is ever set.
        val inputValue = inputText.value ?: return
        viewModelScope.launch {
            loading.value = true
            val result = try {
                // With no prior successful sendFsCode, the null token throws here and reaches the
                // catch, so it surfaces as an errorEvent.
                repository.confirmSignup(signupToken!!, grade, privacy, inputValue)
            } catch (t: Throwable) {
                errorEvent.value = Event(t)
                // Loading must be cleared before returning, or the indicator stays on after a
                // failed signup.
                loading.value = false
                return@launch
            }
            val userId = result.username
            val name = context.getString(WalkthroughStrings.analyticsEventRegistration)
            val bundle = Bundle(3).apply {
                putString(context.getString(WalkthroughStrings.analyticsParamJob), SchoolGrade.labelFor(grade.grade))
                putInt(context.getString(WalkthroughStrings.analyticsParamGrade), grade.year)
                putInt(context.getString(WalkthroughStrings.analyticsParamValue), 1)
            }
            analytics.logEvent(name, bundle)
            // Job code and grade are saved only after confirmSignup has succeeded.
            preferencesRepository.setJobCode(grade.grade)
            preferencesRepository.setJobGrade(grade.year)
            FirebaseCrashlytics.getInstance().setUserId(userId)    // Set userId for crash reports
            analytics.setUserId(userId)                            // Set userId for analytics
            ReproTracker.setUserId(userId)                         // Set userId for event tracking
            // This call is skipped for the debug and verification build types.
            if (BuildConfig.BUILD_TYPE != "debug" && BuildConfig.BUILD_TYPE != "verification") {
                e.d.a.b_2.g(userId)
            }
            // Navigation happens only after every user ID is set, so later screens see an
            // identified user.
            navigationEvent.value = Event(RegistrationFsStep.SOCIAL_MEDIA)
            loading.value = false
        }
    }

    fun sendFsCode() {
        val emailValue = email.value ?: return
        viewModelScope.launch {
            loading.value = true
            runCatching {
                repository.startSignup(emailValue)
            }.fold(
                onSuccess = { result ->
                    signupToken = result.accessToken
                    navigationEvent.value = Event(RegistrationFsStep.NICKNAME_JOB)
                },
                onFailure = { t ->
                    errorEvent.value = Event(t)
                }
            )
            // Runs after either outcome, so loading is always cleared.
            loading.value = false
        }
    }

    /**
     * Loading is never toggled here, and failures go to socialConnectError rather than errorEvent.
     */
    fun successSocialConnect(authResult: SnsAccount) {
        viewModelScope.launch {
            runCatching {
                externalServicesRepository.connect(authResult)
            }.fold(
                onSuccess = {
                    navigationEvent.value = Event(RegistrationFsStep.COMPLETE)
                },
                onFailure = { t ->
                    socialConnectError.value = Event(t)
                }
            )
        }
    }
}
