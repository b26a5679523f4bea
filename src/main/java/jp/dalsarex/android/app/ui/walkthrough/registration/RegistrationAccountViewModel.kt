/*
 * Drives the walkthrough sign-up flow: confirming an e-mail address, choosing a password, entering
 * names and a nickname, submitting the account, and linking a social account. The screen writes
 * form fields straight into MutableLiveData inputs. MediatorLiveData, map and switchMap chains
 * turn those inputs into validation flags and button-enabled states, and some of them run
 * debounced coroutine checks against RegistrationRepository. beginRegistrationSession must run
 * before confirmAddress or registration, because both read the lateinit sessionId. Each step
 * reports progress through registering and advances by posting a Lazy-wrapped RegistrationStep
 * (PASSWORD, then SOCIAL_MEDIA, then COMPLETE), while failures go to confirmAddressError or
 * socialConnectResult.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.entity.EligibilityColor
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegistrationAccountViewModel(
    private val context: Context,
    private val analytics: FirebaseAnalytics,
    private val repository: RegistrationRepository,
    private val preferencesRepository: PreferencesRepository,
    private val externalServicesRepository: ExternalServicesRepository
) : ViewModel() {

    /**
     * Set only by beginRegistrationSession; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionId: String
    lateinit var email: String

    /**
     * Kept so a new input can cancel the pending debounced check; each field has its own job so
     * edits to one field never cancel another field's check.
     */
    private var passwordCheckJob: Job? = null
    private var familyNameCheckJob: Job? = null
    private var givenNameCheckJob: Job? = null

    // Result state

    val registrationResult =
        MutableLiveData<Lazy<RegistrationStep>>()

    /**
     * True while confirmAddress or registration is running; both clear it on their success path
     * and on their failure path.
     */
    val registering = MutableLiveData<Boolean>()

    /**
     * Shared by confirmAddress and registration, so an observer cannot tell from the value alone
     * which step failed.
     */
    val confirmAddressError = MutableLiveData<Lazy<Throwable>>()

    // Email confirm address state

    val addressInput = MutableLiveData<String>()

    // Account form state

    val passwordInput = MutableLiveData<String>()
    val passwordConfirmInput = MutableLiveData<String>()
    /**
     * True only when the confirm field is non-empty and differs, so an untouched confirm field
     * shows no error: password "abc" with confirm "" gives false, and with confirm "abd" gives
     * true.
     */
    val passwordMismatch: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun check() {
            val passwordConfirm = passwordConfirmInput.value
            this.value = !passwordConfirm.isNullOrEmpty() && passwordInput.value != passwordConfirm
        }
        addSource(passwordInput) { check() }
        addSource(passwordConfirmInput) { check() }
    }

    // Checked on the server a short while after the password stops changing
    val passwordStrong = MediatorLiveData<EligibilityColor>().apply {
        // Starts not eligible, so signupEnabled stays false until the first server answer arrives.
        value = EligibilityColor.NOT_ELIGIBLE
        addSource(passwordInput) { password ->
            passwordCheckJob?.cancel()
            // Debounce: typing "a", "ab" and "abc" within 500 ms cancels the first two jobs, so
            // only "abc" reaches the repository; on failure the previous colour is kept.
            passwordCheckJob = viewModelScope.launch {
                delay(500)
                runCatching { repository.passwordStrength(password) }
                    .onSuccess { postValue(it) }
            }
        }
    }

    val signupEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Internal flag that needs a non-empty password equal to the confirm value, unlike
        // passwordMismatch, which treats an empty confirm field as no mismatch.
        val passwordConfirmed = MediatorLiveData<Boolean>().apply {
            fun check() {
                val password = passwordInput.value
                this.value = !password.isNullOrEmpty() && password == passwordConfirmInput.value
            }
            addSource(passwordInput) { check() }
            addSource(passwordConfirmInput) { check() }
        }
        fun check() {
            // Both conditions must hold, and a null value counts as false.
            this.value = passwordConfirmed.value == true && passwordStrong.value?.isEligible() == true
        }
        addSource(passwordConfirmed) { check() }
        addSource(passwordStrong) { check() }
    }

    val familyNameKanji = MutableLiveData("")
    /**
     * switchMap swaps in a fresh LiveData for each new value, so the result of an older check is
     * no longer observed. An empty name is marked valid at once, and checkSubmitEnabled rejects
     * blanks separately. Otherwise the value stays unset for one second and then becomes true if
     * the repository call returns, or false if it throws.
     */
    val familyNameKanjiIsValid = familyNameKanji.switchMap { familyName ->
        familyNameCheckJob?.cancel()
        MutableLiveData<Boolean>().also { result ->
            if (familyName.isNullOrEmpty()) {
                result.value = true
                return@also
            }
            familyNameCheckJob = viewModelScope.launch {
                delay(1000)
                try {
                    repository.resendConfirmation(familyName)
                    result.value = true
                } catch (t: Throwable) {
                    result.value = false
                }
            }
        }
    }
    val givenNameKanji = MutableLiveData("")
    /**
     * Same debounced check as the family name, using its own job.
     */
    val givenNameKanjiIsValid = givenNameKanji.switchMap { givenName ->
        givenNameCheckJob?.cancel()
        MutableLiveData<Boolean>().also { result ->
            if (givenName.isNullOrEmpty()) {
                result.value = true
                return@also
            }
            givenNameCheckJob = viewModelScope.launch {
                delay(1000)
                try {
                    repository.resendConfirmation(givenName)
                    result.value = true
                } catch (t: Throwable) {
                    result.value = false
                }
            }
        }
    }
    val familyNameKana = MutableLiveData("")
    /**
     * Recomputed at once on each change, with no delay or server call, unlike the kanji checks.
     */
    val familyNameKanaValid = familyNameKana.map {
        TextUtils.isKatakana(it)
    }
    val givenNameKana = MutableLiveData("")
    val givenNameKanaValid = givenNameKana.map {
        TextUtils.isKatakana(it)
    }

    /**
     * Starts false and is recomputed whenever any kanji input or any validity flag changes. The
     * kana inputs reach it through their mapped flags, which emit on every kana edit.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(familyNameKanji) { checkSubmitEnabled() }
        addSource(familyNameKanjiIsValid) { checkSubmitEnabled() }
        addSource(givenNameKanji) { checkSubmitEnabled() }
        addSource(givenNameKanjiIsValid) { checkSubmitEnabled() }
        addSource(familyNameKanaValid) { checkSubmitEnabled() }
        addSource(givenNameKanaValid) { checkSubmitEnabled() }
        value = false
    }

    val nickname = MutableLiveData("")

    // true when the nickname contains an e-mail address
    val nicknameValid = nickname.map { it.containsEmailAddress() }

    private val grades = SchoolGrade.gradesFor(false)

    /**
     * Labels are in the same order as grades, so selectedJobPosition indexes both lists.
     */
    val jobTypes = grades.map { it.label }

    val selectedJobPosition = MutableLiveData<Int>()

    val spinnerSelectJobPrivacyPosition = MutableLiveData<ConnectionPolicy>()

    /**
     * Enabled only when the nickname is not blank and nicknameValid is exactly false. While
     * nicknameValid is still null it stays disabled. It listens to both sources because either one
     * may emit first.
     */
    val nicknameSubmitEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(nickname) {
            value = !TextUtils.isBlank(it) && nicknameValid.value == false
        }
        addSource(nicknameValid) {
            value = !TextUtils.isBlank(nickname.value) && it == false
        }
    }

    val socialConnectResult =
        MutableLiveData<Lazy<Throwable>>()

    /**
     * A flag that is still null counts as false, so submit stays disabled while a kanji check is
     * inside its one-second delay.
     */
    private fun checkSubmitEnabled() {
        submitEnabled.value = !TextUtils.isBlank(familyNameKanji.value) &&
            !TextUtils.isBlank(givenNameKanji.value) &&
            !TextUtils.isBlank(familyNameKana.value) &&
            !TextUtils.isBlank(givenNameKana.value) &&
            (familyNameKanaValid.value ?: false) &&
            (givenNameKanaValid.value ?: false) &&
            familyNameKanjiIsValid.value == true &&
            givenNameKanjiIsValid.value == true
    }

    // Public functions

    fun beginRegistrationSession(sessionId: String, email: String) {
        this.sessionId = sessionId
        this.email = email
    }

    @Suppress("detekt:ComplexMethod", "detekt:LongMethod")
    fun registration() {
        // With no spinner selection, the first grade and OPEN privacy are used. A null nickname
        // returns before registering is touched.
        val selectedGrade = grades[selectedJobPosition.value ?: 0]
        val privacy = spinnerSelectJobPrivacyPosition.value ?: ConnectionPolicy.OPEN

        val nickname = this.nickname.value ?: return
        viewModelScope.launch {
            registering.value = true
            // On failure the error is posted, registering is cleared, and the analytics and
            // user-ID steps are skipped.
            val profile = try {
                repository.confirmSignup(
                    sessionId,
                    selectedGrade,
                    privacy,
                    nickname,
                    familyNameKanji.value,
                    givenNameKanji.value,
                    familyNameKana.value,
                    givenNameKana.value,
                    passwordInput.value
                )
            } catch (t: Throwable) {
                confirmAddressError.value =
                    Lazy(t)
                registering.value = false
                return@launch
            }

            // Sign-up event parameters are the grade label, the grade year and a constant 0.
            val bundle = Bundle(3).apply {
                putString(
                    context.getString(WalkthroughStrings.jobCodeParam),
                    SchoolGrade.labelFor(selectedGrade.grade)
                )
                putInt(context.getString(WalkthroughStrings.jobGradeParam), selectedGrade.year)
                putInt(context.getString(WalkthroughStrings.extraParam), 0)
            }
            analytics.logEvent(context.getString(WalkthroughStrings.signUpEvent), bundle)

            // The username of the returned profile becomes the user ID for crash reporting,
            // analytics and tracking.
            val dalsarexId = profile.username
            preferencesRepository.setJobCode(selectedGrade.grade)
            preferencesRepository.setJobGrade(selectedGrade.year)

            FirebaseCrashlytics.getInstance().setUserId(dalsarexId)
            analytics.setUserId(dalsarexId)
            ReproTracker.setUserId(dalsarexId)
            // Flurry receives the user ID only for build types other than debug and verification.
            if (BuildConfig.BUILD_TYPE != "debug" &&
                BuildConfig.BUILD_TYPE != "verification"
            ) {
                FlurryAgent.setUserId(dalsarexId)
            }
            // Moves the flow to the social-media step, and only then clears registering.
            registrationResult.value =
                Lazy(RegistrationStep.SOCIAL_MEDIA)
            registering.value = false
        }
    }

    /**
     * On success the flow moves to COMPLETE. A failure is posted only to socialConnectResult, and
     * registering is never changed here.
     */
    fun successSocialConnect(authResult: SnsAccount) {
        viewModelScope.launch {
            try {
                externalServicesRepository.connect(authResult)
                registrationResult.value = Lazy(RegistrationStep.COMPLETE)
            } catch (t: Throwable) {
                socialConnectResult.value = Lazy(t)
            }
        }
    }

    fun confirmAddress() {
        // A null address makes this a no-op, so no event is logged and registering stays
        // unchanged.
        val email = addressInput.value ?: return

        viewModelScope.launch {
            registering.value = true
            // The attempt event is logged before verification, and a result event with a success
            // or failure value is logged after it.
            analytics.logEvent(context.getString(WalkthroughStrings.confirmAddressEvent), null)

            try {
                repository.verifyToken(sessionId, email)
                registrationResult.value =
                    Lazy(RegistrationStep.PASSWORD)

                val bundle1: Bundle = Bundle(1).apply {
                    putString(context.getString(WalkthroughStrings.resultParam), context.getString(WalkthroughStrings.successValue))
                }
                analytics.logEvent(context.getString(WalkthroughStrings.confirmAddressResultEvent), bundle1)
            } catch (t: Throwable) {
                confirmAddressError.value =
                    Lazy(t)
                val bundle1: Bundle = Bundle(1).apply {
                    putString(context.getString(WalkthroughStrings.resultParam), context.getString(WalkthroughStrings.failureValue))
                }
                analytics.logEvent(context.getString(WalkthroughStrings.confirmAddressResultEvent), bundle1)
            }
            // Reached on both paths, because the catch block does not return.
            registering.value = false
        }
    }
}
