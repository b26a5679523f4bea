/*
 * Reads one timeline record, and creates or deletes private comments on a timeline event.
 * getTimelineRecord takes non-null include flags, so include_comments and include_like_users are
 * always sent, while the two counts are left out when null.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecordCommentRequest
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineApi {
  @GET("timeline_events/{id}")
  suspend fun getTimelineRecord(
    @Path("id") id: Int,
    @Query("include_comments") includeComments: Boolean,
    @Query("comment_count") commentCount: Int?,
    @Query("include_like_users") includeLikeUsers: Boolean,
    @Query("like_count") likeCount: Int?
  ): TimelineRecord

  /**
   * privateTimelineRecordId fills {timeline_event_id}; the comment id here is a String, unlike the
   * Int in TimelineEventApi.deleteComment.
   */
  @DELETE("timeline_events/{timeline_event_id}/private_comment/{comment_id}")
  suspend fun deletePrivateComment(
    @Path("timeline_event_id") privateTimelineRecordId: Int,
    @Path("comment_id") commentId: String?
  )

  @POST("timeline_events/{timeline_event_id}/private_comment")
  suspend fun createPrivateComment(
    @Path("timeline_event_id") privateTimelineRecordId: Int,
    @Body comment: FsStudyRecordCommentRequest?
  )
}
