/*
 * This repository passes the signed-in user's requests to four API services: study challenges,
 * examinations, study records, and user data such as goals, departments and organizations. Most
 * methods hand back the service result unchanged or pull one field out of a wrapping response. The
 * methods that load the current user (user and putStudyGoal) also store it through
 * PreferencesRepository.setOwnerData, so the stored owner data changes on each of those fetches.
 * The alias methods at the end call the same methods under other names, and some of them pass
 * their arguments into different parameter slots.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ExaminationApi
import jp.dalsarex.android.app.api.RecordApi
import jp.dalsarex.android.app.api.StudyChallengeApi
import jp.dalsarex.android.app.api.UserApi
import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.entity.network.ExaminationVisibilityNetwork
import jp.dalsarex.android.app.entity.network.Organization
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.UserRecordExisting
import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengeRewardsCreateRequest
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengeRewardsUpdateRequest
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesCreateRequest
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesShareRequest
import jp.dalsarex.android.app.entity.network.request.UserExaminationRequest
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesCreateResponse
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse
import kotlinx.coroutines.delay

/**
 * Apart from the injected services, the class keeps no state of its own. No method catches
 * exceptions, so any failure from a service call reaches the caller.
 */
class MeRepository(
    private val service: UserApi,
    private val recordsService: RecordApi,
    private val examinationsService: ExaminationApi,
    private val studyChallengesService: StudyChallengeApi,
    private val preferencesRepository: PreferencesRepository,
) {
    /**
     * The comment goes into the request body, and the reward id is passed as a separate argument,
     * so the service decides which reward is changed.
     */
    suspend fun updateStudyChallengeReward(rewardId: Int, comment: String) {
        studyChallengesService.updateChallengeReward(
            rewardId,
            MeStudyChallengeRewardsUpdateRequest(comment),
        )
    }

    suspend fun createStudyChallenge(
        request: MeStudyChallengesCreateRequest,
    ): MeStudyChallengesCreateResponse {
        return studyChallengesService.createStudyChallenge(request)
    }

    /**
     * Only the followee list is taken from the response; the list and its entries may hold null
     * items, as the signature shows.
     */
    suspend fun challengeFollowees(page: Int, limit: Int?): List<StudyChallenge?> {
        return studyChallengesService.listFollowees(page, limit).followee
    }

    /**
     * The histories field can be null as a whole, not only in its entries, so callers must handle
     * both cases.
     */
    suspend fun challengeHistories(limit: Int?): List<StudyChallenge?>? {
        return studyChallengesService.listChallengeHistories(limit).histories
    }

    suspend fun fetchStudyChallenges(): UserStudyChallengesIndexResponse {
        return studyChallengesService.listStudyChallenges()
    }

    /**
     * The request constructor gets rewardId, comment and postToTwitter by position, so the order
     * must match its parameters.
     */
    suspend fun createStudyChallengeReward(
        rewardId: Int,
        comment: String,
        postToTwitter: Boolean,
    ) {
        studyChallengesService.createChallengeReward(
            MeStudyChallengeRewardsCreateRequest(
                rewardId,
                comment,
                postToTwitter,
            ),
        )
    }

    /**
     * Only the report field of the response is returned, and it may be null.
     */
    suspend fun challengeReport(): StudyChallenge? =
        studyChallengesService.getStudyChallengeReport().report

    suspend fun shareStudyChallenge(
        rewardId: Int,
        shouldPostToTwitter: Boolean,
    ) {
        // The request is built by position from rewardId and shouldPostToTwitter, in that order.
        studyChallengesService.shareStudyChallenge(
            MeStudyChallengesShareRequest(
                rewardId,
                shouldPostToTwitter,
            ),
        )
    }

    suspend fun createExamination(userExaminationRequest: UserExaminationRequest) {
        examinationsService.createExamination(userExaminationRequest)
    }

    /**
     * @param keyName The examination key name.
     */
    suspend fun deleteExamination(keyName: String) {
        examinationsService.deleteExamination(keyName)
    }

    /**
     * Both limit and page may be null and are passed through unchanged, in the order limit, page.
     */
    suspend fun fetchExaminations(
        limit: Int?,
        page: Int?,
    ): UserExaminationsIndexResponse {
        return examinationsService.listExaminations(limit, page)
    }

    suspend fun fetchExamination(keyName: String): UserExamination {
        return examinationsService.getExamination(keyName)
    }

    /**
     * The key name comes from the request itself and is sent both as the separate key argument and
     * inside the body, so the request must carry the key of the examination to change.
     */
    suspend fun updateExamination(userExaminationRequest: UserExaminationRequest) {
        examinationsService.updateExamination(
            userExaminationRequest.keyName,
            userExaminationRequest,
        )
    }

    suspend fun updateExaminationVisibility(visibility: ExaminationVisibilityNetwork) {
        examinationsService.updateExaminationVisibility(visibility)
    }

    suspend fun fetchExaminationVisibility(): ExaminationVisibilityNetwork? {
        return examinationsService.getExaminationVisibility()
    }

    suspend fun fetchDesiredDepartment(): List<DesiredDepartment?> {
        return service.getDesiredDepartments().desiredDepartments
    }

    suspend fun forSchoolList(): List<Organization?> {
        // Each item's organization field is unwrapped, so the result has the same length and order
        // as the response, with possibly null entries.
        return service.getOrganizations().organizations.map { it.organization }
    }

    /**
     * Updates the study goal, then re-fetches the current user and stores it.
     */
    suspend fun putStudyGoal(
        option: String,
        value: String?,
        allowableStudyDrift: Boolean? = null,
    ) {
        service.updateStudyGoal(option, value, allowableStudyDrift)
        // Wait before re-fetching the user.
        delay(500L)

        // The re-fetched user is stored but not returned; the stored owner data is the only place
        // the updated goal shows up here.
        service.getCurrentUser()
            .also { user ->
                preferencesRepository.setOwnerData(user)
            }
    }

    suspend fun fetchUserRecord(
        period: String,
        startDate: String,
    ): UserRecordExisting {
        return recordsService.getExistingRecords(period, startDate)
    }

    suspend fun fetchUserRecords(
        status: Int?,
        order: Int?,
    ): UserRecordsIndexResponse {
        return recordsService.listRecords(status, order)
    }

    suspend fun fetchUserRecordSeries(
        aggregationType: StudyMetric,
        interval: RankingPeriod,
        targetType: ContentType,
        startDate: String?,
        endDate: String?,
    ): UserRecordSeriesResponse {
        // Each enum is converted to its value before the call, and a null startDate or endDate is
        // passed through as is.
        return recordsService.getRecordSeries(
            aggregationType.value,
            interval.value,
            targetType.value,
            startDate,
            endDate,
        )
    }

    suspend fun fetchUserRecordSummary(): UserRecordSummary {
        return recordsService.getRecordSummary()
    }

    /**
     * Fetches the current user and stores it as the owner data.
     */
    suspend fun user(): User? {
        // The user is stored before the value is returned, so by the time the caller gets the
        // result, the stored owner data already matches it.
        return service.getCurrentUser().also { user ->
            preferencesRepository.setOwnerData(user)
        }
    }

    /*
     * Names under which callers ask for the calls above.
     */
    suspend fun fetchMe(): User? = user()

    suspend fun fetchUser(): User? = user()

    /**
     * cweek goes into the page slot of challengeFollowees and page goes into its limit slot; for
     * example, fetchFollowerChallenges(3, 20) calls listFollowees(3, 20).
     */
    suspend fun fetchFollowerChallenges(cweek: Int, page: Int?): List<StudyChallenge?> =
        challengeFollowees(cweek, page)

    /**
     * The page argument is passed as the limit argument of challengeHistories.
     */
    suspend fun fetchMyChallengeHistories(page: Int?): List<StudyChallenge?>? = challengeHistories(page)

    suspend fun fetchLastWeekChallenge(): StudyChallenge? = challengeReport()

    suspend fun fetchOrganizations(): List<Organization?> = forSchoolList()

    /**
     * Null entries are dropped, so a response of [a, null, b] becomes [a, b].
     */
    suspend fun getDesiredDepartments(): List<DesiredDepartment> = fetchDesiredDepartment().filterNotNull()

    /**
     * Unlike putStudyGoal, this method requires a non-null value.
     */
    suspend fun addStudyGoal(option: String, value: String, allowableStudyDrift: Boolean? = null) =
        putStudyGoal(option, value, allowableStudyDrift)

    /**
     * name is passed as the goal value, and allowableStudyDrift keeps its default of null.
     */
    suspend fun updateStudyGoal(settingKey: String, name: String?) = putStudyGoal(settingKey, name)
}
