/*
 * Loads the user's basic profile and per-field visibility settings from SettingsRepository,
 * exposes them as LiveData for display and editing, and sends the edited values back on save. The
 * init block fills a single mutable ProfileBasicInfo, the nickname and the seven ConnectionPolicy
 * selections, then pushes the profile into a private LiveData from which the display labels and
 * texts are mapped. Each setter changes one field of that same profile and re-posts it, so all
 * derived LiveData recompute together. save reads the current profile, nickname and selections at
 * call time and reports through saveResult, while load failures go to loadError.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.DisclosureScope
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.ProfileEditField
import jp.dalsarex.android.app.entity.network.EducationalBackground
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileBasicInformationRequest
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.extensions.containsEmailAddress
import jp.dalsarex.android.app.ui.common.extensions.getGenderStringRes
import jp.dalsarex.android.app.ui.common.extensions.resolveAudienceLabelRes
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.settings.R
import kotlinx.coroutines.launch

internal class SettingProfileBasicInformationViewModel(
    private val context: Context,
    private val repository: SettingsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Shared mutable state: loading, the setters and save all read or write this one instance,
     * which is never replaced.
     */
    val profile = ProfileBasicInfo()
    /**
     * Always holds the same profile instance; posting it again with setValue still notifies
     * observers, which is how edits reach the mapped LiveData below.
     */
    private val profileStateLiveData = MutableLiveData<ProfileBasicInfo>()

    /**
     * One LiveData per visibility-controlled field; selectionOf maps ProfileEditField values onto
     * these, and save reads them back as codes.
     */
    val sexSelection = MutableLiveData<ConnectionPolicy>()
    val birthYearSelection = MutableLiveData<ConnectionPolicy>()
    val birthDateSelection = MutableLiveData<ConnectionPolicy>()
    val locationSelection = MutableLiveData<ConnectionPolicy>()
    val jobSelection = MutableLiveData<ConnectionPolicy>()
    val highSchoolSelection = MutableLiveData<ConnectionPolicy>()
    val collegeSelection = MutableLiveData<ConnectionPolicy>()

    val nickname = MutableLiveData<String>()
    /**
     * Maps each nickname to an error message: the blank check wins over the email check, and a
     * nickname passing both yields the empty_text string resource.
     */
    val nicknameError: LiveData<String> = nickname.map {
        when {
            TextUtils.isBlank(it) ->
                context.getString(R.string.nickname_empty_error)
            it.containsEmailAddress() ->
                context.getString(R.string.nickname_email_error)
            else ->
                context.getString(R.string.empty_text)
        }
    }
    val nicknameValid: LiveData<Boolean> = nicknameError.map { it.isNotEmpty() }
    val nicknameInvalid: LiveData<Boolean> = nicknameValid.map { !it }

    /**
     * This label is derived from followerPolicy and falls back to empty_text while that is null.
     */
    val sexLabel: LiveData<String> = profileStateLiveData.map {
        context.getString(it.followerPolicy?.run { resolveAudienceLabelRes() } ?: R.string.empty_text)
    }
    /**
     * Derived from the profile's sex, shown through its gender string resource, or empty_text when
     * unset.
     */
    val locationLabel: LiveData<String> = profileStateLiveData.map {
        context.getString(it.sex?.run { getGenderStringRes() } ?: R.string.empty_text)
    }
    /**
     * The pattern comes from a string resource, so the displayed form can vary by locale; a null
     * birthDay gives an empty string.
     */
    val birthDateText: LiveData<String> = profileStateLiveData.map {
        it.birthDay?.format(
            DateTimeFormatter.ofPattern(context.getString(R.string.birth_date_format))
        ) ?: ""
    }
    /**
     * Uses the same birthDay as birthDateText, formatted with the year-only pattern resource.
     */
    val birthYearText: LiveData<String> = profileStateLiveData.map {
        it.birthDay?.format(
            DateTimeFormatter.ofPattern(context.getString(R.string.birth_year_format))
        ) ?: ""
    }
    /**
     * Derived from the profile's prefecture, shown through its name resource, or empty_text when
     * unset.
     */
    val jobLabel: LiveData<String> = profileStateLiveData.map {
        context.getString(it.prefecture?.run { resolvePrefectureNameRes() } ?: R.string.empty_text)
    }
    val educationLevel: LiveData<String> = profileStateLiveData.map { it.userJob.label }
    val highSchoolName: LiveData<String> = profileStateLiveData.map {
        it.educationalBackground?.highSchool?.name ?: ""
    }
    /**
     * Joins college and department names with a space, e.g. college "X" with department "Y" gives
     * "X Y"; without a department only the college name is shown, and an empty string results when
     * there is no college or its name is null.
     */
    val collegeName: LiveData<String> = profileStateLiveData.map {
        val college = it.educationalBackground?.college
        val collegeDepartment = college?.run { department }
        when {
            college == null -> ""
            collegeDepartment != null -> "${college.name} ${collegeDepartment.name}"
            else -> college.name ?: ""
        }
    }

    private val loadingState = MutableLiveData<NetworkState>()
    /**
     * True only while the initial load is in flight; save never updates loadingState, so it does
     * not drive this flag.
     */
    val isLoadingLiveData: LiveData<Boolean> = loadingState.map {
        it == NetworkState.LOADING
    }
    /**
     * Posted only when the initial load fails.
     */
    val loadError = MutableLiveData<Lazy<Throwable>>()
    val saveResult = MutableLiveData<Lazy<NetworkState>>()

    init {
        // Runs once per ViewModel instance, so the settings are fetched a single time and kept
        // across configuration changes.
        viewModelScope.launch {
            // Only the LOADING assignment and getSetting are inside runCatching; exceptions thrown
            // while applying the result, such as a birthday not in ISO year-month-day form or a
            // non-numeric jobCode, do not reach onFailure. SUCCESS is posted last, after the
            // profile, nickname and selections are set, so observers reacting to it see complete
            // data.
            runCatching {
                loadingState.value = NetworkState.LOADING
                repository.getSetting()
            }.fold(
                onSuccess = { setting ->
                    profile.followerPolicy = DisclosureScope.fromValue(setting.followerPolicy)
                    profile.sex = Gender.fromValue(setting.sex)
                    profile.birthDay = if (setting.birthday.isNullOrEmpty()) null else LocalDate.parse(setting.birthday)
                    profile.prefecture = Prefecture.lookup.find(setting.locationCode)
                    setting.jobCode?.toInt()?.run {
                        // Runs only when jobCode is present; otherwise userJob keeps the value the
                        // profile already holds.
                        profile.userJob = SchoolGrade.fromGradeAndYear(this, setting.jobGrade)
                    }
                    profile.educationalBackground = setting.educationalBackground
                    profileStateLiveData.value = profile

                    nickname.value = setting.nickname.orEmpty()

                    applySelection(setting.sexVisibility, ProfileEditField.SEX)
                    applySelection(setting.birthyearVisibility, ProfileEditField.BIRTH_YEAR)
                    applySelection(setting.birthdateVisibility, ProfileEditField.BIRTH_DATE)
                    applySelection(setting.locationVisibility, ProfileEditField.LOCATION)
                    applySelection(setting.jobVisibility, ProfileEditField.JOB)
                    applySelection(setting.educationalBackground?.collegeVisibility, ProfileEditField.COLLEGE)
                    applySelection(setting.educationalBackground?.highSchoolVisibility, ProfileEditField.HIGH_SCHOOL)

                    loadingState.value = NetworkState.SUCCESS
                },
                onFailure = { e ->
                    loadingState.value = NetworkState.errorFrom(e)
                    loadError.value = Lazy(e)
                }
            )
        }
    }

    // Selects the visibility matching the given code, if any, for the column.
    private fun applySelection(code: String?, column: ProfileEditField) {
        // When fromCode yields no policy, including for a null code, the field's current selection
        // is left untouched.
        val policy = ConnectionPolicy.fromCode(code)
        if (policy != null) {
            selectionOf(column)?.value = policy
        }
    }

    // Code of the visibility currently selected for the column, or null.
    private fun findSelectedValue(column: ProfileEditField): String? {
        // Yields the selected policy's code: the search finds the entry equal to the selection, so
        // the result is null when nothing is selected or the field has no selection LiveData.
        return ConnectionPolicy.values().firstOrNull { it == selectionOf(column)?.value }?.code
    }

    /**
     * Returns null for NICK_NAME and FOLLOWER_POLICY, which have no visibility choice here; the
     * exhaustive when forces a decision for any new ProfileEditField value.
     */
    fun selectionOf(column: ProfileEditField): MutableLiveData<ConnectionPolicy>? {
        return when (column) {
            ProfileEditField.NICK_NAME -> null
            ProfileEditField.FOLLOWER_POLICY -> null
            ProfileEditField.SEX -> sexSelection
            ProfileEditField.BIRTH_YEAR -> birthYearSelection
            ProfileEditField.BIRTH_DATE -> birthDateSelection
            ProfileEditField.LOCATION -> locationSelection
            ProfileEditField.JOB -> jobSelection
            ProfileEditField.HIGH_SCHOOL -> highSchoolSelection
            ProfileEditField.COLLEGE -> collegeSelection
        }
    }

    fun isSettingsAvailable() = preferencesRepository.isForSchoolUser()

    fun save() {
        // The request is built before launching, so it captures the values at the moment save is
        // called and later edits do not change what is sent.
        val request = SettingsUpdateProfileBasicInformationRequest(
            nickname = nickname.value,
            sex = profile.sex?.value,
            birthday = profile.birthDay?.run { formatIsoDate() },
            locationCode = profile.prefecture?.code,
            jobGrade = profile.userJob.year,
            jobCode = profile.userJob.grade,
            followerPolicy = profile.followerPolicy?.value,
            sexVisibility = findSelectedValue(ProfileEditField.SEX),
            birthyearVisibility = findSelectedValue(ProfileEditField.BIRTH_YEAR),
            birthdateVisibility = findSelectedValue(ProfileEditField.BIRTH_DATE),
            locationVisibility = findSelectedValue(ProfileEditField.LOCATION),
            collegeVisibility = findSelectedValue(ProfileEditField.COLLEGE),
            highSchoolVisibility = findSelectedValue(ProfileEditField.HIGH_SCHOOL),
            jobVisibility = findSelectedValue(ProfileEditField.JOB)
        )
        // Success and failure both post to saveResult, and each call posts one new result.
        viewModelScope.launch {
            runCatching {
                repository.updateBasicInformation(request)
            }.fold(
                onSuccess = { saveResult.value = Lazy(NetworkState.SUCCESS) },
                onFailure = { e -> saveResult.value = Lazy(NetworkState.errorFrom(e)) }
            )
        }
    }

    /**
     * Writes to preferences only; it neither changes profile nor is included in the save request.
     */
    fun setJobCode(jobCode: Int) {
        viewModelScope.launch {
            preferencesRepository.setJobCode(jobCode)
        }
    }

    /**
     * Sets followerPolicy; re-posting refreshes sexLabel, which is derived from it.
     */
    fun setSex(scope: DisclosureScope?) {
        profile.followerPolicy = scope
        profileStateLiveData.value = profile
    }

    /**
     * Stores the prefecture; re-posting refreshes jobLabel, which shows its name.
     */
    fun setOccupation(prefecture: Prefecture?) {
        profile.prefecture = prefecture
        profileStateLiveData.value = profile
    }

    /**
     * Stores the gender in profile.sex; re-posting refreshes locationLabel, which shows it.
     */
    fun setLocation(gender: Gender?) {
        profile.sex = gender
        profileStateLiveData.value = profile
    }

    /**
     * Replaces userJob, which feeds educationLevel and the job fields of the save request.
     */
    fun setUserJob(userJob: SchoolGrade) {
        profile.userJob = userJob
        profileStateLiveData.value = profile
    }

    fun setBirthDate(birthDate: LocalDate?) {
        profile.birthDay = birthDate
        profileStateLiveData.value = profile
    }

    /**
     * Replaces the whole background, so a null value clears both highSchoolName and collegeName;
     * the college and high school visibility selections are not changed.
     */
    fun setEducationalBackground(educationalBackground: EducationalBackground?) {
        profile.educationalBackground = educationalBackground
        profileStateLiveData.value = profile
    }
}
