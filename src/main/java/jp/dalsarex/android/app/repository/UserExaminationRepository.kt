/*
 * Reads a user's examinations from the user-examinations API, either the whole list or one by key
 * name, forwarding the username and key name unchanged.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.UserExaminationsApi
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse

class UserExaminationRepository(
    private val userExaminationsService: UserExaminationsApi
) {
    suspend fun fetchUserExaminations(username: String): UserExaminationsIndexResponse {
        return userExaminationsService.getUserExaminations(username = username)
    }

    /**
     * Both username and keyName are required to address a single examination.
     */
    suspend fun fetchUserExamination(username: String, keyName: String): UserExamination {
        return userExaminationsService.getUserExamination(username, keyName)
    }
}
