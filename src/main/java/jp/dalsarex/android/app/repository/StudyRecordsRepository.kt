/*
 * Creates, reads, updates and deletes study records on the server, saves them locally for offline
 * use through ListEntryDao, and posts quiz results. create sends the record first and then, when a
 * note is given, uploads it against the recordId the server returned, so the note step depends on
 * a successful create.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.QuizApi
import jp.dalsarex.android.app.api.StudyRecordApi
import jp.dalsarex.android.app.database.dao.ListEntryDao
import jp.dalsarex.android.app.entity.network.StudyRecord
import jp.dalsarex.android.app.entity.network.request.QuizUpdateResultRequest
import jp.dalsarex.android.app.entity.network.request.StudyRecordsRequest
import jp.dalsarex.android.app.entity.network.request.StudyRecordsUpdateRequest
import jp.dalsarex.android.app.entity.network.response.StudyRecordsResponse
import jp.dalsarex.android.app.entity.room.OfflineStudyRecord
import jp.dalsarex.android.app.image.toRequestBody

class StudyRecordsRepository(
    private val recordsService: StudyRecordApi,
    private val quizService: QuizApi,
    private val dao: ListEntryDao
) {
    suspend fun create(
        materialCode: String,
        recordDateTime: String,
        duration: Int,
        amount: Int?,
        startPosition: Int?,
        endPosition: Int?,
        comment: String?,
        connectWithFacebook: Boolean,
        connectWithTwitter: Boolean,
        note: String?,
        postToken: String?
    ): StudyRecordsResponse {
        // Builds the network request; disableSocialConnect is always false here, leaving only the
        // Facebook and Twitter flags to vary per call.
        val request = StudyRecordsRequest(
            materialCode = materialCode,
            recordDatetime = recordDateTime,
            duration = duration,
            amount = amount,
            startPosition = startPosition,
            endPosition = endPosition,
            comment = comment,
            disableSocialConnect = false,
            connectWithFacebook = connectWithFacebook,
            connectWithTwitter = connectWithTwitter,
            postToken = postToken
        )
        val result = recordsService.createStudyRecord(request)
        // A null or empty note skips the second request; if the upload throws, the record already
        // exists on the server but no result reaches the caller.
        if (note != null && note.isNotEmpty()) {
            updateStudyRecordNote(result.recordId, note)
        }
        return result
    }

    suspend fun saveStudyRecordLocally(
        materialCode: String,
        recordDateTime: String,
        duration: Int,
        amount: Int?,
        startPosition: Int?,
        endPosition: Int?,
        comment: String?,
        postToken: String?
    ) {
        // Stores the record for later sending; the Twitter connection and the social flag are
        // fixed to false, and a null postToken is stored as an empty string.
        dao.insert(
            OfflineStudyRecord(
                materialCode = materialCode,
                recordDatetime = recordDateTime,
                duration = duration,
                amount = amount,
                startPosition = startPosition,
                endPosition = endPosition,
                comment = comment,
                connectWithTwitter = false,
                disableSocialConnect = false,
                postToken = postToken ?: ""
            )
        )
    }

    suspend fun updateRecordSummary(id: Int, imageId: Int) {
        recordsService.deleteStudyRecordImage(id, imageId)
    }

    suspend fun updateStudyRecordNote(recordId: Int, note: String) {
        // The note text is turned into a request body by toRequestBody and sent through the image
        // upload endpoint for that record.
        recordsService.uploadStudyRecordImage(
            recordId,
            note.toRequestBody()
        )
    }

    suspend fun fetchStudyRecord(
        recordId: Int,
        skipTwitter: Boolean?,
        showPlacingMaterialInfo: Boolean?,
        materialInfoCacheTime: Int?,
        isFromFirstPostOfCurrentUser: Boolean?,
        totalCacheTime: Int?
    ): StudyRecord {
        // Every optional flag and cache time is passed through unchanged, nulls included.
        return recordsService.getStudyRecord(
            recordId,
            skipTwitter,
            showPlacingMaterialInfo,
            materialInfoCacheTime,
            isFromFirstPostOfCurrentUser,
            totalCacheTime
        )
    }

    suspend fun destroy(id: Int): Int {
        val result = recordsService.deleteStudyRecord(id)
        // Returns the recordId from the delete response rather than echoing the id passed in.
        return result.recordId
    }

    /**
     * Same as destroy; both names reach one request.
     */
    suspend fun destroyStudyRecord(id: Int): Int = destroy(id)

    suspend fun updateStudyRecord(id: Int, request: StudyRecordsUpdateRequest) {
        recordsService.updateStudyRecord(id, request)
    }

    suspend fun updateQuizResult(id: Int, result: String) {
        // Wraps the raw result string in QuizUpdateResultRequest for the given quiz id.
        quizService.updateQuizResult(id, QuizUpdateResultRequest(result))
    }
}
