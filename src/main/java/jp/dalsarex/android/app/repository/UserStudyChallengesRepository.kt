/*
 * Fetches a user's study challenge summary and paged challenge histories from
 * UserStudyChallengesApi.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.UserStudyChallengesApi
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse

class UserStudyChallengesRepository(
    private val service: UserStudyChallengesApi
) {

    /**
     * Only the histories list is kept, and every other field of the response is dropped.
     */
    suspend fun histories(userId: String, page: Int?): List<StudyChallenge> {
        return service.getStudyChallengesHistories(userId = userId, page = page).histories
    }

    suspend fun getIndex(userId: String): UserStudyChallengesIndexResponse {
        return service.getUserStudyChallenges(userId)
    }

    /**
     * Delegates to histories, so both return the same result.
     */
    suspend fun getHistories(userId: String, page: Int?): List<StudyChallenge> = histories(userId, page)
}
