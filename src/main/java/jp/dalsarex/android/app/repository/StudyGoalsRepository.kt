/*
 * Reads study goals from one API service: the top-level list, the children of a given parent, and
 * the children of the fixed parent "college".
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.StudyGoalsApi
import jp.dalsarex.android.app.entity.network.response.StudyGoalsChildrenResponse
import jp.dalsarex.android.app.entity.network.response.StudyGoalsIndexResponse

class StudyGoalsRepository(
    private val service: StudyGoalsApi
) {
    suspend fun fetchStudyGoalsChildren(parentId: String, page: Int?): StudyGoalsChildrenResponse {
        // Only the page is named, so the parameter between parent and page takes its default.
        return service.listChildGoals(parentId, page = page)
    }

    suspend fun fetchCollegeStudyGoalsChildren(): StudyGoalsChildrenResponse {
        // Passes all three arguments by position, with fixed values.
        return service.listChildGoals(
            "college",
            30,
            1
        )
    }

    suspend fun fetchStudyGoalsIndex(): StudyGoalsIndexResponse {
        return service.listStudyGoals()
    }
}
