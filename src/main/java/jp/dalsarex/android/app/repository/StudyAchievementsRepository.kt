/*
 * Forwards study-achievement calls to one API service: it looks up college departments by event id
 * and lists exam types, and it creates, updates and deletes achievements by numeric id.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.StudyAchievementsApi
import jp.dalsarex.android.app.entity.network.request.StudyAchievementsCreateRequest
import jp.dalsarex.android.app.entity.network.response.StudyAchievementsCollegeDepartmentsResponse
import jp.dalsarex.android.app.entity.network.response.StudyAchievementsCollegeExamTypesResponse

class StudyAchievementsRepository(
    private val service: StudyAchievementsApi
) {
    suspend fun fetchCollegeDepartments(eventId: String): StudyAchievementsCollegeDepartmentsResponse {
        return service.getCollegeDepartments(eventId)
    }

    suspend fun fetchCollegeExamTypes(): StudyAchievementsCollegeExamTypesResponse {
        return service.getCollegeExamTypes()
    }

    /**
     * Create, update and delete discard any response, so the caller knows a call succeeded only
     * because it returned without throwing.
     */
    suspend fun createStudyAchievement(request: StudyAchievementsCreateRequest) {
        service.createAchievement(request)
    }

    suspend fun deleteStudyAchievement(id: Int) {
        service.deleteAchievement(id)
    }

    /**
     * Sends the same request type that create uses as the body.
     */
    suspend fun updateStudyAchievement(id: Int, request: StudyAchievementsCreateRequest) {
        service.updateAchievement(id, request)
    }
}
