/*
 * Drives a staged sign-up flow for a school account, exposing LiveData that a UI binds to and
 * one-shot navigation and error events wrapped in Lazy. sendFsCode must succeed first: it starts
 * the sign-up with the email and keeps the returned session id in signupToken. registration then
 * confirms the sign-up with that token, the chosen grade, the privacy policy and the input text,
 * records the user in analytics and preferences, and moves to the social-media step.
 * successSocialConnect links an external account and finishes with the COMPLETE step.
 */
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
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.RegistrationRepository
import jp.dalsarex.android.app.ui.common.extensions.containsEmailAddress
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.walkthrough.BuildConfig
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import com.flurry.android.FlurryAgent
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
    val errorEvent = MutableLiveData<Lazy<Throwable>>()
    val navigationEvent = MutableLiveData<Lazy<RegistrationFsStep>>()
    val inputText = MutableLiveData("")
    /**
     * Re-evaluates on every inputText change; true when the text contains an email address.
     */
    val inputValid: LiveData<Boolean> = inputText.map { input ->
        input.containsEmailAddress()
    }

    /**
     * Stays null until sendFsCode succeeds; registration depends on it being set.
     */
    private var signupToken: String? = null

    private val jobList = SchoolGrade.gradesFor(true)
    /**
     * Preselects the last entry of gradesFor(false) within gradesFor(true); if that entry is
     * absent, indexOf gives -1 and the position falls back to 0.
     */
    private val selectedIndex = SchoolGrade.gradesFor(true).indexOf(
        SchoolGrade.gradesFor(false).last()
    ).let { if (it != -1) it else 0 }

    /**
     * Built from jobList in the same order, so a spinner position maps directly to a jobList
     * index.
     */
    val jobNames: List<String> = jobList.map { it.label }
    val selectedPosition = MutableLiveData(selectedIndex)
    val spinnerSelectJobPrivacyPosition = MutableLiveData<ConnectionPolicy>()
    /**
     * Recomputed whenever either inputText or inputValid emits, so it follows the text even before
     * the mapped value updates.
     */
    val canSubmit: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(inputText) {
            value = !TextUtils.isBlank(inputText.value) && inputValid.value == false
        }
        addSource(inputValid) {
            value = !TextUtils.isBlank(inputText.value) && inputValid.value == false
        }
    }
    val socialConnectError = MutableLiveData<Lazy<Throwable>>()

    fun registration() {
        // A null selection falls back to the first grade.
        val grade = jobList[selectedPosition.value ?: 0]
        val privacy = spinnerSelectJobPrivacyPosition.value ?: ConnectionPolicy.OPEN
        // Returns before any loading state is set if the text is null.
        val inputValue = inputText.value ?: return
        viewModelScope.launch {
            loading.value = true
            val result = try {
                // If sendFsCode has not succeeded, the token is null and the non-null assertion
                // throws; the catch below turns that into an errorEvent like any repository
                // failure.
                repository.confirmSignup(signupToken!!, grade, privacy, inputValue)
            } catch (t: Throwable) {
                errorEvent.value = Lazy(t)
                loading.value = false
                return@launch
            }
            val userId = result.username
            val name = context.getString(WalkthroughStrings.analyticsEventRegistration)
            // Capacity matches the three parameters added below.
            val bundle = Bundle(3).apply {
                putString(context.getString(WalkthroughStrings.analyticsParamJob), SchoolGrade.labelFor(grade.grade))
                putInt(context.getString(WalkthroughStrings.analyticsParamGrade), grade.year)
                putInt(context.getString(WalkthroughStrings.analyticsParamValue), 1)
            }
            analytics.logEvent(name, bundle)
            // The chosen grade is stored only after a successful confirmation, so a failed attempt
            // leaves preferences unchanged.
            preferencesRepository.setJobCode(grade.grade)
            preferencesRepository.setJobGrade(grade.year)
            FirebaseCrashlytics.getInstance().setUserId(userId)    // Set userId for crash reports
            analytics.setUserId(userId)                            // Set userId for analytics
            ReproTracker.setUserId(userId)                         // Set userId for event tracking
            // Flurry receives the user id only in build types other than debug and verification.
            if (BuildConfig.BUILD_TYPE != "debug" && BuildConfig.BUILD_TYPE != "verification") {
                FlurryAgent.setUserId(userId)
            }
            navigationEvent.value = Lazy(RegistrationFsStep.SOCIAL_MEDIA)
            // On success, loading is cleared after navigation is posted; the failure path clears
            // it inside the catch before returning.
            loading.value = false
        }
    }

    fun sendFsCode() {
        val emailValue = email.value ?: return
        viewModelScope.launch {
            loading.value = true
            runCatching {
                repository.startSignupForSchool(emailValue)
            }.fold(
                onSuccess = { result ->
                    signupToken = result.sessionId
                    navigationEvent.value = Lazy(RegistrationFsStep.NICKNAME_JOB)
                },
                onFailure = { t ->
                    errorEvent.value = Lazy(t)
                }
            )
            // Runs after either outcome, so loading never stays true after a failure.
            loading.value = false
        }
    }

    fun successSocialConnect(authResult: SnsAccount) {
        // Does not toggle loading, and it reports failures through socialConnectError rather than
        // errorEvent, so the UI can handle them on their own.
        viewModelScope.launch {
            runCatching {
                externalServicesRepository.connect(authResult)
            }.fold(
                onSuccess = {
                    navigationEvent.value = Lazy(RegistrationFsStep.COMPLETE)
                },
                onFailure = { t ->
                    socialConnectError.value = Lazy(t)
                }
            )
        }
    }
}
