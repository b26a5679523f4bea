/*
 * Wraps the settings and profile endpoints for the signed-in user. Each suspend method either
 * builds a request from domain values such as ConnectionPolicy, Gender, Prefecture or Visibility
 * and sends it, or forwards a fetch and returns its result. Most calls go through service. The
 * basic-information and school updates go through nullSerializableService, and current-user and
 * personal-info calls go through meService. No state is kept between calls, and nothing is caught,
 * so any exception from an API call reaches the caller unchanged.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.SettingsApi
import jp.dalsarex.android.app.api.UserApi
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.EducationalBackground
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.entity.network.PersonalInfoNetwork
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.SettingFeedPrivacyNetwork
import jp.dalsarex.android.app.entity.network.SettingNotificationNetwork
import jp.dalsarex.android.app.entity.network.request.College
import jp.dalsarex.android.app.entity.network.request.Department
import jp.dalsarex.android.app.entity.network.request.EducationalBackgroundRequest
import jp.dalsarex.android.app.entity.network.request.FsActivatesRequest
import jp.dalsarex.android.app.entity.network.request.HighSchool
import jp.dalsarex.android.app.entity.network.request.MailRegistrationConfirmUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.MailRegistrationUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.PasswordStrengthRequest
import jp.dalsarex.android.app.entity.network.request.SettingUpdateDesiredDepartmentRequest
import jp.dalsarex.android.app.entity.network.request.SettingUpdateProfileBiographyRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEducationalHighSchoolRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdatePrefectureRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileBasicInformationRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileFreeGoalRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileSchoolRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileStudyGoalsRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileUserTagRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateSexRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateStudyGoalsRequest
import jp.dalsarex.android.app.entity.network.request.UpdatePasswordRequest
import jp.dalsarex.android.app.entity.network.request.VerifyTokenRequest
import jp.dalsarex.android.app.image.toRequestBody

/**
 * service and nullSerializableService are both SettingsApi. Which one a method uses is fixed per
 * method below, so moving an endpoint between them means changing the instance named in that
 * method.
 */
class SettingsRepository(
    private val service: SettingsApi,
    private val nullSerializableService: SettingsApi,
    private val meService: UserApi
) {
    /**
     * Sends the caller-built request through nullSerializableService.
     * updateProfileBasicInformation, near the end of the class, builds the same request type from
     * a SchoolGrade and sends it through service instead.
     */
    suspend fun updateBasicInformation(request: SettingsUpdateProfileBasicInformationRequest) {
        nullSerializableService.updateProfileBasicInformation(request)
    }

    suspend fun updateProfileImage(uri: String) {
        // The uri string is converted by the toRequestBody extension from the image package, and
        // that body is what uploadProfileIcon receives.
        val multipartBody = uri.toRequestBody()
        service.uploadProfileIcon(multipartBody)
    }

    suspend fun updateStudyGoalsProfile(studyGoals: List<String>, connectionPolicy: ConnectionPolicy?) {
        // A null connectionPolicy leaves studyGoalsVisibility null. A given policy contributes
        // only its code.
        val request = SettingsUpdateProfileStudyGoalsRequest(
            studyGoals = studyGoals,
            studyGoalsVisibility = connectionPolicy?.code
        )
        service.updateProfileStudyGoals(request)
    }

    suspend fun updateUserTag(request: SettingsUpdateProfileUserTagRequest) {
        service.updateProfileUserTag(request)
    }

    suspend fun updateSex(gender: Gender, policy: ConnectionPolicy) {
        // Both enums are reduced to their wire forms: gender.value for the sex and policy.code for
        // its visibility.
        val request = SettingsUpdateSexRequest(sex = gender.value, sexVisibility = policy.code)
        service.updateSex(request)
    }

    suspend fun updateStudyGoals(studyGoals: List<String>) {
        service.updateStudyGoals(SettingsUpdateStudyGoalsRequest(goals = studyGoals))
    }

    /**
     * The sessionId sent here and in confirmUpdateEmail is supplied by the caller; this class does
     * not store or create it.
     */
    suspend fun verifyToken(sessionId: String, token: String) {
        service.verifyEmailToken(VerifyTokenRequest(sessionId = sessionId, token = token))
    }

    suspend fun confirmUpdateEmail(sessionId: String, currentPassword: String) {
        service.confirmEmailUpdate(
            MailRegistrationConfirmUpdateEmailRequest(
                sessionId = sessionId,
                password = currentPassword
            )
        )
    }

    suspend fun activateFsAccount(code: String) {
        service.activateForSchool(FsActivatesRequest(code))
    }

    suspend fun fetchMailAddress() = service.getEmail()

    suspend fun fetchExistPassword() = service.getExistPassword()

    /**
     * The raw feedVisibility from the response is mapped to a Visibility, so callers never see the
     * network value; an unknown value gives null.
     */
    suspend fun getFeedPrivacy(): Visibility? =
        Visibility.fromValue(service.getProfileFeedPrivacy().feedVisibility)

    /**
     * Current-user and personal-info reads go to meService (UserApi), not to the settings API.
     */
    suspend fun getUser() = meService.getCurrentUser()

    suspend fun getNotificationSettings() = service.getNotificationSettings()

    suspend fun getPersonalInfo() = meService.getPersonalInfo()

    suspend fun getSetting() = service.getSettings()

    suspend fun getProfileIcon() = service.getProfileIcon()

    suspend fun updateDisplayName(displayName: String) {
        meService.validatePersonalInfo(displayName)
    }

    /**
     * Returns the EligibilityColor that EligibilityColor.fromCode picks for the strength code in
     * the response. The response object itself is not returned.
     */
    suspend fun passwordStrength(currentPassword: String) =
        service.checkPasswordStrength(PasswordStrengthRequest(currentPassword))
            .let { passwordStrengthResponse ->
                EligibilityColor.fromCode(passwordStrengthResponse.strength)
            }

    suspend fun resetStudyGoals() {
        service.sendEmailConfirmation()
    }

    /**
     * A null biography is passed into the request as is.
     */
    suspend fun updateBiography(biography: String?) {
        service.updateProfileBiography(
            SettingUpdateProfileBiographyRequest(biography)
        )
    }

    suspend fun updateDesiredDepartment(
        desiredDepartments: List<String>,
        connectionPolicy: ConnectionPolicy?
    ) {
        // Unlike updateStudyGoalsProfile, a null policy is sent here as an empty string rather
        // than as null.
        val visibility = connectionPolicy?.code ?: ""
        service.updateProfileDesiredDepartment(
            SettingUpdateDesiredDepartmentRequest(desiredDepartments, visibility)
        )
    }

    suspend fun updateEducationalBackground(educationalBackground: EducationalBackground?) {
        // Every part of the request is built even when educationalBackground or any nested level
        // is null, with names falling back to empty strings and numbers to null. For example, a
        // background that has only a high school yields a college and a department whose names are
        // empty and whose numbers are null.
        val requestBackground = EducationalBackgroundRequest(
            highSchool = HighSchool(
                highSchoolName = educationalBackground?.highSchool?.name ?: "",
                highSchoolNumber = educationalBackground?.highSchool?.highSchoolNumber
            ),
            college = College(
                collegeName = educationalBackground?.college?.name ?: "",
                collegeNumber = educationalBackground?.college?.collegeNumber,
                department = Department(
                    departmentName = educationalBackground?.college?.department?.name ?: "",
                    departmentNumber = educationalBackground?.college?.department?.departmentNumber
                )
            )
        )
        // This update goes through nullSerializableService, as updateBasicInformation does.
        nullSerializableService.updateProfileSchool(
            SettingsUpdateProfileSchoolRequest(requestBackground)
        )
    }

    suspend fun updateHighSchool(highSchool: EducationalBackgroundHighSchool, policy: ConnectionPolicy) {
        // The high school is nested inside two wrappers. A null name becomes an empty string,
        // while the number is passed as is, and policy.code supplies the visibility.
        service.updateProfileHighSchool(
            SettingsUpdateEducationalHighSchoolRequest(
                highSchool = SettingsUpdateEducationalHighSchoolRequest.EducationalBackgroundHighSchool(
                    highSchool = HighSchool(
                        highSchoolName = highSchool.name ?: "",
                        highSchoolNumber = highSchool.highSchoolNumber
                    )
                ),
                visibility = policy.code
            )
        )
    }

    suspend fun updateEmail(request: SettingsUpdateEmailRequest) {
        service.updateEmail(request)
    }

    /**
     * Returns whatever startEmailRegistration returns. currentPassword may be null and is passed
     * through unchanged.
     */
    suspend fun startSignup(email: String, currentPassword: String?) =
        service.startEmailRegistration(MailRegistrationUpdateEmailRequest(email, currentPassword))

    suspend fun updateFeedPrivacy(visibility: Visibility?) {
        // This is the inverse of getFeedPrivacy: the Visibility's value is sent, and a null
        // Visibility sends a null feedVisibility.
        service.updateProfileFeedPrivacy(SettingFeedPrivacyNetwork(feedVisibility = visibility?.value))
    }

    suspend fun updateFreeGoal(freeGoal: String?) {
        service.updateProfileFreeGoal(SettingsUpdateProfileFreeGoalRequest(freeGoal))
    }

    suspend fun updateNotificationSettings(request: SettingNotificationNetwork) {
        service.updateNotificationSettings(request)
    }

    suspend fun updatePassword(request: UpdatePasswordRequest) {
        service.updatePassword(request)
    }

    suspend fun updatePersonalInfo(
        familyName: String,
        givenName: String,
        familyNameKana: String,
        givenNameKana: String
    ) {
        // The four names go into PersonalInfoNetwork by position in this order, so reordering
        // either these parameters or that constructor's swaps the fields.
        meService.updatePersonalInfo(PersonalInfoNetwork(familyName, givenName, familyNameKana, givenNameKana))
    }

    suspend fun updatePrefecture(prefecture: Prefecture, policy: ConnectionPolicy) {
        // Only the codes of the prefecture and the policy are sent.
        service.updateProfilePrefecture(SettingsUpdatePrefectureRequest(prefecture.code, policy.code))
    }

    suspend fun updateProfileBasicInformation(schoolGrade: SchoolGrade) {
        // The grade is sent as jobCode and the year as jobGrade.
        service.updateProfileBasicInformation(
            SettingsUpdateProfileBasicInformationRequest(
                jobCode = schoolGrade.grade,
                jobGrade = schoolGrade.year
            )
        )
    }
}
