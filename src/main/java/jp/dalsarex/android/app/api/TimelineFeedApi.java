package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse;
import jp.dalsarex.android.app.entity.network.response.TimelineFeedsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Feeds are paged by the string cursors until and since, not page numbers. A null cursor is left
 * off the query by Retrofit.
 */
public interface TimelineFeedApi {
    @GET("study_achievements/feeds")
    Object achievementAll(@Query("until") String until, Continuation<? super TimelineFeedsResponse> continuation);

    @GET("study_achievements/feeds/{type}/{key}")
    Object achievementFeedType(@Path("type") String type, @Path("key") String key, @Query("until") String until, Continuation<? super TimelineFeedsResponse> continuation);

    @GET("college_details/achievements/{study_goal_key}")
    Object collegeDetailAchievement(@Path("study_goal_key") String studyGoalKey, @Query("until") String until, Continuation<? super TimelineFeedsResponse> continuation);

    /**
     * Same endpoints as TimelineEventApi.like and withdrawLike, but the result is typed as Object
     * instead of Unit.
     */
    @POST("timeline_events/{id}/likes/like")
    Object like(@Path("id") int id, Continuation<? super Object> continuation);

    @POST("timeline_events/{id}/likes/withdraw")
    Object withdrawLike(@Path("id") int id, Continuation<? super Object> continuation);

    /**
     * Boxed paging values: null drops per_page or page from the request.
     */
    @GET("timeline_events/{id}/likes")
    Object likes(@Path("id") int id, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super TimelineEventsLikesResponse> continuation);

    // Default-argument bridges: a set bit in mask means that argument was omitted by the caller.
    public static final class TimelineFeedApiDefaults {
        /**
         * until is bit 1. When omitted it becomes null, so no cursor is sent.
         */
        public static Object achievementAll(TimelineFeedApi timelineFeedApi, String until, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    until = null;
                }
                return timelineFeedApi.achievementAll(until, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: achievementAll");
        }

        /**
         * type and key hold bits 1 and 2 and have no default. until is bit 4 and falls back to
         * null.
         */
        public static Object achievementFeedType(TimelineFeedApi timelineFeedApi, String type, String key, String until, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    until = null;
                }
                return timelineFeedApi.achievementFeedType(type, key, until, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: achievementFeedType");
        }

        /**
         * studyGoalKey is bit 1 and required. until is bit 2.
         */
        public static Object collegeDetailAchievement(TimelineFeedApi timelineFeedApi, String studyGoalKey, String until, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    until = null;
                }
                return timelineFeedApi.collegeDetailAchievement(studyGoalKey, until, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collegeDetailAchievement");
        }

        /**
         * until is bit 1 and since bit 2, both defaulting to null. Example: mask 3 requests the
         * feed with no cursor at all.
         */
        public static Object favoriteFeeds(TimelineFeedApi timelineFeedApi, String until, String since, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    until = null;
                }
                if ((mask & 2) != 0) {
                    since = null;
                }
                return timelineFeedApi.favoriteFeeds(until, since, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: favorite");
        }

        /**
         * Same bit layout as favoriteFeeds: until 1, since 2, both null when omitted.
         */
        public static Object followeeFeeds(TimelineFeedApi timelineFeedApi, String until, String since, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    until = null;
                }
                if ((mask & 2) != 0) {
                    since = null;
                }
                return timelineFeedApi.followeeFeeds(until, since, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: follow");
        }

        /**
         * The leading materialCode shifts the cursors, so until is bit 2 and since bit 4. Omitting
         * both gives mask 6.
         */
        public static Object learningMaterialFeeds(TimelineFeedApi timelineFeedApi, String materialCode, String until, String since, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    until = null;
                }
                if ((mask & 4) != 0) {
                    since = null;
                }
                return timelineFeedApi.learningMaterialFeeds(materialCode, until, since, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: learningMaterial");
        }

        /**
         * No path argument, so until is bit 1 and since bit 2. A null cursor is dropped from the
         * query.
         */
        public static Object timelineFeeds(TimelineFeedApi timelineFeedApi, String until, String since, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    until = null;
                }
                if ((mask & 2) != 0) {
                    since = null;
                }
                return timelineFeedApi.timelineFeeds(until, since, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
        }

        /**
         * key is bit 1 and required. until is bit 2 and since bit 4, both null when omitted.
         */
        public static Object studyGoalFeeds(TimelineFeedApi timelineFeedApi, String key, String until, String since, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    until = null;
                }
                if ((mask & 4) != 0) {
                    since = null;
                }
                return timelineFeedApi.studyGoalFeeds(key, until, since, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: studyGoal");
        }

        /**
         * username is bit 1 and required. The cursors use bits 2 and 4 as in the other path-keyed
         * feeds.
         */
        public static Object userFeeds(TimelineFeedApi timelineFeedApi, String username, String until, String since, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    until = null;
                }
                if ((mask & 4) != 0) {
                    since = null;
                }
                return timelineFeedApi.userFeeds(username, until, since, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: user");
        }
    }

    /**
     * username is placed in the path, so it is URL-encoded and must be non-null. Cursors are
     * optional query values.
     */
    @GET("timeline_feeds/user/{username}")
    Object userFeeds(@Path("username") String username, @Query("until") String until, @Query("since") String since, Continuation<? super TimelineFeedsResponse> continuation);

    /**
     * Home feed with no path argument. Either cursor may be null independently.
     */
    @GET("timeline_feeds")
    Object timelineFeeds(@Query("until") String until, @Query("since") String since, Continuation<? super TimelineFeedsResponse> continuation);

    @GET("timeline_feeds/study_goal/{key}")
    Object studyGoalFeeds(@Path("key") String key, @Query("until") String until, @Query("since") String since, Continuation<? super TimelineFeedsResponse> continuation);

    @GET("timeline_feeds/fav")
    Object favoriteFeeds(@Query("until") String until, @Query("since") String since, Continuation<? super TimelineFeedsResponse> continuation);

    @GET("timeline_feeds/followee")
    Object followeeFeeds(@Query("until") String until, @Query("since") String since, Continuation<? super TimelineFeedsResponse> continuation);

    /**
     * material_code fills the path segment. until and since behave as in the other feeds.
     */
    @GET("timeline_feeds/learning_material/{material_code}")
    Object learningMaterialFeeds(@Path("material_code") String materialCode, @Query("until") String until, @Query("since") String since, Continuation<? super TimelineFeedsResponse> continuation);
}
