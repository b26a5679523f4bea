/*
 * Wraps TimelineApi calls as suspend functions for adding and deleting private comments on one
 * timeline record and for fetching that record. Errors from the API propagate to the caller.
 */
package jp.dalsarex.android.app.forschool

import jp.dalsarex.android.app.api.TimelineApi
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecordCommentRequest
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord

class FsStudyRecordRemoteSource(private val service: TimelineApi) {
    suspend fun postComment(recordId: Int, comment: String?, organizationKey: String?) {
        // A null comment or organization key is sent as an empty string, so the request body
        // always carries both fields.
        service.createPrivateComment(
            privateTimelineRecordId = recordId,
            comment = FsStudyRecordCommentRequest(
                comment = comment.orEmpty(), organizationKey = organizationKey.orEmpty()
            )
        )
    }

    suspend fun deleteComment(recordId: Int, commentId: String?) {
        service.deletePrivateComment(
            privateTimelineRecordId = recordId, commentId = commentId
        )
    }

    suspend fun getTimelineRecord(recordId: Int): TimelineRecord {
        // Only the record id varies; the other four arguments are always passed as false, null,
        // false, null.
        return service.getTimelineRecord(recordId, false, null, false, null)
    }
}
