package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecordCommentRequest;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineApi {
  /**
   * The two include flags are always sent. commentCount and likeCount are left out of the query
   * when null.
   */
  @GET("timeline_events/{id}")
  Object getTimelineRecord(
      @Path("id") int id,
      @Query("include_comments") boolean includeComments,
      @Query("comment_count") Integer commentCount,
      @Query("include_like_users") boolean includeLikeUsers,
      @Query("like_count") Integer likeCount,
      Continuation<? super TimelineRecord> continuation
  );

  /**
   * The event id is an int and the comment id a string. Both are URL-encoded into the path.
   */
  @DELETE("timeline_events/{timeline_event_id}/private_comment/{comment_id}")
  Object deletePrivateComment(
      @Path("timeline_event_id") int timelineEventId,
      @Path("comment_id") String commentId,
      Continuation<? super Unit> continuation
  );

  /**
   * Creation posts to the event's private_comment path, and deletion adds the comment id to that
   * same path.
   */
  @POST("timeline_events/{timeline_event_id}/private_comment")
  Object createPrivateComment(
      @Path("timeline_event_id") int timelineEventId,
      @Body FsStudyRecordCommentRequest requestBody,
      Continuation<? super Unit> continuation
  );
}
